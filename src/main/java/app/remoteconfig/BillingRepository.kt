/*
 * Keeps billing state in one state flow, seeded from the stored ad-removal and thank-developers
 * flags and changed only through copy updates. Init registers a purchase-query callback and a
 * purchase-finished callback on the IAP manager. handlePurchases persists purchase flags, merges
 * purchase lists and recomputes premium status. launchPurchaseFlow picks a product type and starts
 * buying, and loadSubscriptionOffers waits, then publishes the fetched offers.
 */
package app.remoteconfig

import android.app.Activity
import android.util.Log
import android.app.Application
import com.ne.services.android.navigation.testapp.preferences.Preferences
import com.belrarix.iap.IAPManager
import com.belrarix.iap.ProductInfoData
import com.belrarix.iap.ProductPurchaseData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull as runWithTimeout

class BillingRepository(
    @JvmField val application: Application,
    @JvmField val iapManager: IAPManager,
    @JvmField val productConfig: Navigator2,
    @JvmField val scope: EventChannel
) {
    /**
     * Seeding from the stored flags reports past one-time purchases before any purchase list
     * arrives.
     */
    @JvmField
    val state =
        MutableStateFlow(
            BillingState(0,
                Preferences.getIAPAdRemovalGoogleStatus(application),
                Preferences.getThankDevelopersPurchased(application)
            )
        )
    @JvmField
    val stateFlow: StateFlow<BillingState> = state.asStateFlow()

    // The Java callers name the same state uiState.
    @JvmField
    val uiState = state

    init {
        iapManager.addOnQueryPurchaseCallback(PurchaseQueryCallback(0, this))
        iapManager.addOnPurchaseFinishedCallback(PurchaseCallback(0, this))
        Log.i("BillingRepository", "Billing callbacks setup.")
    }

    /**
     * Example: known [S], a subscription, plus new [R], the ad-removal product, with forceRefresh
     * false merge to [S, R], so subscriptionActive is true; with forceRefresh true only [R]
     * remains.
     */
    fun handlePurchases(purchaseDataList: List<ProductPurchaseData>, forceRefresh: Boolean) {
        val newProductIds = purchaseDataList.map { it.productId }.toSet()

        // Update specific purchase flags based on productId
        if (newProductIds.contains(productConfig.thankDevelopersProductId)) {
            // These flags are only set to true here, never cleared, so a product missing from a
            // later list keeps its stored flag.
            Preferences.setThankDevelopersPurchased(application, true)
        }
        if (newProductIds.any { it == productConfig.adRemovalProductId }) {
            Preferences.saveIAPAdRemovalGoogleStatus(application, true)
        }

        // Unless refreshing, merge with the purchases already known, one per product
        var previousPurchases: Collection<ProductPurchaseData> = emptyList()
        if (!forceRefresh) {
            val success = state.value.purchaseStatus as? PurchasesSuccess
            if (success != null) {
                previousPurchases = success.purchases as Collection<ProductPurchaseData>
            }
        }
        // distinctBy keeps the first entry per productId, so an already known purchase wins over a
        // new one with the same id.
        val mergedPurchases = (previousPurchases + purchaseDataList).distinctBy { it.productId }

        // Check for active subscriptions in the merged purchase list
        val subscriptionActive = mergedPurchases.map { it.productId }.toSet()
            .any { it != null && productConfig.subscriptionProductIds.contains(it) }
        // These are read back after the writes above, so they also reflect flags stored earlier.
        val iapAdRemovalPurchased = Preferences.getIAPAdRemovalGoogleStatus(application)
        val iapThankDevelopersPurchased = Preferences.getThankDevelopersPurchased(application)

        // Update final state based on all calculations
        val isPremiumNow = subscriptionActive || iapAdRemovalPurchased || iapThankDevelopersPurchased
        state.update {
            it.copy(
                purchaseStatus = PurchasesSuccess(ArrayList(mergedPurchases)),
                isPremium = isPremiumNow,
                isSubscription = subscriptionActive,
                isAdRemovalPurchased = iapAdRemovalPurchased,
                isThankDeveloperPurchased = iapThankDevelopersPurchased
            )
        }
        Log.i("BillingRepository", "Purchase query result handled. Is Premium: $isPremiumNow, Active Sub: $subscriptionActive")
    }

    fun launchPurchaseFlow(activity: Activity, product: ProductInfoData, offerToken: String) {
        // Subscription ids map to type 2 on any platform; other products map to 1 on StoreType.HMS
        // and to 0 otherwise.
        val productType = when (product.productId) {
            in productConfig.subscriptionProductIds -> 2
            else -> if (productConfig.platform == StoreType.HMS) 1 else 0
        }

        // A blank or whitespace-only token here sets the error in state and returns before buyIAP
        // runs.
        if (productType == 2 && productConfig.requiresOfferToken && offerToken.isBlank()) {
            val errorMessage = "Offer token not found for ${product.productName}"
            Log.e("BillingRepository", errorMessage)
            state.update { it.copy(error = errorMessage) }
            return
        }
        iapManager.buyIAP(activity, product.productId, offerToken, productType)
        Log.i("BillingRepository", "Launching purchase flow for product: ${product.productId}, type: $productType")
    }

    suspend fun delayedRefresh() {
        // On timeout, withTimeoutOrNull returns null rather than throwing, and the result is
        // dropped, so callers continue either way.
        runWithTimeout(10000L, BillingAwaitLambda(this, null, 1))
    }

    suspend fun loadSubscriptionOffers() {
        // The loading flag is cleared again on both the success branch and the failure branch.
        state.update { it.copy(isBestPremiumLoading = true) }
        delayedRefresh()
        val offers = LambdaFlow(2, OfferFetchLambda(scope, null)).first()

        offers.fold(
            onSuccess = { offerList ->
                state.update {
                    // An empty offer list stores null rather than empty details.
                    it.copy(
                        promotionProductDetails = if (offerList.isNotEmpty()) PromotionProductDetails(offerList) else null,
                        isBestPremiumLoading = false
                    )
                }
            },
            onFailure = { error ->
                Log.e("BillingRepository", "Failed to fetch subscription offers: ${error.message}")
                state.update { it.copy(promotionProductDetails = null, isBestPremiumLoading = false) }
            }
        )
    }
}
