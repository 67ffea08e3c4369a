/*
 * Holds the ten arguments of one drawProgressPanel call and, when Compose calls it back with a
 * composer, makes that same call again so the panel can redraw by itself. The fields are final and
 * set once in the constructor, and invoke only reads them.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables2.drawProgressPanel,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class DrawProgressPanelScope implements Function2 {
    public final String title;
    public final Function0 onBack;
    public final Modifier modifier;
    public final String actionLabel;
    public final Function0 onAction;
    /**
     * Boxed, so it may be null; it is handed on as is and never unboxed here.
     */
    public final Integer imageRes;
    public final boolean loading;
    public final FlowLayout layout;
    public final int changed;
    public final int defaults;

    public DrawProgressPanelScope(String title, Function0 onBack, Modifier modifier, String actionLabel, Function0 onAction, Integer imageRes, boolean loading, FlowLayout layout, int changed, int defaults) {
        this.title = title;
        this.onBack = onBack;
        this.modifier = modifier;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.imageRes = imageRes;
        this.loading = loading;
        this.layout = layout;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments follow drawProgressPanel's own order. onBack and onAction are both Function0,
        // and title and actionLabel are both String, so a swap would still compile. OR-ing 1 sets
        // bit 0, so changed 6 becomes 7.
        RemoteConfigComposables2.drawProgressPanel(title, onBack, modifier, actionLabel, onAction, imageRes, loading, layout, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
