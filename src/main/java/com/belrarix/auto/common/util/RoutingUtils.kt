/*
 * Turns a routing engine's NavigationStatus into an Android Auto Trip, and also provides distance
 * and coordinate-rounding helpers and reverse-geocoding lookups. createTrip is the entry point. It
 * either marks the trip as loading, or it adds a destination estimate, the current step (cue,
 * maneuver and optional lane guidance) and an optional next step taken from the sub banner. The
 * parsed Lane and lane image are cached in mutable fields of this singleton object, which every
 * caller shares. They are reused while the lane string is unchanged and cleared when a sub banner
 * exists but lanes should not show. The geocoding functions launch on a new Main-dispatcher scope,
 * call Geocoder on the IO dispatcher and report through callbacks, falling back to rounded
 * coordinates or the dropped-pin string.
 */
package com.belrarix.auto.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.util.Log
import androidx.car.app.CarContext
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.navigation.model.Destination
import androidx.car.app.navigation.model.Lane
import androidx.car.app.navigation.model.LaneDirection
import androidx.car.app.navigation.model.Maneuver
import androidx.car.app.navigation.model.Step
import androidx.car.app.navigation.model.TravelEstimate
import androidx.car.app.navigation.model.Trip
import androidx.core.graphics.drawable.IconCompat
import com.lanvenor.nenativemap.navigation.BannerSection
import com.lanvenor.nenativemap.navigation.NavigationStatus
import com.gartelor.services.android.navigation.v5.utils.ManeuverUtils
import com.belrarix.auto.common.R
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.ZonedDateTime
import java.util.Locale
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RoutingUtils {

    /**
     * Lanes are shown only when distanceToTurnLane is at or below this value, so a distance of
     * exactly 1000.0 still shows them.
     */
    private const val DISTANCE_TO_SHOW_TURN_LANES = 1000.0
    /**
     * Cache key: the raw lane string last parsed, compared by string equality in handleTurnLanes
     * to decide whether turnLane and turnLaneImage can be reused.
     */
    private var turnLaneData: String? = null
    private var turnLane: Lane? = null
    private var turnLaneImage: CarIcon? = null

    /**
     * All three fields are reset together, so a later identical lane string misses the cache and
     * is parsed and drawn again.
     */
    private fun clearTurnLaneData() {
        turnLaneData = null
        turnLane = null
        turnLaneImage = null
    }

    fun createTrip(
        carContext: CarContext,
        status: NavigationStatus
    ): Trip {
        val tripBuilder = Trip.Builder()

        // The Long duration is converted to Float, and the check requires both values to be
        // strictly positive. For example, a remainingRouteDuration of 0 yields a loading trip with
        // no destination or steps.
        if (!isValidDistance(status.remainingRouteDistance) ||
            !isValidDistance(status.remainingRouteDuration.toFloat())
        ) {
            tripBuilder.setLoading(true)
        } else {
            status.streetName?.let {
                tripBuilder.setCurrentRoad(it)
            }

            val destBuilder = Destination.Builder()
            // A single space gives the destination a non-empty name without showing any visible
            // text.
            destBuilder.setName(" ")
            tripBuilder.addDestination(
                destBuilder.build(), createTravelEstimate(
                    carContext, status.remainingRouteDistance, status.remainingRouteDuration
                )
            )
            val currentStep = createCurrentStep(carContext, status)
            // The current step's estimate uses the remaining step distance with zero seconds, so
            // its arrival time is the moment of the call.
            tripBuilder.addStep(
                currentStep,
                createTravelEstimate(carContext, status.remainingStepDistance, 0)
            )

            // A next step is added only when the sub banner has at least one component. Its
            // estimate is zero distance and zero seconds.
            status.bannerInstruction?.let { bannerInstruction ->
                bannerInstruction.sub?.let { subBannerInstruction ->
                    if (subBannerInstruction.components?.isNotEmpty() == true) {
                        val nextStep = createNextStep(carContext, subBannerInstruction)
                        tripBuilder.addStep(
                            nextStep, createTravelEstimate(carContext, 0F, 0)
                        )
                    }
                }
            }
        }

        return tripBuilder.build()
    }

    private fun createTravelEstimate(
        context: CarContext,
        distance: Float,
        durationSeconds: Long
    ): TravelEstimate {
        // The unit preference is read through a new PreferenceDataSource on every call. Arrival
        // time is now plus durationSeconds, so 600 seconds gives an arrival ten minutes ahead.
        val distanceModel =
            RoutingHelpers.INSTANCE.createNavigationDistance(distance.toDouble(), PreferenceDataSource(context).distanceUnitPreference)
        return TravelEstimate.Builder(
            distanceModel, ZonedDateTime.now().plusSeconds(durationSeconds)
        ).setRemainingTimeSeconds(durationSeconds)
            .setRemainingDistanceColor(Colors.TRIP_DISTANCE).build()
    }

    private fun createCurrentStep(
        context: CarContext, status: NavigationStatus
    ): Step {
        val builder = Step.Builder()
        builder.setRoad(status.streetName)
        // Cue, maneuver and lanes are set only when a primary banner exists. If the sub banner is
        // null, the lane cache is left untouched rather than cleared.
        status.bannerInstruction?.primary?.let { primary ->
            builder.setCue(primary.text)
            builder.setManeuver(createManeuver(context, primary.type))
            status.bannerInstruction?.sub?.let { sub ->
                if (shouldShowTurnLanes(sub.turnLanes, sub.distanceToTurnLane)) {
                    handleTurnLanes(context, sub, builder)
                } else {
                    clearTurnLaneData()
                }
            }
        }
        return builder.build()
    }

    private fun handleTurnLanes(
        context: CarContext, sub: BannerSection, builder: Step.Builder
    ) {
        // On an unchanged lane string, the cached Lane and bitmap icon are attached again without
        // reparsing or redrawing.
        if (turnLaneData == sub.turnLanes) {
            turnLane?.let { builder.addLane(it) }
            turnLaneImage?.let { builder.setLanesImage(it) }
        } else {
            // The key is stored before parsing. Because shouldShowTurnLanes has already rejected
            // null or empty strings, the let block below always runs here.
            turnLaneData = sub.turnLanes
            sub.turnLanes?.let { data ->
                val lanes = parseTurnLaneString(data)
                turnLane = createLane(lanes).also { builder.addLane(it) }
                turnLaneImage = createTurnLaneImage(context, lanes).also { builder.setLanesImage(it) }
            }
        }
    }

    private fun parseTurnLaneString(turnLaneData: String): List<List<String>> {
        // Lanes are separated by spaces and a lane's alternatives by underscores, so "left
        // activeright right_through" becomes [[left], [activeright], [right, through]].
        // Consecutive spaces produce an empty entry [""], which ends up as an unknown-shape
        // direction.
        return turnLaneData.trim().split(" ").map { it.split("_") }
    }

    private fun shouldShowTurnLanes(turnLaneData: String?, distanceToTurn: Double?): Boolean {
        // A null distance hides the lanes even when lane data is present.
        return !turnLaneData.isNullOrEmpty() && (distanceToTurn != null && distanceToTurn <= DISTANCE_TO_SHOW_TURN_LANES)
    }

    // Maps the routing engine's numeric maneuver codes to car app maneuver types
    private fun createManeuver(context: CarContext, maneuverType: String?) = Maneuver.Builder(
        when (maneuverType) {
            "0" -> Maneuver.TYPE_UNKNOWN
            "1", "2", "3" -> Maneuver.TYPE_DEPART
            "4", "5", "6" -> Maneuver.TYPE_DESTINATION
            "7", "8" -> Maneuver.TYPE_STRAIGHT
            "9" -> Maneuver.TYPE_TURN_SLIGHT_RIGHT
            "10" -> Maneuver.TYPE_TURN_NORMAL_RIGHT
            "11" -> Maneuver.TYPE_TURN_SHARP_RIGHT
            "12" -> Maneuver.TYPE_U_TURN_RIGHT
            "13" -> Maneuver.TYPE_U_TURN_LEFT
            "14" -> Maneuver.TYPE_TURN_SHARP_LEFT
            "15" -> Maneuver.TYPE_TURN_NORMAL_LEFT
            "16" -> Maneuver.TYPE_TURN_SLIGHT_LEFT
            "17", "18" -> Maneuver.TYPE_ON_RAMP_SLIGHT_RIGHT
            "19" -> Maneuver.TYPE_ON_RAMP_SLIGHT_LEFT
            "20" -> Maneuver.TYPE_OFF_RAMP_SLIGHT_RIGHT
            "21" -> Maneuver.TYPE_OFF_RAMP_SLIGHT_LEFT
            "22" -> Maneuver.TYPE_STRAIGHT
            "23" -> Maneuver.TYPE_KEEP_RIGHT
            "24" -> Maneuver.TYPE_KEEP_LEFT
            "25" -> Maneuver.TYPE_MERGE_SIDE_UNSPECIFIED
            "26" -> Maneuver.TYPE_ROUNDABOUT_EXIT_CW
            "27" -> Maneuver.TYPE_ROUNDABOUT_EXIT_CCW
            "28", "29" -> Maneuver.TYPE_FERRY_BOAT
            else -> Maneuver.TYPE_UNKNOWN
        }
    ).setIcon(
        CarIcon.Builder(
            IconCompat.createWithResource(context, ManeuverUtils.getManeuverResource(maneuverType))
        ).setTint(CarColor.BLUE).build()
    ).build()

    /**
     * The next step carries only a cue and a maneuver, with no road or lane data.
     */
    private fun createNextStep(context: CarContext, nextStep: BannerSection): Step {
        val builder = Step.Builder()
        builder.setCue(nextStep.text)
        builder.setManeuver(createManeuver(context, nextStep.type))
        return builder.build()
    }

    private fun createTurnLaneImage(context: CarContext, laneLayout: List<List<String>>): CarIcon {
        // The lane layout is rendered by LanesDrawable using the car's dark-mode flag, then
        // rasterized so it can be wrapped as a bitmap icon.
        val drawable = LanesDrawable(
            context, laneLayout, context.isDarkMode
        )
        return CarIcon.Builder(
            IconCompat.createWithBitmap(
                drawableToBitmap(drawable)
            )
        ).build()
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable with a bitmap is returned directly. Any other drawable is drawn onto a
        // new ARGB_8888 bitmap at its intrinsic size. Each side is clamped to at least 1 because
        // intrinsic sizes can be -1 and createBitmap rejects sizes below 1. For example, -1 by 48
        // becomes 1 by 48.
        return (drawable as? BitmapDrawable)?.takeIf { it.bitmap != null }?.bitmap ?: run {
            val bitmap = Bitmap.createBitmap(
                max(drawable.intrinsicWidth.toDouble(), 1.0).toInt(),
                max(drawable.intrinsicHeight.toDouble(), 1.0).toInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        }
    }

    /**
     * Equatorial and polar radii of the WGS84 ellipsoid, in meters.
     */
    const val KEquatorialRadius: Double = 6378137.0
    const val KPolarRadius: Double = 6356752.3142

    // Flat-earth approximation of the distance in meters between two nearby points
    fun distanceBetween(
        startLongitude: Double,
        startLatitude: Double,
        endLongitude: Double,
        endLatitude: Double
    ): Double {
        // Longitude degrees are scaled by the radius of the start latitude's parallel. At 60°
        // latitude, cos is 0.5, so one degree east is about 6378137 × 0.5 × π/180 ≈ 55,660 m. Note
        // that the parameters take longitude before latitude.
        val parallelRadius = cos(startLatitude * (PI / 180)) * KEquatorialRadius
        val northDistance = (endLatitude - startLatitude) * (PI / 180) * KPolarRadius
        val eastDistance = parallelRadius * ((endLongitude - startLongitude) * (PI / 180))
        return sqrt(northDistance * northDistance + eastDistance * eastDistance)
    }

    fun roundOffLatLng(latitude: Double, longitude: Double): Pair<Double, Double> {
        // FLOOR rounds toward negative infinity rather than toward zero: 12.3456789 becomes
        // 12.345678, and -12.3456789 becomes -12.345679.
        val roundedLatitude = BigDecimal(latitude).setScale(6, RoundingMode.FLOOR).toDouble()
        val roundedLongitude = BigDecimal(longitude).setScale(6, RoundingMode.FLOOR).toDouble()

        return Pair(roundedLatitude, roundedLongitude)
    }

    fun getAddressFromLatLng(context: CarContext, lat: Double, lng: Double, addressCallback: (String, String) -> Unit) {
        val latLng = roundOffLatLng(lat, lng)
        // A new scope is created per call and nothing keeps a handle to it, so the lookup cannot
        // be cancelled by the caller. The callback always runs on the Main dispatcher.
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        scope.launch {
            try {
                val geocoder = Geocoder(context, Locale.getDefault())
                val addresses = withContext(Dispatchers.IO) {
                    // The unrounded coordinates are sent to Geocoder. The rounded pair is used
                    // only for the fallback text.
                    geocoder.getFromLocation(lat, lng, 1)
                }
                withContext(Dispatchers.Main) {
                    if (!addresses.isNullOrEmpty()) {
                        val street = addresses[0]?.thoroughfare
                        val area = addresses[0]?.locality
                        val subAdminArea = addresses[0]?.adminArea
                        val country = addresses[0]?.countryName

                        val addressSnippet = StringBuilder()
                        val addressTitle = StringBuilder()
                        // Street names beginning with "unnamed" are dropped, so the title falls
                        // back to the dropped-pin string.
                        if (!street.isNullOrEmpty() && !street.startsWith("unnamed", ignoreCase = true)) {
                            addressTitle.append(street)
                        }
                        if (!area.isNullOrEmpty()) {
                            addressSnippet.append("$area, ")
                        }
                        if (!subAdminArea.isNullOrEmpty()) {
                            addressSnippet.append("$subAdminArea, ")
                        }
                        if (!country.isNullOrEmpty()) {
                            addressSnippet.append(country)
                        }
                        // Each present part is appended followed by ", " except the country. If
                        // the country is missing, "Area, " is trimmed to "Area," and then the
                        // comma is removed, giving "Area". An empty snippet falls back to the
                        // rounded coordinates.
                        val address =
                            if (addressSnippet.isBlank()) "${latLng.first}, ${latLng.second}"
                            else addressSnippet.toString().trim().removeSuffix(",")
                        val addressTitleText =
                            if (addressTitle.isBlank()) context.resources.getString(R.string.dropped_pin) else addressTitle.toString()

                        Log.d("RoutingUtils", "getAddressFromLatLng: $address,--- $addressTitleText")
                        addressCallback(address, addressTitleText)
                    } else {
                        addressCallback(
                            "${latLng.first}, ${latLng.second}",
                            context.resources.getString(R.string.dropped_pin)
                        )
                    }
                }
            } catch (e: IOException) {
                // IOException covers an unavailable network or geocoding service. Geocoder throws
                // IllegalArgumentException for out-of-range latitude or longitude. Both cases
                // report the same coordinate and dropped-pin fallback.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    addressCallback(
                        "${latLng.first}, ${latLng.second}",
                        context.resources.getString(R.string.dropped_pin)
                    )
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    addressCallback(
                        "${latLng.first}, ${latLng.second}",
                        context.resources.getString(R.string.dropped_pin)
                    )
                }
            }
        }
    }

    /**
     * In meters, matching the output of distanceBetween.
     */
    private const val STREET_UPDATE_THRESHOLD_METERS = 30.0

    /**
     * Only resolves the street name when moved far enough from the last updated point.
     * Reports the result via [onStreetResolved].
     *
     * @param latitude current latitude
     * @param longitude current longitude
     * @param lastKnown a Pair of (lat, lng) previously used to fetch street name, or null
     * @param onStreetResolved callback(streetName, newLocation); on lookup failure the rounded coordinates are passed as the name
     */
    fun updateStreetNameIfFarEnough(
        context: CarContext,
        latitude: Double,
        longitude: Double,
        lastKnown: Pair<Double, Double>?,
        onStreetResolved: (String, Pair<Double, Double>) -> Unit
    ) {
        val currentLocation = Pair(latitude, longitude)
        // lastKnown is stored as (lat, lng), so its second element is passed as the longitude.
        // Within 30 m the function returns without invoking the callback, so the caller keeps its
        // previous name. A null lastKnown always triggers a lookup.
        if (lastKnown != null &&
            distanceBetween(lastKnown.second, lastKnown.first, longitude, latitude) < STREET_UPDATE_THRESHOLD_METERS
        ) return

        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        scope.launch {
            // There are two fallbacks. Exceptions report the rounded coordinates, while a lookup
            // that finds no usable field reports the dropped-pin string.
            val fallbackLatLt = roundOffLatLng(latitude, longitude)
            val street = "${fallbackLatLt.first}, ${fallbackLatLt.second}"
            var resolvedStreet =
                context.resources.getString(R.string.dropped_pin)
            try {
                val resolved = withContext(Dispatchers.IO) {
                    val geocoder = Geocoder(context, Locale.getDefault())
                    val results = geocoder.getFromLocation(latitude, longitude, 1)
                    val address = results?.firstOrNull()
                    // Prefer thoroughfare (Main St.), then subLocality, then locality, then featureName
                    address?.thoroughfare?.takeIf { it.isNotBlank() }?.trim()
                        ?: address?.subLocality?.takeIf { it.isNotBlank() }?.trim()
                        ?: address?.locality?.takeIf { it.isNotBlank() }?.trim()
                        ?: address?.featureName?.takeIf { it.isNotBlank() }?.trim()
                }
                // Blank candidates were already filtered and trimmed on the IO dispatcher, so only
                // a null result falls back to dropped pin here.
                resolvedStreet = resolved?.takeIf { it.isNotEmpty() } ?: resolvedStreet
                Log.d("RoutingUtils", "updateStreetNameIfFarEnough -> street: $resolvedStreet, coords: $currentLocation")
                // withContext returns to the Main-dispatched scope, so the callback runs on the
                // Main dispatcher. The reported location is the unrounded current position, which
                // the caller can pass back as lastKnown.
                onStreetResolved(resolvedStreet, currentLocation)
            } catch (e: IOException) {
                Log.e("RoutingUtils", "Street lookup failed: ${e.message}", e)
                onStreetResolved(street, currentLocation)
            } catch (e: IllegalArgumentException) {
                Log.e("RoutingUtils", "Street lookup illegal argument: ${e.message}", e)
                onStreetResolved(street, currentLocation)
            }
        }
    }

    private fun createLane(laneLayout: List<List<String>>): Lane {
        val laneBuilder = Lane.Builder()

        // Every parsed group becomes one direction of a single Lane, in the order they appear in
        // the lane string.
        laneLayout.forEach { directions ->
            val (direction, isActive) = extractLaneInfo(directions)
            laneBuilder.addDirection(createLaneDirection(direction, isActive))
        }

        return laneBuilder.build()
    }

    /**
     * Returns the first entry starting with "active", with every "active" removed and the result
     * trimmed, marked as active. Otherwise it returns the last entry as inactive. For example,
     * [right, activethrough] gives (through, true), [right, through] gives (through, false), and
     * an empty list gives ("", false).
     */
    private fun extractLaneInfo(directions: List<String>): Pair<String, Boolean> {
        var direction = ""
        var isActive = false
        for (dir in directions) {
            if (dir.startsWith("active")) {
                direction = dir.replace("active", "").trim()
                isActive = true
                break
            }
            direction = dir
        }
        return Pair(direction, isActive)
    }

    private fun createLaneDirection(direction: String, isActive: Boolean): LaneDirection {
        // Merge directions reuse the slight-turn shapes. Any unrecognised string, including an
        // empty one, maps to SHAPE_UNKNOWN.
        val edgeShape = when (direction) {
            "sharpleft" -> LaneDirection.SHAPE_SHARP_LEFT
            "sharpright" -> LaneDirection.SHAPE_SHARP_RIGHT
            "through" -> LaneDirection.SHAPE_STRAIGHT
            "slightright" -> LaneDirection.SHAPE_SLIGHT_RIGHT
            "slightleft" -> LaneDirection.SHAPE_SLIGHT_LEFT
            "left" -> LaneDirection.SHAPE_NORMAL_LEFT
            "right" -> LaneDirection.SHAPE_NORMAL_RIGHT
            "mergetoright" -> LaneDirection.SHAPE_SLIGHT_RIGHT
            "mergetoleft" -> LaneDirection.SHAPE_SLIGHT_LEFT
            else -> LaneDirection.SHAPE_UNKNOWN
        }
        return LaneDirection.create(edgeShape, isActive)
    }

    /**
     * Zero, negative values and NaN all fail this strict comparison.
     */
    private fun isValidDistance(distance: Float): Boolean = distance > 0.0f
}
