package app.remoteconfig

import java.time.LocalDate

/**
 * Loads departures (kind 0) or the schedule (kind 1) for a stop and publishes the result
 * to the view model's UI state.
 *
 * @param kind  0 = loadDepartures, 1 = loadSchedule
 * @param payload for kind 0 the trips loaded so far, for kind 1 the current schedule state
 */
class DateRangeLoader(
    private val kind: Int,
    private val repository: TransitViewModel,
    private val request: ErrorTrackingEvent,
    private val date: LocalDate,
    private val dayOffset: Int,
    private val payload: Any,
) {

    /**
     * Any kind other than 0 is treated as a schedule load, so a bad value is never rejected.
     */
    suspend fun execute() {
        if (kind == 0) loadDepartures() else loadSchedule()
    }

    private suspend fun loadDepartures() {
        val repo = repository
        val stopId = request.stopId
        val dat = date
        val offset = dayOffset

        val result = repo.loadDepartures(stopId, dat, offset, 0)
        val (nextOffset, response) = result

        val uiState = repo.uiState
        @Suppress("UNCHECKED_CAST")
        val loaded = payload as List<Trip2>

        // Retry until the new state is written without a concurrent change in between.
        while (true) {
            val value = uiState.value
            val newState = when (response) {
                is FoundResult -> {
                    // The offset is stored before the state write and is not rolled back if the
                    // compare-and-set loop retries.
                    repo.previousIndex = nextOffset
                    val merged = response.value + loaded
                    // New trips come first in the merged list, so distinctBy keeps the fresh copy
                    // of a trip whose id was already loaded.
                    val deduped = merged.distinctBy { it.id }
                    value.copy(
                        schedule = value.schedule.copy(
                            departures = DeparturesLoaded(deduped),
                            canLoadMore = nextOffset > 0,
                            isLoadingMore = false,
                        ),
                    )
                }
                is ApiError -> {
                    // On error the loaded departures are kept as they were; only the loading flag
                    // is cleared.
                    value.copy(
                        schedule = value.schedule.copy(
                            isLoadingMore = false,
                        ),
                    )
                }
            }
            // Compare-and-set fails when another writer changed the state after it was read; the
            // loop then rebuilds from the newer value.
            if (uiState.compareAndSet(value, newState)) break
        }
    }

    private suspend fun loadSchedule() {
        val repo = repository
        val stopId = request.stopId
        val dat = date
        val offset = dayOffset
        val req = payload as ScheduleRequest

        val isToday = req.dayRange == DayRange.Today
        // A timetable query is only passed for today's range; other days fetch without one.
        val query = if (isToday) repo.timetableQuery else null

        // Last argument: mask of the parameters left at their default values.
        val result = TimetableClient.fetchScheduleWithDefaults(
            repo.repository, stopId, dat, isToday, offset, query, 16,
        )
        repo.handleResult(repo.filterByTime(result))
    }
}
