package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import java.util.Objects;

/**
 * Written from its callers (OnboardingIapScreens, IapBenefitsLoader, PurchasePromotionUiState): one
 * page of the premium purchase screens: its title, icon, illustration and subtitle, the benefit
 * texts, the button text, whether premium is already owned, and what is bought: an onboarding page
 * has a tier and a product, a promotion page the eligible offers and the promotion. The last
 * constructor argument marks defaulted arguments: bit 1 the icon (the crown), bit 7 owned (false).
 */
public final class LocationState {
    public final int titleRes;
    public final int iconRes;
    public final int illustrationRes;
    public final int subtitleRes;
    public final PremiumTier tier;
    public final List offers;
    public final List benefits;
    public final int buttonTextRes;
    public final boolean isOwned;
    public final ProductDetails product;
    public final PromotionContent promotion;

    public LocationState(int titleRes, int iconRes, int illustrationRes, int subtitleRes, PremiumTier tier, List benefits,
            int buttonTextRes, boolean isOwned, ProductDetails product, int defaults) {
        this(titleRes, iconRes, illustrationRes, subtitleRes, tier, null, benefits, buttonTextRes, isOwned, product, null,
                defaults);
    }

    public LocationState(int titleRes, int iconRes, int illustrationRes, int subtitleRes, List offers, List benefits,
            int buttonTextRes, boolean isOwned, PromotionContent promotion, int defaults) {
        this(titleRes, iconRes, illustrationRes, subtitleRes, null, offers, benefits, buttonTextRes, isOwned, null, promotion,
                defaults);
    }

    private LocationState(int titleRes, int iconRes, int illustrationRes, int subtitleRes, PremiumTier tier, List offers,
            List benefits, int buttonTextRes, boolean isOwned, ProductDetails product, PromotionContent promotion,
            int defaults) {
        this.titleRes = titleRes;
        this.iconRes = (defaults & 2) != 0 ? R.drawable.ic_crown_24dp : iconRes;
        this.illustrationRes = illustrationRes;
        this.subtitleRes = subtitleRes;
        this.tier = tier;
        this.offers = offers;
        this.benefits = benefits;
        this.buttonTextRes = buttonTextRes;
        this.isOwned = (defaults & 128) == 0 && isOwned;
        this.product = product;
        this.promotion = promotion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationState)) {
            return false;
        }
        LocationState other = (LocationState) obj;
        return titleRes == other.titleRes && iconRes == other.iconRes && illustrationRes == other.illustrationRes
                && subtitleRes == other.subtitleRes && tier == other.tier && Objects.equals(offers, other.offers)
                && Objects.equals(benefits, other.benefits) && buttonTextRes == other.buttonTextRes
                && isOwned == other.isOwned && Objects.equals(product, other.product)
                && Objects.equals(promotion, other.promotion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(titleRes, iconRes, illustrationRes, subtitleRes, tier, offers, benefits, buttonTextRes, isOwned,
                product, promotion);
    }
}
