package app.remoteconfig

import java.time.LocalDate
import java.time.ZoneId

// Written from TransitViewModel.kt and RouteFetchJob.kt, which change the transit explore screen's Java
// state (TransitExploreState, its ScheduleState and LineGroup) through Kotlin's copy with named
// arguments: each copy makes the Java class anew through its own constructor, keeping every field that
// is not named.

fun TransitExploreState.copy(
    open: Boolean = this.open,
    pages: List<*> = this.pages,
    lines: LineGroup = this.lines,
    line: TransitLineDetails = this.line,
    schedule: ScheduleState = this.schedule,
    departures: DeparturesState = this.departures,
    nearby: CoverageState = this.nearby,
    nearbyLines: List<*> = this.nearbyLines,
    countries: List<*> = this.countries,
    country: CountryState? = this.country,
    hereCode: String? = this.hereCode,
    picked: Boolean = this.picked,
): TransitExploreState =
    TransitExploreState(open, pages, lines, line, schedule, departures, nearby, nearbyLines, countries, country, hereCode, picked)

fun ScheduleState.copy(
    date: LocalDate? = this.date,
    departures: List<*> = this.departures,
    zoneId: ZoneId? = this.zoneId,
    loading: Boolean = this.loading,
    refreshing: Boolean = this.refreshing,
    isLoadingMore: Boolean = this.isLoadingMore,
    extraDepartures: DeparturesState = this.extraDepartures,
    hasMore: Boolean = this.hasMore,
    loadFailed: Boolean = this.loadFailed,
    expandedTrips: Map<*, *> = this.expandedTrips,
    tripEntries: Map<*, *> = this.tripEntries,
    realtimeByTrip: Map<*, *> = this.realtimeByTrip,
    tripUpdates: Map<*, *> = this.tripUpdates,
    tripDetails: List<*> = this.tripDetails,
): ScheduleState = ScheduleState(
    mode, date, departures, zoneId, loading, refreshing, isLoadingMore, extraDepartures, hasMore, loadFailed,
    expandedTrips, tripEntries, realtimeByTrip, tripUpdates, tripDetails,
)

fun LineGroup.copy(
    type: TransportType = this.type,
    query: String = this.query,
    lines: List<*> = this.lines,
    loading: Boolean = this.loading,
    hasMore: Boolean = this.hasMore,
    failed: Boolean = this.failed,
): LineGroup = LineGroup(type, query, lines, loading, hasMore, failed)
