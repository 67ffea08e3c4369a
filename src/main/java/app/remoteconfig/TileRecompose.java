package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposablesKt.TileCard,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class TileRecompose implements Function2 {
    public final int icon;
    public final int changed;
    public final int defaults;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final Modifier modifier;
    public final AccentColor accent;

    public TileRecompose(int icon, int changed, int defaults, String title, String subtitle, Function0 onClick, Modifier modifier, AccentColor accent) {
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.accent = accent;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposablesKt.TileCard(icon, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, title, subtitle, (Composer) composer, onClick, modifier, accent);
        return Unit.INSTANCE;
    }
}
