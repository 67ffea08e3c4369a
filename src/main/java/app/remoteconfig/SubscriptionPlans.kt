package app.remoteconfig

/**
 * Written from OfferFetchLambda's calls: the subscription plans that the offer fetch sorts offers
 * into. A plan is a base plan of the premium subscription ("monthly", "yearly", as the IAP helper
 * names them).
 */
enum class PlanType(val basePlanId: String) {
    MONTHLY("monthly"),
    YEARLY("yearly")
}

/**
 * How the subscriptions are set up in the store: one product whose base plans are the plans, or
 * one product for each plan.
 */
enum class SubscriptionMode {
    SINGLE_PRODUCT,
    PER_PLAN_PRODUCTS
}

/** A subscription product of the per-plan set-up and the plan it sells. */
class PlanProduct(val productId: String, val planType: PlanType)
