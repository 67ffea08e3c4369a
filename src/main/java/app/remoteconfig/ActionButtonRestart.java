package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables.accentActionButton,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class ActionButtonRestart implements Function2 {
    public final int iconRes;
    public final int changed;
    public final int defaults;
    public final String actionLabel;
    public final String subLabel;
    public final Function0 onClick;
    public final Modifier modifier;
    public final AccentColor accent;

    public ActionButtonRestart(int iconRes, int changed, int defaults, String actionLabel, String subLabel, Function0 onClick, Modifier modifier, AccentColor accent) {
        this.iconRes = iconRes;
        this.changed = changed;
        this.defaults = defaults;
        this.actionLabel = actionLabel;
        this.subLabel = subLabel;
        this.onClick = onClick;
        this.modifier = modifier;
        this.accent = accent;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposables.accentActionButton(iconRes, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, actionLabel, subLabel, (Composer) composer, onClick, modifier, accent);
        return Unit.INSTANCE;
    }
}
