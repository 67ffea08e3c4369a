package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (missing from the first commit): R8's merge of the list items' leading
 * icon slots. With an accent (RemoteConfigComposablesKt kind 3) the icon is the accent's badge
 * (IconBadge, as SettingsRows' leading content); without one (RemoteConfigComposables2 kinds 5 to
 * 7) it is the drawable in the slot's content colour.
 */
public final class LeadingIconLambda implements Function2 {
    public final int iconRes;
    public final AccentColor accent;
    public final int kind;

    public LeadingIconLambda(int iconRes, int kind) {
        this(iconRes, null, kind);
    }

    public LeadingIconLambda(int iconRes, AccentColor accent, int kind) {
        this.iconRes = iconRes;
        this.accent = accent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (accent != null) {
                RemoteConfigComposablesKt.IconBadge(iconRes, accent, Modifier.Companion, composer, 0);
            } else {
                IconImage.icon(iconRes, null, null, 0L, composer, 48, 12);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
