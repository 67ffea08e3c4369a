package app.remoteconfig

import kotlinx.coroutines.CoroutineScope

/**
 * ConfigViewModel's launched body, whose class R8 lost: the view model holds
 * only its billing repository, and the repository's subscription offer load (which nothing else
 * calls) fills the promotion details that the view model's other flow maps into its UI state.
 */
object PromotionOffersLoad {
    @JvmStatic
    fun block(config: BillingRepository): suspend CoroutineScope.() -> Unit = { config.loadSubscriptionOffers() }
}
