package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Maps billing state into the purchase promotion UI state each time billing emits.
 */
public final class IapBenefitsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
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
        ResultChecker.throwOnFailure(obj);
        PromotionProductDetails promotionProductDetails = billingState.promotionProductDetails;
        LocationState locationState = null;
        Iterable offers;
        if (promotionProductDetails != null) {
            offers = promotionProductDetails.offers;
        } else {
            offers = null;
        }
        // A missing promotion, or a missing offer list, behaves as an empty list.
        Iterable iterable = offers == null ? EmptyList.INSTANCE : offers;
        ArrayList arrayList = new ArrayList();
        // Only offers that carry offer details are kept. They are then sorted, and the first
        // becomes the featured offer.
        for (Object next : iterable) {
            if (((PromotionOffer) next).offerDetails != null) {
                arrayList.add(next);
            }
        }
        List listX0 = ListUtils.sortedWith(arrayList, (a, b) -> 0);
        PromotionOffer valueState = (PromotionOffer) ListUtils.firstOrNull(listX0);
        // With no eligible offer, locationState stays null and the UI receives no promotion.
        if (valueState != null) {
            int i2 = R.string.on_board_iap_premium;
            int i3 = R.drawable.social_network;
            int i4 = R.string.text_onboard_purchase_promotion_title;
            Integer[] numArr = new Integer[5];
            numArr[0] = new Integer(R.string.text_iap_benefit_unlimited_map_downloads);
            numArr[1] = new Integer(R.string.text_iap_benefit_frequent_updates);
            numArr[2] = new Integer(R.string.text_iap_benefit_weather_alerts);
            numArr[3] = new Integer(R.string.text_iap_benefit_offline_android_auto);
            numArr[4] = new Integer(R.string.text_iap_benefit_navigation_avatars);
            List listX = ListUtils.listOf(numArr);
            int i5 = R.string.text_onboard_purchase_button_premium;
            PromotionContent promotionContent = new PromotionContent(valueState.offerId, listX0);
            boolean z = billingState.isPremium;
            locationState = new LocationState(i2, 0, i3, i4, listX0, listX, i5, z, promotionContent, 2);
        }
        MutableStateFlow mutableStateFlow = this.$viewModel.state;
        Object value;
        boolean z2;
        String str;
        // Compare-and-set loop: it retries until no concurrent update intervenes. The existing
        // error is kept, and only the loading flag and content are replaced.
        do {
            value = mutableStateFlow.getValue();
            PurchasePromotionUiState purchasePromotionUiState = (PurchasePromotionUiState) value;
            z2 = billingState.isBestPremiumLoading;
            str = purchasePromotionUiState.error;
        } while (!mutableStateFlow.compareAndSet(value, new PurchasePromotionUiState(z2, locationState, str)));
        return Unit.INSTANCE;
    }
}
