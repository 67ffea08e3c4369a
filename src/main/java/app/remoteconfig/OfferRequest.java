package app.remoteconfig;

import java.util.Collections;
import java.util.List;

import com.belrarix.iap.IAPConstants;

/**
 * A request for a product's subscription offers: the product id and, optionally, the base plans
 * to take from it (none means every base plan), and the store's product type whose product list
 * holds it (a subscription, IAPConstants.IN_APP_SUBSCRIPTION, for the offer fetch's requests).
 */
public final class OfferRequest {
    public final String productId;
    public final List<String> basePlanIds;
    public final int productType;

    public OfferRequest(String productId, List<String> basePlanIds) {
        this.productId = productId;
        this.basePlanIds = basePlanIds;
        this.productType = IAPConstants.IN_APP_SUBSCRIPTION;
    }

    public OfferRequest(String productId) {
        this(productId, Collections.emptyList());
    }
}
