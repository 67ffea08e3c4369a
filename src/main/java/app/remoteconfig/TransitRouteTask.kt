/*
 * Builds a transit routing request from two coordinates, the user's TransitOptions and an optional
 * fixed departure time, sends it as one JSON query parameter to the repository's server, and turns
 * the answer into a TransitResult. Journeys from the main trip and its alternates are deduplicated
 * and ordered by time, transfers, walking and car use, then ordered again for the chosen
 * preference. Parsed outcomes and an empty body go through config.publish, while HTTP-level
 * failures are returned directly.
 */
package app.remoteconfig

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Asks the transit routing server for journeys between two points, sorts them and publishes the
 * result through the repository.
 */
internal class TransitRouteTask(
    private val fromLat: Double,
    private val fromLon: Double,
    private val toLat: Double,
    private val toLon: Double,
    private val language: String,
    private val options: TransitOptions,
    private val departureTime: OffsetDateTime?,
    private val config: TransitRepository,
) {
    suspend fun run(): TransitResult {
        val body = mutableMapOf<String, Any?>(
            "locations" to listOf(
                mapOf("lat" to fromLat, "lon" to fromLon),
                mapOf("lat" to toLat, "lon" to toLon),
            ),
            "costing" to "transit",
            "directions_options" to mapOf("language" to language),
        )
        // Everything built here is merged into the body as top-level keys: costing_options plus at
        // most one preference flag.
        body += buildMap<String, Any> {
            // One flag per transit mode: 1 when the mode is enabled, 0 otherwise.
            val transit = buildMap<String, Any> {
                // Every catalog mode gets a flag, so a disabled mode is sent explicitly as 0
                // rather than left out.
                for (mode in TransitModeCatalog.entries) {
                    put(mode.key, if (mode in options.modes) 1 else 0)
                }
                if (options.directOnly) {
                    put("use_transfers", 0)
                }
            }
            val costing = buildMap<String, Any> {
                put("transit", transit)
                // Any access other than walking adds a multimodal section with a capped drive time.
                if (options.access != TransitAccess.Walk) {
                    // The drive limit is clamped into TransitOptions.DEFAULT before it is sent.
                    put(
                        "multimodal",
                        mapOf(
                            "access_mode" to options.access.key,
                            "max_car_time_minutes" to options.maxDriveMinutes.coerceIn(TransitOptions.DEFAULT),
                        ),
                    )
                }
            }
            put("costing_options", costing)
            when (options.preference) {
                TransitPreference.Best -> {}
                TransitPreference.FewerTransfers -> put("fewer_transfers", true)
                TransitPreference.LessWalking -> put("less_walk", true)
            }
        }
        // departAt is null for LeaveNow, so in that case no date_time is sent unless departureTime
        // is given.
        val departAt = options.timeMillis.takeUnless { options.time == TransitTime.LeaveNow }
        // A given departureTime takes precedence over the options and is always sent as type 1;
        // only its own local date and time are formatted, without the offset.
        if (departureTime != null) {
            body["date_time"] = mapOf(
                "type" to 1,
                "value" to departureTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm", Locale.US)),
            )
        } else if (departAt != null) {
            // ArriveBy sends type 2 and any other non-LeaveNow time sends 1; the millis are
            // formatted in the device's default time zone, down to the minute.
            body["date_time"] = mapOf(
                "type" to if (options.time == TransitTime.ArriveBy) 2 else 1,
                "value" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US).format(Date(departAt)),
            )
        }
        // The whole body becomes a single data query parameter, which the URL builder
        // percent-encodes.
        val url = "${config.baseUrl}/route".toHttpUrl().newBuilder()
            .addQueryParameter("data", Gson().toJson(body))
            .build()
        val response = fetchCached(url, config.client)
        if (!response.isSuccessful) {
            // Code 0 is read as the server not being reached, and the error message is passed
            // through.
            return if (response.code == 0) {
                TransitFailure("Transit server not reached: ${response.errorMessage}")
            } else {
                TransitFailure("Transit server answered HTTP ${response.code}")
            }
        }
        val text = response.body
        if (text.isNullOrBlank()) return config.publish(TransitFailure("Empty transit answer"))
        val parsed: TransitResult = try {
            val root = JsonParser.parseString(text).asJsonObject
            val errorMessage = TransitJsonParser.getString(root, "routeError")
            when {
                errorMessage.isNotEmpty() ->
                    TransitFailure("Transit routing failed (${TransitJsonParser.getString(root, "routeErrorCode")}): $errorMessage")

                // A missing routeSuccess counts as success; when it is present, its boolean value
                // decides.
                root.has("routeSuccess").takeIf { it } != true || root.get("routeSuccess").asBoolean -> {
                    val trips = buildList<JsonObject> {
                        TransitJsonParser.getObject(root, "trip")?.let { add(it) }
                        // Each alternate adds its trip as well; an alternate without a trip object
                        // adds nothing.
                        TransitJsonParser.getArray(root, "alternates").forEach { alternate ->
                            TransitJsonParser.getObject(alternate.asJsonObject, "trip")?.let { add(it) }
                        }
                    }
                    // Trips that fail to convert are dropped; compareBy breaks a tie on time by
                    // transfers, then by walking, then by car.
                    trips
                        .mapNotNull { it.toTransitJourney() }
                        // exact duplicates keep the first answer instead of crowding the list
                        .distinct()
                        .sortedWith(compareBy(MINIMAL_TIME, MINIMUM_TRANSFERS, MINIMAL_WALKING, MINIMAL_CAR))
                        .let { journeys ->
                            if (journeys.isEmpty()) TransitFailure("No journeys in the transit answer")
                            else TransitSuccess(journeys)
                        }
                }

                else -> TransitFailure("Transit routing was not successful")
            }
        } catch (e: RuntimeException) {
            // RuntimeException covers malformed JSON and a root that is not an object, so neither
            // escapes the task.
            TransitFailure("Unreadable transit answer: ${e.message}")
        }
        // Reorder only what actually loaded: an error keeps its given form.
        return config.publish(
            if (parsed is TransitSuccess) {
                TransitSuccess(
                    when (options.preference) {
                        TransitPreference.Best -> parsed.journeys
                        // sortedWith is stable, so journeys tied under the preference comparator
                        // keep the time-first order built above.
                        TransitPreference.FewerTransfers -> parsed.journeys.sortedWith(SortComparator(11))
                        TransitPreference.LessWalking -> parsed.journeys.sortedWith(SortComparator(12))
                    },
                )
            } else {
                parsed
            },
        )
    }
}
