package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (OnboardingIapScreens, the premium offer; R8 lost the lambda): the page's header under its illustration (kind 27): its icon, title and subtitle.
 */
public final class PageHeaderLambda implements Function2 {
    final LocationState page;

    public PageHeaderLambda(int kind, LocationState page, FlowLayout config) {
        this.page = page;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PremiumOfferParts.header(page, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
