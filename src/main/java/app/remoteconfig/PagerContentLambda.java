package app.remoteconfig;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (OnboardingIapScreens, the premium offer; R8 lost the lambda): the scaffold's content: the pager of the pages (OnboardingIapScreens.OnboardingPage each) and its indicator.
 */
public final class PagerContentLambda implements Function3 {
    final OnboardingModel model;
    final Function0 onClose;
    final PagerState pager;
    final State defaultPage;
    final MutableState option;

    public PagerContentLambda(OnboardingModel model, Function0 onClose, PagerState pager, State defaultPage, MutableState option, int kind) {
        this.model = model;
        this.onClose = onClose;
        this.pager = pager;
        this.defaultPage = defaultPage;
        this.option = option;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        PremiumOfferParts.pagerContent(padding, model, pager, defaultPage, option, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
