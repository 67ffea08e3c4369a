/*
 * Immutable snapshot of billing status: initialization, the load state of subscription and in-app
 * products, the current purchase, entitlement flags, an error message and promotion details. New
 * states come from copy, which takes the old snapshot, a full set of replacement values and a bit
 * mask that keeps chosen old fields. equals, hashCode and toString all walk the same eleven fields
 * in declaration order. The mask-based constructor builds the starting state: each status starts
 * at a shared default object, and only the two one-time purchase flags can be supplied.
 */
package app.remoteconfig;

public final class BillingState {
    public final InitializationStatus initializationStatus;
    public final LoadState subscriptionProductStatus;
    public final LoadState inAppProductStatus;
    public final PurchaseStatus purchaseStatus;
    public final boolean isPremium;
    public final boolean isSubscription;
    public final boolean isAdRemovalPurchased;
    public final boolean isThankDeveloperPurchased;
    public final String error;
    public final PromotionProductDetails promotionProductDetails;
    public final boolean isBestPremiumLoading;

    /**
     * Starting state: initialization uses DefaultInstance, both product lists use EmptyList2,
     * purchase status uses PurchaseStatusNone, the other flags are false, and error and promotion
     * are null. Bits 64 and 128 of mask are the same bits copy uses for the two purchase flags,
     * and here they force those flags to false. For example, mask 64 with true, true gives
     * isAdRemovalPurchased false and isThankDeveloperPurchased true.
     */
    public BillingState(int mask, boolean isAdRemovalPurchased, boolean isThankDeveloperPurchased) {
        this(DefaultInstance.INSTANCE, EmptyList2.INSTANCE, EmptyList2.INSTANCE, PurchaseStatusNone.INSTANCE, false, false, (mask & 64) != 0 ? false : isAdRemovalPurchased, (mask & 128) != 0 ? false : isThankDeveloperPurchased, null, null, false);
    }

    // Each set bit of mask keeps the current value of the matching field
    public static BillingState copy(BillingState billingState, InitializationStatus initializationStatus, LoadState subscriptionProductStatus, LoadState inAppProductStatus, PurchaseStatus purchaseStatus, boolean isPremium, boolean isSubscription, boolean isAdRemovalPurchased, boolean isThankDeveloperPurchased, String error, PromotionProductDetails promotionProductDetails, boolean isBestPremiumLoading, int mask) {
        // Bit values double per field in declaration order, from 1 for initializationStatus up to
        // 1024 for isBestPremiumLoading. Example: mask 9 (1 + 8) keeps the old initialization and
        // purchase status and takes every other field from the arguments, while mask 2047 sets all
        // eleven bits and returns a new state equal to billingState.
        InitializationStatus newInitializationStatus = (mask & 1) != 0 ? billingState.initializationStatus : initializationStatus;
        LoadState newSubscriptionProductStatus = (mask & 2) != 0 ? billingState.subscriptionProductStatus : subscriptionProductStatus;
        LoadState newInAppProductStatus = (mask & 4) != 0 ? billingState.inAppProductStatus : inAppProductStatus;
        PurchaseStatus newPurchaseStatus = (mask & 8) != 0 ? billingState.purchaseStatus : purchaseStatus;
        boolean newIsPremium = (mask & 16) != 0 ? billingState.isPremium : isPremium;
        boolean newIsSubscription = (mask & 32) != 0 ? billingState.isSubscription : isSubscription;
        boolean newIsAdRemovalPurchased = (mask & 64) != 0 ? billingState.isAdRemovalPurchased : isAdRemovalPurchased;
        boolean newIsThankDeveloperPurchased = (mask & 128) != 0 ? billingState.isThankDeveloperPurchased : isThankDeveloperPurchased;
        String newError = (mask & 256) != 0 ? billingState.error : error;
        PromotionProductDetails newPromotionProductDetails = (mask & 512) != 0 ? billingState.promotionProductDetails : promotionProductDetails;
        boolean newIsBestPremiumLoading = (mask & 1024) != 0 ? billingState.isBestPremiumLoading : isBestPremiumLoading;
        // The getClass calls throw NullPointerException when billingState or any of the four
        // chosen status objects is null, so copy never produces a null status; error and promotion
        // details may still be null.
        billingState.getClass();
        newInitializationStatus.getClass();
        newSubscriptionProductStatus.getClass();
        newInAppProductStatus.getClass();
        newPurchaseStatus.getClass();
        return new BillingState(newInitializationStatus, newSubscriptionProductStatus, newInAppProductStatus, newPurchaseStatus, newIsPremium, newIsSubscription, newIsAdRemovalPurchased, newIsThankDeveloperPurchased, newError, newPromotionProductDetails, newIsBestPremiumLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two states are equal only when all eleven fields match. Object fields go through
        // ObjectEquality.areEqual, flags compare directly, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingState)) {
            return false;
        }
        BillingState billingState = (BillingState) obj;
        if (!ObjectEquality.areEqual(this.initializationStatus, billingState.initializationStatus)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.subscriptionProductStatus, billingState.subscriptionProductStatus) || !ObjectEquality.areEqual(this.inAppProductStatus, billingState.inAppProductStatus) || !ObjectEquality.areEqual(this.purchaseStatus, billingState.purchaseStatus)) {
            return false;
        }
        if (this.isPremium != billingState.isPremium || this.isSubscription != billingState.isSubscription || this.isAdRemovalPurchased != billingState.isAdRemovalPurchased || this.isThankDeveloperPurchased != billingState.isThankDeveloperPurchased) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.error, billingState.error)) {
            return false;
        }
        return ObjectEquality.areEqual(this.promotionProductDetails, billingState.promotionProductDetails) && this.isBestPremiumLoading == billingState.isBestPremiumLoading;
    }

    @Override
    public final int hashCode() {
        // The four status objects are chained with the usual multiply-by-31 pattern, then the four
        // purchase flags are folded in through BitHashing.hashBoolean with multiplier 31. hashCode
        // is called on the status objects directly, so they must be non-null here.
        int result = BitHashing.hashBoolean(BitHashing.hashBoolean(BitHashing.hashBoolean(BitHashing.hashBoolean((this.purchaseStatus.hashCode() + ((this.inAppProductStatus.hashCode() + ((this.subscriptionProductStatus.hashCode() + (this.initializationStatus.hashCode() * 31)) * 31)) * 31)) * 31, 31, this.isPremium), 31, this.isSubscription), 31, this.isAdRemovalPurchased), 31, this.isThankDeveloperPurchased);
        String str = this.error;
        int hash = (result + (str == null ? 0 : str.hashCode())) * 31;
        PromotionProductDetails promotionProductDetails = this.promotionProductDetails;
        // A null error or a null promotion contributes 0, and a present promotion is hashed by its
        // offers field alone.
        return Boolean.hashCode(this.isBestPremiumLoading) + ((hash + (promotionProductDetails != null ? promotionProductDetails.offers.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Output follows field order, ending with isBestPremiumLoading and a closing parenthesis;
        // the helper calls carry the remaining labels in the same order.
        StringBuilder sb = new StringBuilder("BillingState(initializationStatus=");
        sb.append(this.initializationStatus);
        sb.append(", subscriptionProductStatus=");
        sb.append(this.subscriptionProductStatus);
        sb.append(", inAppProductStatus=");
        sb.append(this.inAppProductStatus);
        sb.append(", purchaseStatus=");
        sb.append(this.purchaseStatus);
        sb.append(", isPremium=");
        CommonUtils.appendBooleans(sb, this.isPremium, ", isSubscription=", this.isSubscription, ", isAdRemovalPurchased=");
        CommonUtils.appendBooleans(sb, this.isAdRemovalPurchased, ", isThankDeveloperPurchased=", this.isThankDeveloperPurchased, ", error=");
        sb.append(this.error);
        sb.append(", promotionProductDetails=");
        sb.append(this.promotionProductDetails);
        sb.append(", isBestPremiumLoading=");
        return AnchorTypes.appendAndBuild(sb, this.isBestPremiumLoading, ")");
    }

    /**
     * Stores each argument as given, with no null checks; copy is the path that checks the status
     * objects first.
     */
    public BillingState(InitializationStatus initializationStatus, LoadState subscriptionProductStatus, LoadState inAppProductStatus, PurchaseStatus purchaseStatus, boolean isPremium, boolean isSubscription, boolean isAdRemovalPurchased, boolean isThankDeveloperPurchased, String error, PromotionProductDetails promotionProductDetails, boolean isBestPremiumLoading) {
        this.initializationStatus = initializationStatus;
        this.subscriptionProductStatus = subscriptionProductStatus;
        this.inAppProductStatus = inAppProductStatus;
        this.purchaseStatus = purchaseStatus;
        this.isPremium = isPremium;
        this.isSubscription = isSubscription;
        this.isAdRemovalPurchased = isAdRemovalPurchased;
        this.isThankDeveloperPurchased = isThankDeveloperPurchased;
        this.error = error;
        this.promotionProductDetails = promotionProductDetails;
        this.isBestPremiumLoading = isBestPremiumLoading;
    }
}
