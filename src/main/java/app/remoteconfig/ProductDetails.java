package app.remoteconfig;

import com.belrarix.iap.ProductInfoData;

import java.util.Objects;

/**
 * Written from its callers (OnboardingIapScreens): the store product behind an onboarding purchase
 * page and its tier; the purchase summary reads the product's price type.
 */
public final class ProductDetails {
    public final ProductInfoData productInfo;
    public final PremiumTier tier;

    public ProductDetails(ProductInfoData productInfo, PremiumTier tier) {
        this.productInfo = productInfo;
        this.tier = tier;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ProductDetails && Objects.equals(productInfo, ((ProductDetails) obj).productInfo)
                && tier == ((ProductDetails) obj).tier;
    }

    @Override
    public int hashCode() {
        return Objects.hash(productInfo, tier);
    }
}
