package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the content of
 * RemoteConfigComposablesKt.TileCard's clickable surface (kind 0): the tile's icon on its accent
 * badge (IconBadge, neutral when no accent is given) over the title and subtitle (TileBody).
 */
public final class TileContent implements Function2 {
    public final int icon;
    public final AccentColor accent;
    public final String title;
    public final String subtitle;
    public final int kind;

    public TileContent(int icon, AccentColor accent, String title, String subtitle, int kind) {
        this.icon = icon;
        this.accent = accent;
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Function2 badge = (c, f) -> {
                RemoteConfigComposablesKt.IconBadge(icon, accent, Modifier.Companion, (Composer) c, 0);
                return Unit.INSTANCE;
            };
            TileBodyKt.TileBody(badge, title, subtitle, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
