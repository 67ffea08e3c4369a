package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables2.drawBrandingFooter,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class DrawBrandingFooterScope implements Function2 {
    public final String caption;
    public final String contentDescription;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public DrawBrandingFooterScope(String caption, String contentDescription, Modifier modifier, int changed, int defaults) {
        this.caption = caption;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposables2.drawBrandingFooter(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, caption, contentDescription, (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
