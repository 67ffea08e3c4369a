package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables2.drawDialogContent,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class DrawDialogContentScope implements Function2 {
    public final int iconRes;
    public final AccentColor accent;
    public final String title;
    public final boolean checked;
    public final Function0 onClick;
    public final int position;
    public final Modifier modifier;
    public final String subtitle;
    public final int changed;

    public DrawDialogContentScope(int iconRes, AccentColor accent, String title, boolean checked, Function0 onClick, int position, Modifier modifier, String subtitle, int changed) {
        this.iconRes = iconRes;
        this.accent = accent;
        this.title = title;
        this.checked = checked;
        this.onClick = onClick;
        this.position = position;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposables2.drawDialogContent(iconRes, accent, title, checked, onClick, position, modifier, subtitle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
