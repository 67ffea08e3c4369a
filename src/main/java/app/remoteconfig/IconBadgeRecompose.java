package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposablesKt.IconBadge,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument is R8's index of the merged lambda and is not read.
 */
public final class IconBadgeRecompose implements Function2 {
    public final int icon;
    public final int changed;
    public final AccentColor accent;
    public final Modifier modifier;

    public IconBadgeRecompose(int icon, int changed, int kind2, AccentColor accent, Modifier modifier) {
        this.icon = icon;
        this.changed = changed;
        this.accent = accent;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposablesKt.IconBadge(icon, accent, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
