package app.remoteconfig

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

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
) : suspend (CoroutineScope) -> Unit {

    /** Launched as the view model's departures job (UiActionTask case 27). */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    /**
     * Any kind other than 0 is treated as a schedule load, so a bad value is never rejected.
     */
    suspend fun execute() {
        if (kind == 0) loadDepartures() else loadSchedule()
    }

    private suspend fun loadDepartures() {
        val repo = repository
        val stopId = request.line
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
                    repo.refreshIndex = nextOffset
                    val merged = (response.value as List<Trip2>) + loaded
                    // New trips come first in the merged list, so distinctBy keeps the fresh copy
                    // of a trip whose id was already loaded.
                    val deduped = merged.distinctBy { it.tripId }
                    value.copy(
                        schedule = value.schedule.copy(
                            extraDepartures = DeparturesLoaded(deduped),
                            hasMore = nextOffset > 0,
                            isLoadingMore = false,
                        ),
                    )
                }
                else -> {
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
        val stopId = request.line
        val dat = date
        val offset = dayOffset
        val req = payload as ScheduleState

        val isToday = req.mode == ScheduleDay.Today
        // A timetable query is only passed for today's range; other days fetch without one.
        val query = if (isToday) repo.nextRefreshKey else null

        // The page size is left at its default.
        val result = repo.repository.fetchSchedule(
            stopId, dat, isToday, offset, departureTime = query,
        )
        repo.handleResult(repo.filterByTime(result))
    }
}
