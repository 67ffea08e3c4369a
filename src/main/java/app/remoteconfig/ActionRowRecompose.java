package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposablesKt.ActionRow,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class ActionRowRecompose implements Function2 {
    public final int icon;
    public final AccentColor accent;
    public final String title;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean opensOutside;
    public final int changed;

    public ActionRowRecompose(int icon, AccentColor accent, String title, Function0 onClick, Modifier modifier, boolean opensOutside, int changed) {
        this.icon = icon;
        this.accent = accent;
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.opensOutside = opensOutside;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposablesKt.ActionRow(icon, accent, title, onClick, modifier, opensOutside, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
