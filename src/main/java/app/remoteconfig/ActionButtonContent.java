/*
 * Acts as the slot content of an accent action pill. It keeps the pill's icon, accent and two
 * labels, and draws them through ActionButtonContents.content whenever the composer decides the
 * slot must run.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (RemoteConfigComposables.accentActionButton, R8 kind 1; missing from the
 * first commit): the content of the accent action pill, drawn by ActionButtonContents.content.
 */
public final class ActionButtonContent implements Function2 {
    public final int iconRes;
    public final AccentColor accent;
    public final String subLabel;
    public final String actionLabel;
    public final int kind;

    public ActionButtonContent(int iconRes, AccentColor accent, String subLabel, String actionLabel, int kind) {
        this.iconRes = iconRes;
        this.accent = accent;
        this.subLabel = subLabel;
        this.actionLabel = actionLabel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Draws unless the low two bits are exactly 2 and the composer allows skipping. content
        // always gets 0 as its changed bits, so it receives no stability hints from this lambda.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ActionButtonContents.content(this.iconRes, this.accent, this.subLabel, this.actionLabel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
