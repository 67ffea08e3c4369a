/*
 * Wraps one nullable Double that Gson reads from the JSON key "v".
 */
package com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse

import com.google.gson.annotations.SerializedName

data class No2(
	@SerializedName("v") var v: Double? = null
)
