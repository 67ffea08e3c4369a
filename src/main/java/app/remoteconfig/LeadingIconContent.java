package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (RemoteConfigComposables' list item, kind 6; missing from the first
 * commit): the leading slot showing the icon as its accent's badge (IconBadge).
 */
public final class LeadingIconContent implements Function2 {
    public final int iconRes;
    public final AccentColor accent;
    public final int kind;

    public LeadingIconContent(int iconRes, AccentColor accent, int kind) {
        this.iconRes = iconRes;
        this.accent = accent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            RemoteConfigComposablesKt.IconBadge(iconRes, accent, Modifier.Companion, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
