package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (OnboardingIapScreens.PremiumOnboardingContent; R8 lost the lambda): the
 * purchase button's click, which buys the selected option.
 */
public final class PurchaseSummaryLambda implements Function0 {
    public final Function1 onPurchase;
    public final OfferItem option;
    public final int kind;

    public PurchaseSummaryLambda(Function1 onPurchase, OfferItem option, int kind) {
        this.onPurchase = onPurchase;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onPurchase.invoke(option);
        return Unit.INSTANCE;
    }
}
