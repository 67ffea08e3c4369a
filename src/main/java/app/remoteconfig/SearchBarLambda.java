/*
 * Recomposes SearchThisAreaBar with the callback, modifier and flags saved at its last
 * composition; Compose calls this restart lambda when that scope must redraw.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Written from its caller: the restart lambda of SearchThisAreaButton.SearchThisAreaBar. */
public final class SearchBarLambda implements Function2 {
    public final Function1 callback;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SearchBarLambda(Function1 callback, Modifier modifier, int changed, int defaults) {
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Or-ing 1 sets the force bit so the bar runs instead of skipping; updateChangedFlags
        // adapts the saved flags for the new call.
        SearchThisAreaButton.SearchThisAreaBar(callback, modifier, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
