package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (OnboardingIapScreens.PremiumOnboardingContent, the wide premium offer's
 * close button; the first commit lacks it): a close icon button described by its label. The slots
 * that the caller leaves at their defaults (size, colours, icon) are not read.
 */
public final class OnboardingComponents {
    private OnboardingComponents() {
    }

    public static void CloseButton(Modifier modifier, Function0 onClose, String label, int icon, float size, Object colors,
            Object shape, Object border, Object interactionSource, Composer composer, int changed, int defaults) {
        PremiumOfferParts.closeButton(onClose, label, composer, 0);
    }
}
