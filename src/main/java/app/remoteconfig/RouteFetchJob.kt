/*
 * Refreshes the nearby-places part of the view model's UI state for one position, then fills in
 * per-place highlights. The route list comes either from the places already shown (when useCache
 * is false and a FoundPlaces exists) or from loadNearbyRoutes. Each state write is a compareAndSet
 * retry loop, so concurrent writers are never overwritten. A coverage result ends the run after
 * one write. Otherwise the run writes three times: places with reused or loading departures, then
 * loaded highlights, then calls applyPatterns.
 */
package app.remoteconfig

import java.time.Instant
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class RouteFetchJob(
    val viewModel: TransitViewModel,
    val useCache: Boolean,
    val latitude: Double,
    val longitude: Double,
) {
    suspend fun run() {
        val state = viewModel.uiState
        val cached = state.value.nearby as? FoundPlaces
        val routeResult: NearbyResult
        // Each cached entry is cast to TransitNearbyPlace, and the rebuilt result has null
        // coverage and pages, so it always takes the place-list path.
        if (!useCache && cached != null) {
            routeResult = NearbyResult(cached.places.map { (it as TransitNearbyPlace).place }, cached.area, null, null)
        } else {
            routeResult = viewModel.loadNearbyRoutes(latitude, longitude)
        }
        // Position and time are recorded before any state write, whichever source produced the
        // result.
        viewModel.lastPosition = Pair(latitude, longitude)
        viewModel.lastRefreshTime = Instant.now()
        val coverage = routeResult.coverage
        val places = routeResult.places
        // A non-null coverage replaces the nearby list and clears the nearby lines, and no highlights are
        // loaded.
        if (coverage != null) {
            // If another writer changes the state between reading previous and compareAndSet, the
            // copy is rebuilt from the fresh value and retried.
            while (true) {
                val previous = state.value
                val next = previous.copy(nearby = coverage, nearbyLines = emptyList<Any>())
                if (state.compareAndSet(previous, next)) {
                    break
                }
            }
            return
        }
        while (true) {
            val previous = state.value
            val entries = places.map { place ->
                // Reuse the highlight of an already shown entry for the same place.
                val match = cached?.places?.filterIsInstance<TransitNearbyPlace>()?.firstOrNull {
                    it.place.stopIds == place.stopIds && it.place.name == place.name
                }
                TransitNearbyPlace(place, match?.departures ?: DeparturesLoading)
            }
            val nearby = FoundPlaces(entries, routeResult.name)
            // A null pages value keeps the lines already in the state.
            val pages = routeResult.pages ?: previous.nearbyLines
            val next = previous.copy(nearby = nearby, nearbyLines = pages)
            if (state.compareAndSet(previous, next)) {
                break
            }
        }
        // Highlights load concurrently, and awaitAll keeps the result order equal to places.
        // Inside coroutineScope, one failed load cancels the rest and the exception leaves run
        // before the final write.
        val loaded = coroutineScope {
            places.map { place -> async { TransitNearbyPlace(place, viewModel.loadHighlight(place)) } }.awaitAll()
        }
        while (true) {
            val previous = state.value
            // Only nearby is replaced here, so nearbyLines keeps whatever the previous write or
            // another writer set.
            val next = previous.copy(nearby = FoundPlaces(loaded, routeResult.name))
            if (state.compareAndSet(previous, next)) {
                break
            }
        }
        viewModel.applyPatterns()
    }
}
