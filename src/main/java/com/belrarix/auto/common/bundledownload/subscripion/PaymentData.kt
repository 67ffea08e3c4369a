/*
 * Holds mutable payment fields that all default to null, except data, which starts as a new empty
 * JSON object for each instance.
 */
package com.belrarix.auto.common.bundledownload.subscripion

import org.json.JSONObject

data class PaymentData(
    var userContact: String? = null,
    var userEmail: String? = null,
    var paymentId: String? = null,
    var orderId: String? = null,
    var signature: String? = null,
    var data: JSONObject? = JSONObject(),
    var externalWallet: String? = null
)
