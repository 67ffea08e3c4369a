package app.remoteconfig;

import com.belrarix.iap.OfferDetails;

/**
 * Written from its caller (IapBenefitsLoader, which read it as ValueState): one entry of a
 * promotion's offers (PromotionProductDetails.offers), its offer id and the store's details of the
 * offer. Only entries with details are eligible for the promotion.
 */
public final class PromotionOffer {
    public final String offerId;
    public final OfferDetails offerDetails;

    public PromotionOffer(String offerId, OfferDetails offerDetails) {
        this.offerId = offerId;
        this.offerDetails = offerDetails;
    }
}
