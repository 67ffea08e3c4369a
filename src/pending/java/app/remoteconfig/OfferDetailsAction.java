/*
 * Each invoke reports the stored offer to onResult as a PrimaryOfferEvent when type is 0, and as a
 * SecondaryOfferEvent for any other type.
 */
package app.remoteconfig;

import com.belrarix.iap.OfferDetails;

public final class OfferDetailsAction implements ComposableContent {
    public final int type;
    public final Action2 onResult;
    public final OfferDetails details;

    public OfferDetailsAction(int i, OfferDetails offerDetails, Action2 action2) {
        this.type = i;
        this.onResult = action2;
        this.details = offerDetails;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Action2 action2 = this.onResult;
        OfferDetails offerDetails = this.details;
        // The result is always VoidResult.INSTANCE; callers get nothing from the return value.
        VoidResult unit = VoidResult.INSTANCE;
        switch (i) {
            case 0:
                action2.invoke(new PrimaryOfferEvent(offerDetails));
                return unit;
            default:
                action2.invoke(new SecondaryOfferEvent(offerDetails));
                return unit;
        }
    }
}
