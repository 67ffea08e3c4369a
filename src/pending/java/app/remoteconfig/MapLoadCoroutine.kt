/*
 * Runs one of three coroutine jobs, chosen by caseId, and treats kernel, view, source and
 * dependency differently in each. Case 0 collects map updates produced from state and owner and
 * passes them to a MapUpdateRenderer. Case 1 claims a Mutation and runs a suspend block under the
 * guard's mutex. Every other case sets the schedule date, loads transit departures and works out
 * departure counts. The secondary constructor always selects case 0, and it is the only place that
 * sets the lateinit fields case 0 needs.
 */
package app.remoteconfig

import com.lanvenor.nenativemap.MapView
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

class MapLoadCoroutine(
    private val kernel: Any?,
    private val view: Any?,
    private val source: Any?,
    private val dependency: Any?,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * These four fields are set only by the secondary constructor, so reading them in an instance
     * built through the primary constructor throws UninitializedPropertyAccessException.
     */
    private lateinit var state: MapSignal
    private lateinit var owner: StateHolder
    private lateinit var flow: StateHolder
    private lateinit var context: StateHolder

    constructor(
        state: MapSignal,
        owner: StateHolder,
        kernel: MapStyleState,
        view: MapView,
        source: LayerStore,
        flow: StateHolder,
        dependency: LayerSettings,
        context: StateHolder,
    ) : this(kernel, view, source, dependency, 0) {
        this.state = state
        this.owner = owner
        this.flow = flow
        this.context = context
    }

    /**
     * Each branch casts the untyped constructor arguments to its own types, so a wrong argument
     * fails with ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseId) {
            0 -> {
                val nodes = mapUpdates(MapUpdateProducer(scope, state, owner))
                val style = kernel as MapStyleState
                val mapView = view as MapView
                val layers = source as LayerStore
                val renderer =
                    MapUpdateRenderer(style, mapView, layers, flow, dependency as LayerSettings, context)
                nodes.collect(FlowCollectorAdapter(renderer, 3))
                return Unit
            }

            1 -> {
                val guard = view as MutationGuard
                val priority = kernel as MutationPriority
                // The mutation is bound to the caller's Job, and the !! requires the scope's
                // context to contain one.
                val mutation = Mutation(priority, scope.coroutineContext[Job]!!)
                guard.claim(mutation)
                // The block's result becomes this job's result, and the finally step also runs on
                // failure or cancellation.
                return guard.mutex.withLock {
                    try {
                        (source as suspend (Any?) -> Any?).invoke(dependency)
                    } finally {
                        // Clears the active slot only while it still holds this mutation.
                        val active = guard.active
                        while (!active.compareAndSet(mutation, null) && active.get() === mutation) {
                        }
                    }
                }
            }

            else -> {
                val line = view as TransitLine
                val viewModel = kernel as TransitViewModel
                val uiState = viewModel.uiState
                // Today is taken in the station's zone, not the device's zone.
                val zone = viewModel.repository.zoneOf(line.station)
                val today = LocalDate.now(zone)
                val date =
                    when (source as DateChoice) {
                        DateChoice.TODAY -> today
                        DateChoice.TOMORROW -> today.plusDays(1L)
                        // If PICKED comes with a null date, today is used.
                        DateChoice.PICKED -> dependency as LocalDate? ?: today
                    }
                uiState.update { it.copy(schedule = it.schedule.copy(date = date, zone = zone)) }
                // For any date other than today, the full day is loaded once and the departure
                // counts are not computed.
                if (date != today) {
                    viewModel.applyResult(viewModel.repository.loadDepartures(line, date, false))
                    return Unit
                }
                // Seconds and nanoseconds are dropped, so 08:15:42 becomes 08:15, which is
                // second-of-day 29700.
                val now = LocalTime.now(zone).withSecond(0).withNano(0)
                viewModel.startTime = now.format(TransitViewModel.TIME_FORMATTER)
                viewModel.startSecond = now.toSecondOfDay()
                // The whole day is loaded alongside to work out how many departures are left.
                val fullDay = scope.async { viewModel.repository.loadDepartures(line, date, false) }
                val partial =
                    viewModel.repository.loadDepartures(line, date, true, startTime = viewModel.startTime)
                // A failed partial load cancels the full-day load and applies the failure.
                if (partial !is LoadSuccess) {
                    fullDay.cancel()
                    viewModel.applyResult(partial)
                    return Unit
                }
                val departures = partial.data as DepartureList
                viewModel.upcomingTotal = departures.total
                // Counts the entries in the partial list whose time falls before the truncated
                // current minute.
                viewModel.passedCount = departures.departures.count { it.secondOfDay < now.toSecondOfDay() }
                val full = fullDay.await()
                // For example, a full-day total of 40, 12 upcoming and 2 passed gives 40 - 12 + 2
                // = 30, clamped to the range 0..40; the value is null if the full-day load failed.
                viewModel.remainingCount =
                    (full as? LoadSuccess)?.let {
                        val total = (it.data as DepartureList).total
                        (total - viewModel.upcomingTotal + viewModel.passedCount).coerceIn(0, total)
                    }
                // Only an exact zero shows the notice; a null count does not.
                if (viewModel.remainingCount == 0) {
                    uiState.update {
                        it.copy(schedule = it.schedule.copy(notice = TransitNotice(NoDeparturesLeft)))
                    }
                }
                viewModel.applyResult(viewModel.mapResult(partial))
                viewModel.loadLineDetails(line)
                return Unit
            }
        }
    }
}
