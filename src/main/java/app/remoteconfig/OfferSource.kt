package app.remoteconfig

import kotlin.Result

/**
 * What the offer fetch asks for a product's offers (EventChannel.offerSelector hands an
 * OfferSelector): one Result per request, made from the billing state.
 */
interface OfferSource {
    suspend fun buildOffers(request: OfferRequest): Result<OfferSuccess>
}
