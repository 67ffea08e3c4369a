package app.remoteconfig;

import com.belrarix.iap.OfferDetails;

/**
 * Written from its callers (the first commit lacks it): the purchase screen's choice of an offer,
 * which PurchaseViewModel keeps as the selected offer.
 */
public final class OfferSelected extends PurchaseAction {
    public final OfferDetails offer;

    public OfferSelected(OfferDetails offer) {
        this.offer = offer;
    }
}
