package app.remoteconfig;

import java.util.Collections;
import java.util.List;

/**
 * A request for a product's subscription offers: the product id and, optionally, the base plans
 * to take from it (none means every base plan).
 */
public final class OfferRequest {
    public final String productId;
    public final List<String> basePlanIds;

    public OfferRequest(String productId, List<String> basePlanIds) {
        this.productId = productId;
        this.basePlanIds = basePlanIds;
    }

    public OfferRequest(String productId) {
        this(productId, Collections.emptyList());
    }
}
