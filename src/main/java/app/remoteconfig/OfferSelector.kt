package app.remoteconfig

import com.belrarix.iap.OfferDetails
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Builds a product's subscription offers from the billing repository's current state (the offer
 * fetch's selector, the singleton component's index 6): one Result per request, a failure while
 * the products are loading, failed or lack the product or any offer.
 */
class OfferSelector(private val billingRepository: BillingRepository) : OfferSource {

    @Suppress("UNCHECKED_CAST")
    override suspend fun buildOffers(request: OfferRequest): Result<OfferSuccess> =
        flow<Any?> {
            billingRepository.state.collect(
                OfferFlowCollector(this as FlowCollector<Any?>, request, this@OfferSelector)
            )
        }.first() as Result<OfferSuccess>

    companion object {
        /**
         * One offer of a base plan: the first special offer (an offer id: trial or introductory
         * price), else the plain base plan offer; null when the plan has none.
         */
        @JvmStatic
        fun select(offers: List<OfferDetails>, request: OfferRequest): OfferDetails? =
            offers.firstOrNull { it.offerId != null } ?: offers.firstOrNull()
    }
}
