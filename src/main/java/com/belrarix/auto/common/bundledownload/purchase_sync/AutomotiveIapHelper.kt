/*
 * Wraps a shared IAPManager in one process-wide helper that checks billing readiness, loads
 * subscription offers and the current subscription purchase, and starts a purchase for a chosen
 * offer. The public load methods first run checkIAPReady; if it reports ready, they query products
 * and purchases through the manager and answer through caller lambdas, and if not they answer with
 * empty values. buildOffers fills offerProductMap from offer tokens to product ids, and
 * launchSubscriptionPurchaseFlow reads that map, so offers should be loaded before a purchase is
 * launched. Results arrive through listeners added to the manager, and the per-call listeners
 * remove themselves when they fire.
 */
package com.belrarix.auto.common.bundledownload.purchase_sync

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.belrarix.auto.common.R
import com.belrarix.iap.IAPManager
import com.belrarix.iap.IAPSetupCallback
import com.belrarix.iap.OfferDetails
import com.belrarix.iap.OnProductsInfoCallback
import com.belrarix.iap.OnPurchaseFinishedCallback
import com.belrarix.iap.OnQueryPurchaseCallback
import com.belrarix.iap.ProductInfoData
import com.belrarix.iap.ProductPurchaseData

/**
 * The constructor is private, so instances come only from getInstance, which passes the
 * application context rather than whatever context the caller holds.
 */
class AutomotiveIapHelper private constructor(private val context: Context) {
    private val iapManager: IAPManager = IAPManager.getInstance(context)
    /**
     * Guards registerGlobalCallbacksIfRequired so the two default listeners are added to the
     * manager at most once per instance; nothing here resets it.
     */
    private var hasRegisteredGlobalCallbacks = false
    /**
     * Maps an offer's offerIdToken to the productId it came from. Every buildOffers call rebuilds
     * it, launchSubscriptionPurchaseFlow reads it, and blank tokens are never stored.
     */
    private val offerProductMap = mutableMapOf<String, String>()

    /**
     * Set only after the manager's setup succeeds and never reset here, so later checkIAPReady
     * calls answer true without asking the manager again.
     */
    var isIAPReady: Boolean = false
    /**
     * Written by loadPurchaseDetailsInternal: true when the queried purchases include at least one
     * of the five subscription SKUs.
     */
    var isSubscriptionActive: Boolean = false

    /**
     * Default purchase listener that only logs the list as JSON. It is added once by
     * registerGlobalCallbacksIfRequired, so assigning a new object after that point does not
     * replace the listener already added.
     */
    var onQueryPurchaseCallback: OnQueryPurchaseCallback =
        object : OnQueryPurchaseCallback {
            override fun onPurchasedProductList(productPurchaseDataList: List<ProductPurchaseData>?) {
                logPurchasedProducts(productPurchaseDataList)
            }
        }
    var onPurchaseFinishedCallback: OnPurchaseFinishedCallback =
        object : OnPurchaseFinishedCallback {
            // Does nothing; results for a specific purchase are delivered by the one-time listener
            // in launchSubscriptionPurchaseFlow.
            override fun onPurchasedProduct(productPurchaseDataList: MutableList<ProductPurchaseData>?) {
            }

            override fun onPurchaseError(errorCode: Int, message: String?) {
                Log.i("IAP Helper", "IAP Subscription purchase error code: $errorCode, message: $message")
            }

            override fun onPurchaseUserCancelled() {
                Log.i("IAP Helper", "IAP Subscription purchase user cancelled")
            }
        }

    /**
     * SKU ids are read from string resources once, when the instance is built.
     */
    val SKU_PREMIUM_SUBSCRIPTION: String = context.getString(R.string.sku_premium_subscription)
    val SKU_PREMIUM_YEARLY_SUBSCRIPTION: String =
        context.getString(R.string.sku_premium_yearly_subscription)
    val SKU_PREMIUM_MONTHLY_SUBSCRIPTION: String =
        context.getString(R.string.sku_premium_monthly_subscription)
    val SKU_ANNUAL_PREMIUM_SUBSCRIPTION: String =
        context.getString(R.string.sku_annual_premium_subscription)
    val SKU_SPECIAL_ANNUAL_PREMIUM_SUBSCRIPTION: String =
        context.getString(R.string.sku_special_annual_premium_subscription)
    val SKU_IAB_THANK_DEVELOPER: String = context.getString(R.string.sku_thank_developer_purchase)
    val SKU_IAB_AD_REMOVAL: String = context.getString(R.string.sku_ad_removal_purchase)

    companion object {

        // @Volatile lets the unlocked read in getInstance see an instance that was published
        // inside the synchronized block.
        @Volatile
        private var instance: AutomotiveIapHelper? = null

        private fun logPurchasedProducts(productPurchaseDataList: List<ProductPurchaseData>?) {
            val gson = Gson()
            Log.i(
                "IAP Helper",
                "IAP onPurchasedProductList purchase user ${gson.toJson(productPurchaseDataList)}"
            )
        }

        // Calls onResult only when both flags are true. Each loader callback sets its own flag and
        // then calls this, so whichever query finishes second triggers the report.
        private fun loadPurchaseDetailsInternalAdapter(
            plansLoaded: Boolean,
            purchaseLoaded: Boolean,
            onResult: (
                List<OfferDetails>,
                Boolean,
                String
            ) -> Unit,
            availablePlans: List<OfferDetails>,
            helper: AutomotiveIapHelper,
            activeProductId: String
        ) {
            if (plansLoaded && purchaseLoaded) {
                onResult(availablePlans, helper.isSubscriptionActive, activeProductId)
            }
        }

        // When not ready, reports an empty list at once. Otherwise it queries the subscription
        // SKUs and reports the flattened offers, or an empty list on failure.
        private fun loadSubscriptionOfferDetailsAdapter(
            onResult: (List<OfferDetails>) -> Unit,
            helper: AutomotiveIapHelper,
            isReady: Boolean
        ) {
            if (!isReady) {
                onResult(emptyList())
                return
            }

            helper.iapManager.queryProducts(
                helper.context,
                helper.getSubscriptionSkus(),
                2,
                object : OnProductsInfoCallback {
                    override fun onFailed(s: String?) {
                        onResult(emptyList())
                    }

                    override fun onSuccess(productInfoList: List<ProductInfoData>) {
                        val offers = helper.buildOffers(productInfoList)
                        onResult(offers)
                    }
                }
            )
        }

        // When not ready, reports an empty plan list, no active subscription and an empty product
        // id; otherwise it delegates to loadPurchaseDetailsInternal.
        private fun loadPurchaseDetailsAdapter(
            onResult: (
                List<OfferDetails>,
                Boolean,
                String
            ) -> Unit,
            helper: AutomotiveIapHelper,
            isReady: Boolean
        ) {
            if (!isReady) {
                onResult(emptyList(), false, "")
                return
            }

            helper.loadPurchaseDetailsInternal(onResult)
        }

        // Base plan ids; mapProductIdFromBasePlan maps only monthly and yearly to SKUs.
        const val IAP_PLAN_MONTHLY = "monthly"
        const val IAP_PLAN_YEARLY = "yearly"
        const val IAP_PLAN_YEARLY_50_PERCENT_INTRO_OFFER = "yearly-50-percent-intro-offer"
        const val IAP_PLAN_YEARLY_7D_FREE_TRIAL = "yearly-7d-free-trial"
        const val IAP_PLAN_YEARLY_PREPAID = "yearly-prepaid"


        // The fast path returns the cached instance without locking, and the synchronized block
        // checks again so concurrent first calls create only one instance. Once an instance
        // exists, the context argument of later calls is ignored.
        fun getInstance(context: Context): AutomotiveIapHelper {
            val cached = instance
            if (cached != null) return cached

            return synchronized(this) {
                instance ?: AutomotiveIapHelper(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }

    internal fun buildOffers(productInfoList: List<ProductInfoData>): List<OfferDetails> {
        // Clearing first keeps tokens from an earlier query out of the new mapping.
        offerProductMap.clear()
        // Offers of every product are flattened in order, and onEach records token to productId
        // while passing each offer through. If two products share a token, the later product wins.
        val offers = productInfoList.flatMap { product ->
            product.offerDetailsList.orEmpty().onEach { offer ->
                val token = offer.offerIdToken.orEmpty()
                if (token.isNotBlank()) {
                    offerProductMap[token] = product.productId
                }
            }
        }
        // Deduplicates by base plan, token and offer id, keeping the first occurrence; for
        // example, two offers that both key to "yearly:T:null" collapse into one. The map is
        // filled before this step, so a dropped duplicate may still have pointed its token at its
        // own product.
        return offers.distinctBy { "${it.basePlanId}:${it.offerIdToken}:${it.offerId}" }
    }

    private fun getAllSubscriptionSkus(): Set<String> = getSubscriptionSkus().toSet()

    private fun getSubscriptionSkus(): List<String> = listOf(
        SKU_PREMIUM_SUBSCRIPTION,
        SKU_PREMIUM_YEARLY_SUBSCRIPTION,
        SKU_PREMIUM_MONTHLY_SUBSCRIPTION,
        SKU_ANNUAL_PREMIUM_SUBSCRIPTION,
        SKU_SPECIAL_ANNUAL_PREMIUM_SUBSCRIPTION
    )

    /**
     * Null or blank ids return false before any comparison with the five subscription SKUs.
     */
    private fun isSubscriptionProduct(productId: String?): Boolean {
        if (productId.isNullOrBlank()) return false
        return productId == SKU_PREMIUM_SUBSCRIPTION ||
                productId == SKU_PREMIUM_YEARLY_SUBSCRIPTION ||
                productId == SKU_PREMIUM_MONTHLY_SUBSCRIPTION ||
                productId == SKU_ANNUAL_PREMIUM_SUBSCRIPTION ||
                productId == SKU_SPECIAL_ANNUAL_PREMIUM_SUBSCRIPTION
    }

    private fun loadPurchaseDetailsInternal(
        onResult: (
            plans: List<OfferDetails>,
            hasActiveSubscription: Boolean,
            activePurchaseId: String
        ) -> Unit
    ) {
        // Local state shared by the two callbacks below through the closure, so each one sees the
        // other's writes when dispatchIfReady runs.
        var plans: List<OfferDetails> = emptyList()
        var purchaseProductId: String = ""
        var hasPlans = false
        var hasPurchase = false

        // Reports only once both the purchases and the plans have been loaded
        fun dispatchIfReady() {
            loadPurchaseDetailsInternalAdapter(
                hasPlans,
                hasPurchase,
                onResult,
                plans,
                this,
                purchaseProductId
            )
        }

        // One-shot listener that removes itself after its first delivery, while the global default
        // listener keeps receiving later lists. Only subscription SKUs count; the first matching
        // purchase supplies the reported id, and with no match the id is empty.
        val localPurchaseCallback = object : OnQueryPurchaseCallback {
            override fun onPurchasedProductList(productPurchaseDataList: List<ProductPurchaseData>?) {
                val activeDataList = productPurchaseDataList.orEmpty()
                    .filter { isSubscriptionProduct(it.productId) }
                isSubscriptionActive = activeDataList.isNotEmpty()
                purchaseProductId = activeDataList.firstOrNull()?.productId.orEmpty()
                hasPurchase = true
                iapManager.removeOnQueryPurchaseCallback(this)
                dispatchIfReady()
            }
        }

        // The listener is added before queryPurchases is called, so a reply delivered during that
        // call still reaches it.
        iapManager.addOnQueryPurchaseCallback(localPurchaseCallback)
        iapManager.queryPurchases(context, 2)

        // Products are queried without waiting for the purchase reply. A failure still sets
        // hasPlans, with an empty plan list, so the combined report is not held back.
        iapManager.queryProducts(
            context,
            getSubscriptionSkus(),
            2,
            object : OnProductsInfoCallback {
                override fun onFailed(s: String?) {
                    plans = emptyList()
                    hasPlans = true
                    dispatchIfReady()
                }

                override fun onSuccess(productInfoList: List<ProductInfoData>) {
                    plans = buildOffers(productInfoList)
                    hasPlans = true
                    dispatchIfReady()
                }
            }
        )
    }

    /**
     * Fallback for when an offer's token is not in offerProductMap; any other base plan gives
     * null, which leads to SKU_PREMIUM_SUBSCRIPTION.
     */
    private fun mapProductIdFromBasePlan(basePlanId: String?): String? = when (basePlanId) {
        IAP_PLAN_YEARLY -> SKU_PREMIUM_YEARLY_SUBSCRIPTION
        IAP_PLAN_MONTHLY -> SKU_PREMIUM_MONTHLY_SUBSCRIPTION
        else -> null
    }

    private fun registerGlobalCallbacksIfRequired() {
        if (hasRegisteredGlobalCallbacks) return
        iapManager.addOnQueryPurchaseCallback(onQueryPurchaseCallback)
        iapManager.addOnPurchaseFinishedCallback(onPurchaseFinishedCallback)
        hasRegisteredGlobalCallbacks = true
    }



    /**
     * The callback is optional. Global listeners are registered first, so even the cached-ready
     * path makes sure they are in place.
     */
    fun checkIAPReady(onResult: ((Boolean) -> Unit)? = null) {
        registerGlobalCallbacksIfRequired()
        if (isIAPReady) {
            onResult?.invoke(true)
            return
        }
        // A failure leaves isIAPReady false, so the next call tries setup again. On success the
        // flag is set before onResult runs, so a nested call made from onResult takes the fast
        // path; purchases are then queried with two type codes.
        iapManager.checkIAPReady(null, object : IAPSetupCallback {
            override fun onFailed(e: Exception) {
                e.printStackTrace()
                onResult?.invoke(false)
            }

            override fun onSuccess() {
                isIAPReady = true
                onResult?.invoke(true)
                // Initial sync call
                IAPManager.getInstance(context).queryPurchases(context, 0)
                IAPManager.getInstance(context).queryPurchases(context, 2)
            }
        })
    }

    fun launchSubscriptionPurchaseFlow(
        activity: Activity,
        details: OfferDetails,
        onResult: (AutomotivePurchaseResult) -> Unit
    ) {
        val offerToken = details.offerIdToken.orEmpty()
        // The product id is looked up in this order: the token from the last buildOffers, then the
        // base plan mapping, then SKU_PREMIUM_SUBSCRIPTION. For example, a yearly offer whose
        // token is not mapped resolves to SKU_PREMIUM_YEARLY_SUBSCRIPTION.
        val selectedProductId = offerProductMap[offerToken] ?: mapProductIdFromBasePlan(details.basePlanId) ?: SKU_PREMIUM_SUBSCRIPTION

        // Each outcome removes this listener before reporting, so events from a later purchase do
        // not reach this caller.
        val oneTimeCallback = object : OnPurchaseFinishedCallback {
            override fun onPurchasedProduct(productPurchaseDataList: MutableList<ProductPurchaseData>?) {
                iapManager.removeOnPurchaseFinishedCallback(this)
                // Prefers the matching purchased entry, but falls back to selectedProductId when
                // the list is null or lacks it, so Success always carries an id.
                val purchasedId = productPurchaseDataList?.firstOrNull { it.productId == selectedProductId }?.productId ?: selectedProductId
                onResult(AutomotivePurchaseResult.Success(purchasedId))
            }

            override fun onPurchaseError(errorCode: Int, message: String?) {
                iapManager.removeOnPurchaseFinishedCallback(this)
                onResult(AutomotivePurchaseResult.Error(errorCode, message.orEmpty()))
            }

            override fun onPurchaseUserCancelled() {
                iapManager.removeOnPurchaseFinishedCallback(this)
                onResult(AutomotivePurchaseResult.Cancelled)
            }
        }

        iapManager.addOnPurchaseFinishedCallback(oneTimeCallback)
        // When the token is blank, the offerId is sent instead, or an empty string if the offerId
        // is null.
        iapManager.buyIAP(
            activity,
            selectedProductId,
            if (offerToken.isBlank()) details.offerId.orEmpty() else offerToken,
            2
        )
    }

    fun loadPurchaseDetails(
        onResult: (
        plans: List<OfferDetails>,
        hasActiveSubscription: Boolean,
        activePurchaseId: String
    ) -> Unit,
    ) {
        // Readiness is checked on every call, and the adapter turns a false result into empty
        // values.
        checkIAPReady { isReady ->
            loadPurchaseDetailsAdapter(onResult, this, isReady)
        }
    }

    /**
     * Same flow as loadPurchaseDetails but only for offers; no purchase query is made.
     */
    fun loadSubscriptionOfferDetails(onResult: (List<OfferDetails>) -> Unit) {
        checkIAPReady { isReady ->
            loadSubscriptionOfferDetailsAdapter(onResult, this, isReady)
        }
    }

    /**
     * Reads the key from the given context's resources, not the stored context, and passes it to
     * the manager.
     */
    fun setPublicKey(context: Context) {
        iapManager.setPublicKey(context.getString(R.string.base64EncodedPublicKey))
    }
}
