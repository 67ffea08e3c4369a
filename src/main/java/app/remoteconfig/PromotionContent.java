package app.remoteconfig;

import java.util.List;
import java.util.Objects;

/**
 * Written from its caller (IapBenefitsLoader): the promotion a purchase page shows, its featured
 * offer's id and the eligible offers, sorted.
 */
public final class PromotionContent {
    public final String offerId;
    public final List offers;

    public PromotionContent(String offerId, List offers) {
        this.offerId = offerId;
        this.offers = offers;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PromotionContent && Objects.equals(offerId, ((PromotionContent) obj).offerId)
                && Objects.equals(offers, ((PromotionContent) obj).offers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(offerId, offers);
    }
}
