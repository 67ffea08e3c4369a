package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (missing from the first commit): the restart lambda of RemoteConfigComposables.iconTitleSubtitle and RemoteConfigComposables.sectionHeader,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). Each constructor is one role.
 */
public final class HeaderRestart implements Function2 {
    private final int role;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int iconRes;
    public final Function0 onClick;
    public final int changed;
    public final String actionLabel;
    public final Function0 onAction;
    public final int defaults;

    public HeaderRestart(String title, Modifier modifier, String actionLabel, Function0 onAction, int changed, int defaults, int kind6) {
        this.role = 1;
        this.title = title;
        this.subtitle = null;
        this.modifier = modifier;
        this.iconRes = 0;
        this.onClick = null;
        this.changed = changed;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (role == 1) {
            RemoteConfigComposables.sectionHeader(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, title, actionLabel, (Composer) composer, onAction, modifier);
        }
        return Unit.INSTANCE;
    }
}
