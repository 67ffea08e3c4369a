package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (missing from the first commit): R8's merge of slot lambdas over an icon
 * and an accent. Kinds 1 and 2 (RemoteConfigComposables2's list items' leading slot) show the icon
 * as its accent's badge (IconBadge); kind 12 (WeatherScreensKt's title) is not written yet.
 */
public final class ContentLambda5 implements Function2 {
    public final int iconRes;
    public final AccentColor accent;
    public final int kind;

    public ContentLambda5(int iconRes, AccentColor accent, int kind) {
        this.iconRes = iconRes;
        this.accent = accent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (this.kind) {
            case 1:
            case 2:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    RemoteConfigComposablesKt.IconBadge(iconRes, accent, Modifier.Companion, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ContentLambda5 kind " + this.kind);
        }
    }
}
