package app.remoteconfig;

import com.belrarix.iap.ProductInfoData;

import java.util.ArrayList;

/**
 * The store's answer for one product: the product, its offers, and the price that savings are
 * measured against (null when unknown).
 */
public final class OfferSuccess {
    public final ProductInfoData productInfo;
    public final ArrayList offers;
    public final Long originalPrice;

    public OfferSuccess(ProductInfoData productInfo, ArrayList offers, Long originalPrice) {
        this.productInfo = productInfo;
        this.offers = offers;
        this.originalPrice = originalPrice;
    }
}
