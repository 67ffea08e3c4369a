/*
 * A purchase outcome is exactly one of three cases: success with a product id, an error with code
 * and message, or cancellation.
 */
package com.belrarix.auto.common.bundledownload.purchase_sync

sealed class AutomotivePurchaseResult {
    data class Success(
        val productId: String
    ) : AutomotivePurchaseResult()

    data class Error(
        val responseCode: Int,
        val message: String
    ) : AutomotivePurchaseResult()

    data object Cancelled : AutomotivePurchaseResult()
}
