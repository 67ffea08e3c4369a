package app.remoteconfig

/**
 * The data-class copy that the Kotlin callers name with named arguments (BillingRepository,
 * TaggedDelegate): each field left out keeps its current value, through BillingState.copy.
 */
fun BillingState.copy(
    initializationStatus: InitializationStatus = this.initializationStatus,
    subscriptionProductStatus: LoadState = this.subscriptionProductStatus,
    inAppProductStatus: LoadState = this.inAppProductStatus,
    purchaseStatus: PurchaseStatus = this.purchaseStatus,
    isPremium: Boolean = this.isPremium,
    isSubscription: Boolean = this.isSubscription,
    isAdRemovalPurchased: Boolean = this.isAdRemovalPurchased,
    isThankDeveloperPurchased: Boolean = this.isThankDeveloperPurchased,
    error: String? = this.error,
    promotionProductDetails: PromotionProductDetails? = this.promotionProductDetails,
    isBestPremiumLoading: Boolean = this.isBestPremiumLoading
): BillingState = BillingState.copy(
    this, initializationStatus, subscriptionProductStatus, inAppProductStatus, purchaseStatus,
    isPremium, isSubscription, isAdRemovalPurchased, isThankDeveloperPurchased, error,
    promotionProductDetails, isBestPremiumLoading, 0
)
