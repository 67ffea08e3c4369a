package app.remoteconfig

import com.lanvenor.nenativemap.LngLat
import java.time.OffsetDateTime
import java.time.ZoneId

// The timetable server's answers as TransitJsonParser reads them (written from its callers).

/** An agency of a region: its id, name, time zone and how many lines it runs. */
data class AgencyInfo(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val timeZone: ZoneId,
    @JvmField val routeCount: Int,
)

/** One departure of a line from a stop, at [time]. */
data class Departure(
    @JvmField val lineId: String,
    @JvmField val shortName: String,
    @JvmField val headsign: String,
    @JvmField val color: Int?,
    @JvmField val textColor: Int?,
    @JvmField val time: OffsetDateTime,
    @JvmField val longName: String,
    @JvmField val stopId: String,
    @JvmField val stopSequence: Int?,
)

/** The next departures from one stop. */
data class StopDepartures(
    @JvmField val stopId: String,
    @JvmField val stopName: String,
    @JvmField val departures: List<Departure>,
)

/** A stop of a line's variant. */
data class StopInfo(
    @JvmField val stopId: String,
    @JvmField val name: String,
    @JvmField val position: LngLat,
    @JvmField val code: String,
)

/** A trip's call at a stop: arrival and departure in seconds after midnight of the service day. */
data class StopTime(
    @JvmField val stopId: String,
    @JvmField val stopName: String,
    @JvmField val stopCode: String,
    @JvmField val arrivalSeconds: Int,
    @JvmField val departureSeconds: Int,
    @JvmField val stopSequence: Int?,
    @JvmField val position: LngLat?,
)

/** A trip of a line on one day: first departure and last arrival in seconds after midnight. */
data class Trip2(
    @JvmField val tripId: String,
    @JvmField val directionId: String,
    @JvmField val headsign: String,
    @JvmField val firstDeparture: Int,
    @JvmField val lastArrival: Int,
    @JvmField val startStopName: String,
    @JvmField val endStopName: String,
    @JvmField val stopCount: Int,
)

/** A page of trips; [nextOffset] is null on the last page. */
data class TripPage(
    @JvmField val trips: List<Trip2>,
    @JvmField val total: Int,
    @JvmField val nextOffset: Int?,
)

/** A line as a closest stop lists it. */
data class RouteKey2(
    @JvmField val lineId: String,
    @JvmField val name: String,
    @JvmField val type: TransportType?,
    @JvmField val color: Int?,
)

/** The stop of a line nearest to the searched location, [distance] metres away. */
data class ClosestStop(
    @JvmField val region: Region2,
    @JvmField val name: String,
    @JvmField val stopIds: List<String>,
    @JvmField val position: LngLat,
    @JvmField val distance: Double,
    @JvmField val routes: List<RouteKey2>,
)

/** A line found around a location, with its closest stop when the server gave one. */
data class RouteResult(
    @JvmField val line: TransitLine,
    @JvmField val closestStop: ClosestStop?,
)

/** What the server found at a location: the place's level and name, its country and the lines. */
data class HierarchyResult(
    @JvmField val level: String,
    @JvmField val name: String,
    @JvmField val countryCode: String,
    @JvmField val database: String,
    @JvmField val region: Region2?,
    @JvmField val routes: List<RouteResult>,
)
