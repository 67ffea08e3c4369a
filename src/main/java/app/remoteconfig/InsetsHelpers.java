package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Written from its caller (OnboardingIapScreens.PremiumOnboardingContent; the first commit lacks
 * it): the progress shown in place of the purchase summary while the offers load.
 */
public final class InsetsHelpers {
    private InsetsHelpers() {
    }

    public static void ProgressPlaceholder(Modifier modifier, Composer composer, int changed) {
        PremiumOfferParts.progress(composer, 0);
    }
}
