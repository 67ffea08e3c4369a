/*
 * Turns each value reaching a flow into what a downstream collector receives, with the behaviour
 * picked by an integer kind fixed at construction. For kind 0, the incoming billing state is
 * resolved against a stored offer request into a Result that carries either the matched product
 * with its chosen offers or the reason none could be given. For kind 4, a stored suspend block
 * runs on each value before that value is passed on unchanged. Both constructors only assign the
 * three fields, and emit reads them again on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.remoteconfig

import kotlin.jvm.internal.Ref
import kotlin.Result
import android.content.Context
import android.location.Location

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper
import com.belrarix.iap.OfferDetails
import com.belrarix.iap.ProductInfoData
import com.belrarix.offlinemapnavigationtracker.data.response.sharecontentresponse.ShareContentResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.ui.geometry.Offset
import app.remoteconfig.ProductListState as Loading
import app.remoteconfig.ErrorState3 as LoadError
import app.remoteconfig.ProductsLoaded as LoadedState
import app.remoteconfig.ConfigSuccessState as Payload
import app.remoteconfig.ConfigErrorState as ResultFailure
import app.remoteconfig.ConfigLoadingState as ResultSuccess
import app.remoteconfig.LocationStateEvent as ValueChanged
import app.remoteconfig.Action22 as TransitEvent
import app.remoteconfig.TransitNavState as AlertOptions
import kotlin.Pair as ActionPair
import androidx.activity.BackEventCompat as Update
import androidx.compose.runtime.MutableFloatState as FloatState

// The untyped state holders of the slots.
private typealias MutableState = androidx.compose.runtime.MutableState<Any?>
// The suspend functions that kinds 2, 3 and 4 call on each value (Function2 over the continuation).
private typealias SuspendPredicate = suspend (Any?) -> Any?
private typealias EmitSuspendBlock = suspend (Any?) -> Any?
// Kind 12 (foundation's animated magnifier position): the Animatable of the position.
private typealias AnimatedPosition = androidx.compose.animation.core.Animatable<Offset, androidx.compose.animation.core.AnimationVector2D>

/**
 * Flow collector whose behaviour is selected by [kind]; [downstream] and [owner]
 * hold the objects that the selected behaviour works on.
 */
class OfferFlowCollector : FlowCollector<Any?> {
    // Chooses the emit branch; 0 and 4 are the values that emit acts on.
    val kind: Int
    // Kind 0 expects an OfferRequest here and kind 4 a suspend block; emit casts without a check,
    // so a mismatch throws ClassCastException on the first value.
    val owner: Any
    // Always cast to FlowCollector in emit, and it receives each result or passed-through value.
    val downstream: Any

    constructor(downstream: FlowCollector<Any?>, request: OfferRequest, selector: OfferSelector) {
        this.kind = 0
        this.downstream = downstream
        this.owner = request
    }

    constructor(kind: Int, downstream: Any, owner: Any) {
        this.kind = kind
        this.downstream = downstream
        this.owner = owner
    }

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val billingState = value as BillingState
                val request = this.owner as OfferRequest
                val resultWrapper = try {
                    // A productType of 2 reads the subscription status; any other value, including
                    // 0, falls back to the in-app status.
                    val productsState = if (request.productType == 2) {
                        billingState.subscriptionProductStatus
                    } else {
                        billingState.inAppProductStatus
                    }
                    when (productsState) {
                        is Loading -> Result.failure<OfferSuccess>(Exception("Products are still loading."))
                        is LoadError -> Result.failure<OfferSuccess>(Exception(productsState.message))
                        is LoadedState -> {
                            // The first product whose id matches wins; if none matches, error
                            // throws IllegalStateException, which the catch below turns into a
                            // failed Result.
                            val product = (productsState.products as Iterable<ProductInfoData>).firstOrNull {
                                it.productId == request.productId
                            } ?: error("Product with ID '${request.productId}' not found.")
                            // A null offer list is treated as empty, which ends in the no-offers
                            // failure further down.
                            val offerDetails: Iterable<OfferDetails> = product.offerDetailsList ?: emptyList()
                            val offers = ArrayList<OfferDetails>()
                            val basePlanIds: List<String>? = request.basePlanIds
                            // Explicit base plan ids are handled in the request's order, and an id
                            // with no matching offers hands an empty list to the selector. A
                            // repeated id filters and selects again, so its pick can be added once
                            // per repetition.
                            if (basePlanIds != null && basePlanIds.isNotEmpty()) {
                                for (basePlanId in basePlanIds) {
                                    val filter = offerDetails.filter { it.basePlanId == basePlanId }
                                    val selectedOffers = OfferSelector.select(filter, request)
                                    if (selectedOffers != null) {
                                        offers.add(selectedOffers)
                                    }
                                }
                            } else {
                                // Group the offers by base plan, keeping their original order
                                val offersByPlan = LinkedHashMap<String?, MutableList<OfferDetails>>()
                                // Example: offers with plan ids A, B, A give group A with the
                                // first and third offer and group B with the second, visited A
                                // then B. Offers with a null plan id share one group.
                                for (next in offerDetails) {
                                    offersByPlan.getOrPut(next.basePlanId) { ArrayList() }.add(next)
                                }
                                for (entry in offersByPlan.entries) {
                                    // Each group contributes at most one offer, and a null pick is
                                    // skipped.
                                    val selectedOffers = OfferSelector.select(entry.value, request)
                                    if (selectedOffers != null) {
                                        offers.add(selectedOffers)
                                    }
                                }
                            }
                            // Also reached when every selection returned null; the exception
                            // becomes a failed Result rather than escaping.
                            if (offers.isEmpty()) {
                                throw IllegalStateException("No suitable offers found for the request.")
                            }
                            Result.success(OfferSuccess(product, offers, null))
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                } catch (e: Exception) {
                    // Every Exception from the lookup and selection steps ends here, so downstream
                    // gets a failure instead of the flow terminating. The emit below sits outside
                    // the try, so an exception thrown by the downstream collector is not wrapped.
                    Result.failure<OfferSuccess>(e)
                }
                (this.downstream as FlowCollector<Any?>).emit(resultWrapper)
            }

            // The block runs first and its return value is discarded. The value goes downstream
            // only after the block returns, and not at all if the block throws.
            4 -> {
                val collector = this.downstream as FlowCollector<Any?>
                (this.owner as EmitSuspendBlock).invoke(value)
                collector.emit(value)
            }
        }
    }
}
