package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller, AvatarPickerUi.drawAccentBox (the avatar screen's unlock banner, an
 * accent-tinted card; R8 lost it): the banner's content, its icon and unlock text in the accent's
 * colour on its container (UnlockBanner).
 */
public final class AccentBoxContent implements Function2 {
    public final OmnAccentRoles accent;
    public final int kind;

    public AccentBoxContent(OmnAccentRoles accent, int kind) {
        this.accent = accent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            UnlockBannerKt.UnlockBanner(accent.onContainer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
