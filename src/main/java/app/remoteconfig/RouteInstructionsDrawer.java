/*
 * Holds the arguments of a SectionLabel call so the call can be run again as a Function2 of
 * composer and flags. Invoking it forwards the stored fields to
 * RemoteConfigComposablesKt.SectionLabel.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RouteInstructionsDrawer implements Function2 {
    public final int index;
    public final String title;
    public final Function0 shape;
    public final Modifier modifier;
    public final boolean enabled;
    public final int start;
    public final int end;

    /**
     * The constructor's second and third ints become start and end; only the first becomes index.
     */
    public RouteInstructionsDrawer(int i, int i2, int i3, String title, Function0 action4, Modifier modifier4, boolean z) {
        this.index = i;
        this.title = title;
        this.shape = action4;
        this.modifier = modifier4;
        this.enabled = z;
        this.start = i2;
        this.end = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored start flags get bit 0 set before going through updateChangedFlags. The second
        // invoke argument is ignored.
        int i = ComposeUtils.updateChangedFlags(this.start | 1);
        RemoteConfigComposablesKt.SectionLabel(this.index, i, this.end, this.title, composer, this.shape, this.modifier, this.enabled);
        return Unit.INSTANCE;
    }
}
