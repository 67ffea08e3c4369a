/*
 * Searches for routes from origin to destination and turns the results into route options for the
 * UI. One search runs at the requested departure and, when the current transit leg leaves later, a
 * second runs from a minute after that leg's departure. Both run concurrently on the IO dispatcher
 * and their results are merged. Results are only published to `TransitSimulator.uiState` if the
 * same trip is still active and the UI is still loading. They are published either as at most six
 * sorted `RouteOption` entries or as an empty-search state.
 */
package app.remoteconfig

import com.lanvenor.nenativemap.LngLat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.time.OffsetDateTime
import app.remoteconfig.RouteLineRelation as LineRelation

class RoutesLoader2(
    val forward: Boolean,
    val repository: TransitNavState,
    val mode: TripTracker,
    val stopIndex: Int,
    val stopName: String,
    val includeAll: Boolean,
    val origin: LngLat,
    val destination: LngLat,
    val departure: OffsetDateTime?,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // When going forward the leg checked is the next ride leg; otherwise it is the leg at the
        // current point.
        val currentStop = if (forward) repository.nextRideLeg()?.leg as TransitLeg? else repository.currentLegPoint()?.leg as TransitLeg?
        val onStopDeparture = currentStop?.let { repository.departureTime(it) }?.plusMinutes(1)
        // Both searches are started before either is awaited, so they run in parallel.
        val allRoutes = scope.async(Dispatchers.IO, block = RouteFetch(origin, destination, departure, null, 2))
        // A second search from the current stop only runs when it leaves later than the requested departure.
        val onStopRoutes = onStopDeparture
            ?.takeIf { departure == null || it.isAfter(departure) }
            ?.let {
                scope.async(Dispatchers.IO, block = RouteFetch(origin, destination, it, null, 1))
            }
        // A null result from the first search counts as no journeys.
        val firstResults = allRoutes.await() ?: emptyList()
        // First-search journeys come first, so the `distinctBy` below keeps them over identical
        // second-search journeys.
        val journeys = firstResults + onStopRoutes?.await().orEmpty()
        // The identity check drops stale results if another trip became active or the UI left the
        // loading state while the searches ran.
        if (TransitSimulator.activeTrip === mode && TransitSimulator.uiState.value is RoutesLoadingState) {
            val navState = mode.state
            // Counts transit legs before `stopIndex`; for example, legs [Walk, Transit, Transit,
            // Walk] with `stopIndex` 3 give 2.
            val fixedStopsSize = navState.journey.legs.take(stopIndex).count { it is TransitLeg }
            val boardableInheritedStops = navState.journey.legs.take(stopIndex)
                .filterIsInstance<TransitLeg>()
                .map { DefaultFileHandler2.keyOf(it) }
            // Journeys are deduplicated by their transit-leg key sequence. A journey that repeats
            // exactly the inherited legs is dropped, and so is one with no legs at all.
            val journeyStops = journeys
                .distinctBy { journey -> journey.transitLegs().map { DefaultFileHandler2.keyOf(it) } }
                .filter { journey -> journey.transitLegs().map { DefaultFileHandler2.keyOf(it) } != boardableInheritedStops }
                .filterNot { it.transitLegs().isEmpty() && it.legs.isEmpty() }
            val sortedOptions = journeyStops.sortedWith(
                compareBy<TransitJourney>(
                    RouteOptionSort(13),
                    RouteOptionSort(14)
                )
            )
            // Only the first six journeys after sorting become options.
            val options = sortedOptions.take(6).map { journey ->
                val firstLeg = journey.transitLegs().firstOrNull()
                // If the first leg's route matches the current leg's, the relation is `SameLine`.
                // Otherwise a journey with `fixedStopsSize` transit legs is `OtherLine`, and
                // anything else is `OtherRoute`.
                val relation = when {
                    firstLeg != null && currentStop != null &&
                            firstLeg.routeId == currentStop.routeId -> LineRelation.SameLine
                    journey.transitLegs().size == fixedStopsSize -> LineRelation.OtherLine
                    else -> LineRelation.OtherRoute
                }
                // The value is floored at zero, so a journey with no transit legs gives 0
                // transfers, not -1.
                val transfers = (journey.transitLegs().size - 1)
                    .coerceAtLeast(0)
                val walkingDistance = journey.legs
                    .filterIsInstance<TransitWalkLeg>()
                    .filter { stop -> stop.mode == TransitMode.Walk }
                    .sumOf { stop -> stop.distanceMeters }
                RouteOption(journey, stopIndex, relation, transfers, walkingDistance)
            }
            // `SearchEmpty(true)` is used only when both searches returned nothing and
            // `emptyStateCheck` is false. Journeys that were all filtered out give
            // `SearchEmpty(false)`.
            TransitSimulator.uiState.value =
                if (options.isNotEmpty())
                    RoutesFound(stopName, options, includeAll)
                else if (journeys.isEmpty() && !TransitSimulator.emptyStateCheck.invoke()) SearchEmpty(
                    true,
                    stopName,
                    includeAll
                ) else SearchEmpty(
                    false,
                    stopName,
                    includeAll
                )
        }
    }

}
