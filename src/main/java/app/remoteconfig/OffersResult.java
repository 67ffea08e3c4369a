package app.remoteconfig;

import com.belrarix.iap.ProductInfoData;

import java.util.List;

/**
 * A product with the display rows that OfferMapper made from its offers.
 */
public final class OffersResult {
    public final ProductInfoData productInfo;
    public final List<OfferItem> offers;

    public OffersResult(ProductInfoData productInfo, List<OfferItem> offers) {
        this.productInfo = productInfo;
        this.offers = offers;
    }
}
