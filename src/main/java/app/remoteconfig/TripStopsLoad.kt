package app.remoteconfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Written from its caller (the coroutine that R8 named ti4 is lost): the timetable's trip toggle
// (ActionDispatcher case 19, TransitViewModel's toggleTrip) marks the trip's entry in
// schedule.expandedTrips as loading and launches this, which loads the trip's stop times and puts them
// in that entry (DeparturesLoaded, or DeparturesFailed when the request fails).

/** The block that loads [trip]'s stops on [page]'s line into the expanded trips. */
fun tripStopsLoad(viewModel: TransitViewModel, page: ErrorTrackingEvent, trip: Trip2): suspend CoroutineScope.() -> Unit = {
    val result = viewModel.repository.fetchStopTimes(page.line, trip)
    val loaded = if (result is FoundResult) DeparturesLoaded(result.value) else DeparturesFailed
    viewModel.uiState.update {
        val trips = it.schedule.expandedTrips
        // A trip collapsed meanwhile (its entry removed by the toggle) stays collapsed.
        if (trips[trip.tripId] !is DeparturesLoading) it
        else it.copy(schedule = it.schedule.copy(expandedTrips = LinkedHashMap<Any?, Any?>(trips).apply { put(trip.tripId, loaded) }))
    }
}
