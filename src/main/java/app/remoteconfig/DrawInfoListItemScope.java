package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables2.drawInfoListItem,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class DrawInfoListItemScope implements Function2 {
    public final int iconRes;
    public final int position;
    public final int count;
    public final int changed;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final AccentColor accent;

    public DrawInfoListItemScope(int iconRes, int position, int count, int changed, String title, String subtitle, Modifier modifier, AccentColor accent) {
        this.iconRes = iconRes;
        this.position = position;
        this.count = count;
        this.changed = changed;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.accent = accent;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposables2.drawInfoListItem(iconRes, position, count, RecomposeScopeImplKt.updateChangedFlags(changed | 1), title, subtitle, (Composer) composer, modifier, accent);
        return Unit.INSTANCE;
    }
}
