package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables2.drawSpacedLogo,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class DrawSpacedLogoScope implements Function2 {
    public final int imageRes;
    public final Modifier modifier;
    public final FlowLayout layout;
    public final float maxHeight;
    public final int changed;
    public final int defaults;

    public DrawSpacedLogoScope(int imageRes, Modifier modifier, FlowLayout layout, float maxHeight, int changed, int defaults) {
        this.imageRes = imageRes;
        this.modifier = modifier;
        this.layout = layout;
        this.maxHeight = maxHeight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposables2.drawSpacedLogo(imageRes, modifier, layout, maxHeight, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
