/*
 * Groups nested JSON objects parsed by Gson, each stored under its own JSON key; keys missing from
 * the input leave their property null.
 */
package com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson
 * fills only the fields found in the JSON.
 */
data class Iaqi(
	@SerializedName("h") var h: H? = null,
	@SerializedName("p") var p: P? = null,
	@SerializedName("pm25") var pm25: Pm25? = null,
	@SerializedName("t") var t: T? = null,
	@SerializedName("w") var w: W? = null,
	@SerializedName("wg") var wg: Wg? = null,
	@SerializedName("co") var co: Co? = null,
	@SerializedName("dew") var dew: Dew? = null,
	@SerializedName("no2") var no2: No2? = null,
	@SerializedName("o3") var o3: O3? = null,
	@SerializedName("pm10") var pm10: Pm10? = null,
	@SerializedName("so2") var so2: So2? = null

)
