/*
 * Holds one offer of a subscription plan: its identifiers, the ordered pricing phases a buyer
 * passes through, and its tags, all as public mutable fields with matching getters and setters.
 */
package com.belrarix.iap;

import java.util.List;

public class OfferDetails {
    /**
     * Null in the HMS samples.
     */
    public String offerIdToken;

    public String basePlanId;

    /**
     * Null for a base plan without an offer, as in the last GMS sample and both HMS samples.
     */
    public String offerId;

    /**
     * Both empty lists and null appear in the sample data, so readers must allow either.
     */
    public List<String> offerTags;

    public List<PricingPhases> pricingPhases;

    /**
     * Takes pricingPhases before offerTags, the reverse of the field order, and stores both list
     * references as given, so later changes to the caller's lists show through here.
     */
    public OfferDetails(String offerIdToken, String basePlanId, String offerId, List<PricingPhases> pricingPhases, List<String> offerTags) {
        this.offerIdToken = offerIdToken;
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.pricingPhases = pricingPhases;
        this.offerTags = offerTags;
    }

    public String getOfferIdToken() {
        return offerIdToken;
    }

    public void setOfferIdToken(String offerIdToken) {
        this.offerIdToken = offerIdToken;
    }

    public String getBasePlanId() {
        return basePlanId;
    }

    public void setBasePlanId(String basePlanId) {
        this.basePlanId = basePlanId;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public List<PricingPhases> getPricingPhases() {
        return pricingPhases;
    }

    public void setPricingPhases(List<PricingPhases> pricingPhases) {
        this.pricingPhases = pricingPhases;
    }

    public List<String> getOfferTags() {
        return offerTags;
    }

    public void setOfferTags(List<String> offerTags) {
        this.offerTags = offerTags;
    }

}
