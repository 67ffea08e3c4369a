package app.remoteconfig

/**
 * The data-class copy that OfferFetchLambda names with named arguments: each field left out keeps
 * its current value.
 */
fun OfferItem.copy(
    monthlyPrice: String? = this.monthlyPrice,
    savings: String? = this.savings,
    planType: Any? = this.planType
): OfferItem = OfferItem(
    productInfo, productName, basePlanId, offerToken, formattedPrice, freeTrialText,
    introductoryText, priceText, monthlyPrice, savings, planType
)
