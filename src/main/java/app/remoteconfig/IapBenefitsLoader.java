/*
 * Turns each BillingState it is invoked with into a new PurchasePromotionUiState in the view
 * model's state flow. invoke builds a fresh instance through create, which keeps the view model
 * and stores the billing state in L$0, then runs invokeSuspend once on it. That step picks a
 * featured offer, builds the premium onboarding content around it and publishes the result with a
 * compare-and-set retry loop.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class IapBenefitsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the BillingState argument handed to create; invokeSuspend reads it back as its only
     * input besides the view model.
     */
    public Object L$0;
    public final ConfigViewModel $viewModel;

    public IapBenefitsLoader(ConfigViewModel configViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = configViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IapBenefitsLoader iapBenefitsLoader = new IapBenefitsLoader(this.$viewModel, continuation);
        iapBenefitsLoader.L$0 = obj;
        return iapBenefitsLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IapBenefitsLoader) create((BillingState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BillingState billingState = (BillingState) this.L$0;
        // Rethrows if the coroutine was resumed with a failure, before any billing data is read.
        ResultKt.throwOnFailure(obj);
        PromotionProductDetails promotionProductDetails = billingState.promotionProductDetails;
        LocationState locationState = null;
        Iterable offers;
        if (promotionProductDetails != null) {
            offers = promotionProductDetails.offers;
        } else {
            offers = null;
        }
        // A missing product or a null offer list both become an empty list, so no offer is
        // featured and locationState stays null.
        Iterable allOffers = offers == null ? EmptyList.INSTANCE : offers;
        ArrayList offersWithDetails = new ArrayList();
        // Keeps only offers that carry offerDetails; for offers [A without details, B, C] the list
        // becomes [B, C] and its first entry becomes the featured offer.
        for (Object next : allOffers) {
            if (((PromotionOffer) next).offerDetails != null) {
                offersWithDetails.add(next);
            }
        }
        List sortedOffers = ListUtils.sortedWith(offersWithDetails, (a, b) -> 0);
        PromotionOffer featuredOffer = (PromotionOffer) ListUtils.firstOrNull(sortedOffers);
        // With no usable offer nothing is built here, yet the state below is still published, with
        // null content.
        if (featuredOffer != null) {
            int titleRes = R.string.on_board_iap_premium;
            int illustrationRes = R.drawable.social_network;
            int subtitleRes = R.string.text_onboard_purchase_promotion_title;
            Integer[] benefitRes = new Integer[5];
            benefitRes[0] = new Integer(R.string.text_iap_benefit_unlimited_map_downloads);
            benefitRes[1] = new Integer(R.string.text_iap_benefit_frequent_updates);
            benefitRes[2] = new Integer(R.string.text_iap_benefit_weather_alerts);
            benefitRes[3] = new Integer(R.string.text_iap_benefit_offline_android_auto);
            benefitRes[4] = new Integer(R.string.text_iap_benefit_navigation_avatars);
            List benefits = ListUtils.listOf(benefitRes);
            int buttonTextRes = R.string.text_onboard_purchase_button_premium;
            PromotionContent promotionContent = new PromotionContent(featuredOffer.offerId, sortedOffers);
            boolean z = billingState.isPremium;
            // The same filtered list serves both as the content's offer list and inside
            // promotionContent, which is keyed by the featured offer's id.
            locationState = new LocationState(titleRes, 0, illustrationRes, subtitleRes, sortedOffers, benefits, buttonTextRes, z,
                    promotionContent, 2);
        }
        MutableStateFlow mutableStateFlow = this.$viewModel.state;
        Object value;
        boolean isLoading;
        String error;
        // Retries until the swap succeeds, so a change made by another writer in between is
        // re-read instead of lost; the loading flag and content come from billing, while the error
        // already in the state is carried over.
        do {
            value = mutableStateFlow.getValue();
            PurchasePromotionUiState purchasePromotionUiState = (PurchasePromotionUiState) value;
            isLoading = billingState.isBestPremiumLoading;
            error = purchasePromotionUiState.error;
        } while (!mutableStateFlow.compareAndSet(value, new PurchasePromotionUiState(isLoading, locationState, error)));
        return Unit.INSTANCE;
    }
}
