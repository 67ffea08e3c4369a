package app.remoteconfig

import com.google.gson.JsonObject
import com.lanvenor.nenativemap.LngLat
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * Written from its caller (TransitRouteTask, which asks the routing server for a transit route in
 * the Valhalla request form and reads each `trip` of the answer): one trip as a journey. Each run of
 * maneuvers on foot, by car or by bicycle becomes a walk leg with its stretch of the trip's shape
 * (an encoded polyline of precision 6) and one step a maneuver; each transit maneuver becomes a ride
 * on its line, with the stops it calls at. A trip without legs gives null.
 */
fun JsonObject.toTransitJourney(): TransitJourney? {
    val tripLegs = TransitJsonParser.getArray(this, "legs")
    if (tripLegs.size() == 0) return null
    // Lengths come in kilometres unless the answer says miles.
    val metresPerUnit = if (TransitJsonParser.getString(this, "units").startsWith("mi")) 1609.344 else 1000.0
    val legs = ArrayList<Any>()
    for (element in tripLegs) {
        val leg = element.asJsonObject
        val shape = decodePolyline6(TransitJsonParser.getString(leg, "shape"))
        val walkSteps = ArrayList<ErrorMessage>()
        var walkMode: TransitMode? = null
        var walkFrom = 0
        var walkTo = 0
        var walkMeters = 0.0
        var walkSeconds = 0.0
        fun closeWalk() {
            val mode = walkMode ?: return
            legs.add(TransitWalkLeg(mode, shapeSlice(shape, walkFrom, walkTo), ArrayList(walkSteps), walkMeters, walkSeconds))
            walkMode = null
            walkSteps.clear()
            walkMeters = 0.0
            walkSeconds = 0.0
        }
        for (maneuverElement in TransitJsonParser.getArray(leg, "maneuvers")) {
            val maneuver = maneuverElement.asJsonObject
            val seconds = TransitJsonParser.getDouble(maneuver, "time")
            val meters = TransitJsonParser.getDouble(maneuver, "length") * metresPerUnit
            val begin = TransitJsonParser.getDouble(maneuver, "begin_shape_index").toInt()
            val end = TransitJsonParser.getDouble(maneuver, "end_shape_index").toInt()
            val transitInfo = TransitJsonParser.getObject(maneuver, "transit_info")
            if (TransitJsonParser.getString(maneuver, "travel_mode") == "transit" && transitInfo != null) {
                closeWalk()
                legs.add(rideLeg(transitInfo, TransitJsonParser.getString(maneuver, "travel_type"), shapeSlice(shape, begin, end), meters, seconds))
                continue
            }
            val mode = when (TransitJsonParser.getString(maneuver, "travel_mode")) {
                "drive" -> TransitMode.Drive
                "bicycle" -> TransitMode.Bicycle
                else -> TransitMode.Walk
            }
            if (mode != walkMode) {
                closeWalk()
                walkMode = mode
                walkFrom = begin
            }
            walkTo = end
            walkSteps.add(ErrorMessage(seconds))
            walkMeters += meters
            walkSeconds += seconds
        }
        closeWalk()
    }
    val summary = TransitJsonParser.getObject(this, "summary")
    val rides = legs.filterIsInstance<TransitLeg>()
    // The journey leaves when its first ride departs, less the travel before it, and arrives when
    // its last ride arrives, plus the travel after it.
    val firstRide = legs.indexOfFirst { it is TransitLeg }
    val lastRide = legs.indexOfLast { it is TransitLeg }
    val leaveAt = rides.firstOrNull()?.startTime()?.minusSeconds(
        legs.take(firstRide).sumOf { (it as NavStepState).durationSeconds() }.toLong(),
    )
    val arriveAt = (rides.lastOrNull()?.stops?.lastOrNull() as TransitStop2?)?.arrivalTime?.plusSeconds(
        legs.drop(lastRide + 1).sumOf { (it as NavStepState).durationSeconds() }.toLong(),
    )
    val meters = summary?.let { TransitJsonParser.getDouble(it, "length") * metresPerUnit }
        ?: legs.sumOf { (it as NavStepState).distanceMeters() }
    val seconds = summary?.let { TransitJsonParser.getDouble(it, "time") }
        ?: legs.sumOf { (it as NavStepState).durationSeconds() }
    return TransitJourney(legs, meters, leaveAt, arriveAt, seconds)
}

private fun rideLeg(info: JsonObject, travelType: String, points: List<LngLat>, meters: Double, seconds: Double): TransitLeg {
    val stops = TransitJsonParser.getArray(info, "transit_stops").map { element ->
        val stop = element.asJsonObject
        TransitStop2(
            TransitJsonParser.getString(stop, "onestop_id"),
            TransitJsonParser.getString(stop, "name"),
            LngLat(TransitJsonParser.getDouble(stop, "lon"), TransitJsonParser.getDouble(stop, "lat")),
            localTime(TransitJsonParser.getString(stop, "arrival_date_time")),
            localTime(TransitJsonParser.getString(stop, "departure_date_time")),
        )
    }
    val color = if (info.has("color") && !info.get("color").isJsonNull) info.get("color").asInt else null
    val mode = when (travelType) {
        "bus" -> TransportType.Bus
        "rail" -> TransportType.Rail
        "metro" -> TransportType.Metro
        "tram" -> TransportType.Tram
        "ferry" -> TransportType.Ferry
        else -> TransportType.Other
    }
    return TransitLeg(
        TransitJsonParser.getString(info, "onestop_id"), "", stops, points, emptyList<Any>(), meters, seconds,
        TransitJsonParser.getString(info, "short_name"), TransitJsonParser.getString(info, "long_name"),
        TransitJsonParser.getString(info, "headsign"), color, mode,
    )
}

/** A stop's "yyyy-MM-ddTHH:mm" time, which the answer gives in local time; null when absent. */
private fun localTime(text: String): OffsetDateTime? =
    if (text.isEmpty()) null else LocalDateTime.parse(text).atZone(ZoneId.systemDefault()).toOffsetDateTime()

private fun shapeSlice(shape: List<LngLat>, from: Int, to: Int): List<LngLat> {
    if (shape.isEmpty()) return emptyList()
    val start = from.coerceIn(0, shape.size - 1)
    return shape.subList(start, to.coerceIn(start, shape.size - 1) + 1).toList()
}

/** An encoded polyline's points, at six decimal places. */
private fun decodePolyline6(encoded: String): List<LngLat> {
    val points = ArrayList<LngLat>()
    var index = 0
    var lat = 0
    var lng = 0
    fun next(): Int {
        var result = 0
        var shift = 0
        var b: Int
        do {
            b = encoded[index++].code - 63
            result = result or ((b and 0x1f) shl shift)
            shift += 5
        } while (b >= 0x20 && index < encoded.length)
        return if (result and 1 != 0) (result shr 1).inv() else result shr 1
    }
    while (index < encoded.length) {
        lat += next()
        if (index >= encoded.length) break
        lng += next()
        points.add(LngLat(lng / 1e6, lat / 1e6))
    }
    return points
}
