package app.remoteconfig

// Written from the callers of the transit explore screen (TransitExploreState, TransitViewModel and
// the screen's composables).

/** A page of the transit explore screen (a stop, a line, the lines of a vehicle type, ...). */
interface TrackingEvent

/** The page of one transit line. */
data class ErrorTrackingEvent(@JvmField val line: TransitLine) : TrackingEvent

/** Something the screen loads from the timetable server: loading, failed, or loaded with [DeparturesLoaded.data]. */
sealed class DeparturesState

object DeparturesLoading : DeparturesState()

object DeparturesFailed : DeparturesState()

data class DeparturesLoaded(@JvmField val data: Any?) : DeparturesState()

/** The page of the lines of one vehicle type. */
data class LinesState(@JvmField val kind: TransportType) : TrackingEvent

/** The page of the lines near the user, of one vehicle type or (null) of all. */
data class NearbyState(@JvmField val type: TransportType?) : TrackingEvent
