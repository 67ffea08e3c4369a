package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (OnboardingIapScreens, the premium offer; R8 lost the lambda): the page's benefits (kind 23): one row each.
 */
public final class BenefitsLambda implements Function2 {
    final LocationState page;

    public BenefitsLambda(int kind, LocationState page) {
        this.page = page;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PremiumOfferParts.benefits(page, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
