package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): the click of OnboardingIapScreens'
 * purchase button, which hands the selected offer to the purchase callback. The kind argument is
 * R8's index of the merged lambda and is not read.
 */
public final class PurchaseSummaryLambda implements Function0 {
    public final Function1 onPurchase;
    public final OfferItem option;

    public PurchaseSummaryLambda(Function1 onPurchase, OfferItem option, int kind) {
        this.onPurchase = onPurchase;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        this.onPurchase.invoke(this.option);
        return Unit.INSTANCE;
    }
}
