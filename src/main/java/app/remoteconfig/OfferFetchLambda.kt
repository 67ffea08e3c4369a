package app.remoteconfig

import app.remoteconfig.EventChannel as SubscriptionOffersRepository
import app.remoteconfig.OfferItem as PurchaseStorageResource
import app.remoteconfig.PlanPrice as BasePlanPrice
import com.belrarix.iap.OfferDetails
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The offer fetch of BillingRepository.loadSubscriptionOffers, as the flow's suspend block: its
 * body was merged into SubscriptionOffersCollector by R8 and stands here on its own.
 */
class OfferFetchLambda(
    private val repository: SubscriptionOffersRepository,
    completion: Continuation<*>?
) : suspend (FlowCollector<Result<List<PurchaseStorageResource>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<List<PurchaseStorageResource>>>) =
        collectOffers(repository, collector)

    /**
     * Emits exactly one Result: failure when no offer maps to a plan type, otherwise the enriched
     * offers sorted.
     */
    suspend fun collectOffers(
        repository: SubscriptionOffersRepository,
        collector: FlowCollector<Result<List<PurchaseStorageResource>>>
    ) {
        val sessionHolder = repository.sessionHolder
        val resources = ArrayList<PurchaseStorageResource>()
        val basePlanPrices = LinkedHashMap<PlanType, BasePlanPrice>()
        var firstError: Throwable? = null

        // Determine which products and base plans to request based on the configured mode
        val config = repository.config
        // SINGLE_PRODUCT asks one product for every plan type's base plan; PER_PLAN_PRODUCTS asks
        // each configured product with no base plan list.
        val offerRequests = when (config.mode) {
            SubscriptionMode.SINGLE_PRODUCT -> {
                listOf(
                    OfferRequest(
                        config.productId,
                        PlanType.entries.map { it.basePlanId }
                    )
                )
            }
            SubscriptionMode.PER_PLAN_PRODUCTS -> {
                config.products.map { product ->
                    OfferRequest(product.productId)
                }
            }
        }

        // Fetch each request in turn; only the first failure is kept
        for (offerRequest in offerRequests) {
            // The selector is fetched anew for every request rather than once before the loop.
            val getOffers = repository.offerSelector.get() as OfferSource
            val offersResult = getOffers.buildOffers(offerRequest)
            val error = offersResult.exceptionOrNull()
            if (error == null) {
                val output = offersResult.getOrThrow()
                // Config is reread after each fetch, so plan lookups use its value at that moment.
                val currentConfig = repository.config
                val mappedOffers = (repository.offerMapper.get() as OfferMapper).buildOffers(output, offerRequest)
                val productDetails = output.productInfo
                for (subId in mappedOffers.offers) {
                    val planType = currentConfig.planTypeFor(productDetails.productId, subId.basePlanId)
                    // Offers whose product and base plan map to no plan type are dropped.
                    if (planType != null) {
                        resources.add(subId.copy(planType = planType))
                    }
                }
                for (basePlanDetails in output.offers as List<OfferDetails>) {
                    val planType = currentConfig.planTypeFor(productDetails.productId, basePlanDetails.basePlanId)
                    if (planType != null) {
                        // First phase that is not finite-recurring (mode 2) and has a price
                        val pricingPhase = basePlanDetails.pricingPhases
                            ?.firstOrNull { phase -> phase.recurrenceMode != 2 && phase.priceAmountMicros > 0L }
                        if (pricingPhase != null) {
                            // putIfAbsent keeps the price from the earliest request, so a later
                            // product cannot overwrite a plan's price.
                            basePlanPrices.putIfAbsent(
                                planType,
                                BasePlanPrice(
                                    pricingPhase.priceAmountMicros,
                                    pricingPhase.priceCurrencyCode
                                )
                            )
                        }
                    }
                }
            } else if (firstError == null) {
                firstError = error
            }
        }

        // A fetch error is reported only when nothing was collected; partial success hides it.
        if (resources.isEmpty()) {
            val error = firstError ?: IllegalStateException("No subscription offers are available.")
            collector.emit(Result.failure(error))
            return
        }

        // Yearly offers get a monthly equivalent price and the savings against the monthly plan
        val monthlyPrice = basePlanPrices[PlanType.MONTHLY]
        val yearlyPrice = basePlanPrices[PlanType.YEARLY]
        val enhanced = resources.map { subscriptionResource ->
            if (subscriptionResource.planType == PlanType.YEARLY && monthlyPrice != null) {
                val monthlyMicros = monthlyPrice.amountMicros
                if (yearlyPrice != null) {
                    val yearlyMicros = yearlyPrice.amountMicros
                    // Guards the savings ratio against a zero monthly price; if either price is
                    // missing the yearly offer stays unchanged.
                    if (monthlyMicros > 0L) {
                        return@map subscriptionResource.copy(
                            monthlyPrice = PriceFormatter.formatMonthlyPrice(sessionHolder, yearlyMicros, yearlyPrice.currencyCode),
                            savings = PriceFormatter.formatSavingsPercent(sessionHolder, monthlyMicros, yearlyMicros)
                        )
                    }
                }
            }
            subscriptionResource
        }

        // Sorting happens after enrichment, so the order covers the added monthly and savings
        // fields.
        val sortedOffers = enhanced.sortedWith(
            compareBy { (it.planType as PlanType).ordinal }
        )
        collector.emit(Result.success(sortedOffers))
    }
}
