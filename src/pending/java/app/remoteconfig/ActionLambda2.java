/*
 * Wraps a stored slot, key and flags as a two-argument function that, given a Composer, calls
 * ComposeUtils2.resolveThemeResource with them and returns Unit; the second argument is ignored.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements Function2 {
    public final int kind;
    public final int slot;
    public final int flags;
    public final long key;

    /**
     * Arguments come in the order slot, flags, kind, key, which differs from the field order.
     */
    public ActionLambda2(int slot, int flags, int kind, long key) {
        this.kind = kind;
        this.slot = slot;
        this.key = key;
        this.flags = flags;
    }

    /**
     * Both branches make the same call. Setting bit 0 of the flags before updateChangedFlags
     * forces the recomposition.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) obj;
        int flags = this.flags;
        long key = this.key;
        int slot = this.slot;
        // Any kind other than 0 takes the default branch.
        switch (kind) {
            case 0:
                ComposeUtils2.resolveThemeResource(slot, key, composer, ComposeIntArgs.updateChangedFlags(flags | 1));
                break;
            default:
                ComposeUtils2.resolveThemeResource(slot, key, composer, ComposeIntArgs.updateChangedFlags(flags | 1));
                break;
        }
        return unit;
    }
}
