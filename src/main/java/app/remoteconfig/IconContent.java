package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (RemoteConfigComposables kind 10, DialogComposables kind 3): an icon slot
 * that shows the drawable in the slot's content colour, with no description. Kind 3 (the confirm
 * dialog's icon) gets the raw Lottie animation its callers pass (OfflineMapsKt's region dialogs:
 * R.raw.offline_bundle_download, R.raw.delete_animation) and plays it (OfflineMapContents.DialogAnimation).
 */
public final class IconContent implements Function2 {
    public final int iconRes;
    public final int kind;

    public IconContent(int iconRes, int kind) {
        this.iconRes = iconRes;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.kind == 3) {
                OfflineMapContents.DialogAnimation(this.iconRes, composer, 0);
            } else {
                IconImage.icon(this.iconRes, null, null, 0L, composer, 48, 12);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
