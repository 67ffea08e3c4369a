/*
 * Holds numeric readings that Gson parses from snake_case JSON keys; @SerializedName maps each key
 * to a camelCase property.
 */
package com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON stays null, so callers must null-check each reading.
 */
data class Main(
	@SerializedName("temp") var temp: Double? = null,
	@SerializedName("feels_like") var feelsLike: Double? = null,
	@SerializedName("temp_min") var tempMin: Double? = null,
	@SerializedName("temp_max") var tempMax: Double? = null,
	@SerializedName("pressure") var pressure: Int? = null,
	@SerializedName("sea_level") var seaLevel: Int? = null,
	@SerializedName("grnd_level") var grndLevel: Int? = null,
	@SerializedName("humidity") var humidity: Int? = null,
	@SerializedName("temp_kf") var tempKf: Double? = null

)
