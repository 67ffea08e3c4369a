package app.remoteconfig;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (OnboardingIapScreens, the premium offer; R8 lost the lambda): the scaffold's bottom bar: the purchase summary of the page shown and its selected plan.
 */
public final class PurchaseBarLambda implements Function2 {
    final OnboardingModel model;
    final PagerState pager;
    final Function1 onPurchase;
    final MutableState option;

    public PurchaseBarLambda(OnboardingModel model, PagerState pager, Function1 onPurchase, MutableState option, int kind) {
        this.model = model;
        this.pager = pager;
        this.onPurchase = onPurchase;
        this.option = option;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PremiumOfferParts.purchaseBar(model, pager, onPurchase, option, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
