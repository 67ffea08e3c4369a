package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (PurchaseOfferComposables.OnBoardingContent, kinds 23 and 24; missing
 * from the first commit): the offer dialog's and the message dialog's dismiss, each the close
 * action the content was given.
 */
public final class ValueLambda implements Function0 {
    public final int kind;
    public final Function0 action;

    public ValueLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
