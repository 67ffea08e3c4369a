/*
 * Holds the arguments of one HomeTransitSection call and replays them when invoked with a Composer
 * and an Integer. Both mode branches do the same thing, so mode does not change the result. The
 * stored flags are adjusted before each replay.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InvokeWrapper implements Function2 {
    public final int mode;
    public final Function1 first;
    public final Function1 third;
    public final Function0 fourth;
    public final boolean enabled;
    public final int flags;
    public final Function2 second;
    public final TransitExploreState scope;

    /**
     * The argument order differs from the field order: i becomes flags and i2 becomes mode.
     */
    public InvokeWrapper(TransitExploreState transitExploreState, boolean z, Function1 resultCallback2, Function2 Function2, Function1 resultCallback22, Function0 Function0, int i, int i2) {
        this.mode = i2;
        this.scope = transitExploreState;
        this.enabled = z;
        this.first = resultCallback2;
        this.second = Function2;
        this.third = resultCallback22;
        this.fourth = Function0;
        this.flags = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // obj must be a Composer and obj2 an Integer; other types throw ClassCastException
                // before any work is done.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 of the stored flags before passing them to updateChangedFlags; for
                // example, stored flags of 6 are passed in as 7.
                int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
                TransitComposablesKt.HomeTransitSection(this.scope, this.enabled, this.first, this.second, this.third, this.fourth, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = ComposeUtils.updateChangedFlags(this.flags | 1);
                TransitComposablesKt.HomeTransitSection(this.scope, this.enabled, this.first, this.second, this.third, this.fourth, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
