package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables2.drawLogoMark,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class DrawLogoMarkScope implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final String contentDescription;
    public final int changed;
    public final int defaults;

    public DrawLogoMarkScope(Modifier modifier, float size, String contentDescription, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposables2.drawLogoMark(modifier, size, contentDescription, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
