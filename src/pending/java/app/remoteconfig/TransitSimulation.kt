/*
 * Simulates a trip along a transit route. start() clears all earlier state, makes a scope on one
 * single-threaded dispatcher and a RouteSession, then launches an update loop. Every 5 s that loop
 * ticks the session and schedules per-leg feed, prediction and timeline fetches. When a
 * TransitModel is requested, start() also launches a tick loop that moves a simulated position
 * along walk and ride legs once a second and raises boarding and alighting events. Both loops send
 * session output through applyUpdates, which publishes the snapshot on routeState, forwards events
 * on events and hands MoveRequested events to onLocationUpdate.
 */
package app.remoteconfig

import android.util.Log
import com.lanvenor.nenativemap.LngLat
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData
import java.time.OffsetDateTime
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Core for transit route simulation.
 */
internal object TransitSimulation {
    /**
     * Non-null only after start(withModel = true) and before the next reset(); runTickLoop returns
     * as soon as it reads null here.
     */
    @Volatile
    var model: TransitModel? = null
        private set

    /** When set, the simulated walk along a walk leg is held back. */
    @Volatile
    var suppressPrediction: Boolean = false

    /**
     * Null when no simulation runs; every launcher returns early on null, and cancelling it in
     * reset() ends both loops and every task launched into it.
     */
    private var scope: CoroutineScope? = null
    /**
     * The active session; applyUpdates compares by identity, so output from a session replaced by
     * a later start() is dropped.
     */
    private var state: RouteSession? = null
    /**
     * While this job is active, onLocationUpdate drops new move requests instead of queueing them.
     */
    private var moveJob: Job? = null
    /**
     * Cancelled by cancelArrival together with clearing the reroute prompt.
     */
    var waitJob: Job? = null

    /**
     * Leg index the current reroute state was computed for.
     */
    var lastBoardIndex: Int? = null

    /**
     * Set to the initial snapshot in start() and again on every applied update; reset() leaves it
     * unchanged.
     */
    private val sharedState = MutableStateFlow<RouteProgress?>(null)
    val routeState: StateFlow<RouteProgress?> = sharedState.asStateFlow()

    /**
     * The extra buffer lets tryEmit in applyUpdates return without suspending while up to 32
     * events wait for slow collectors; past that tryEmit returns false and the event is lost.
     */
    private val eventChannel = MutableSharedFlow<SimulationEvent>(extraBufferCapacity = 32)
    val events: SharedFlow<SimulationEvent> = eventChannel.asSharedFlow()

    /**
     * Publicly writable; reset() and cancelArrival return it to RerouteIdle, and any other value
     * makes applyUpdates check whether the reroute still targets the right leg.
     */
    val questionState = MutableStateFlow<RerouteState>(RerouteIdle)
    val questionFlow: StateFlow<RerouteState> = questionState.asStateFlow()

    /**
     * Its last point is the destination used by onLocationUpdate, so while the list is empty move
     * requests are ignored.
     */
    var routePoints: List<RoutePointData> = emptyList()
    /**
     * Becomes a fix without a location when the model starts, then holds the most recent simulated
     * location from runTickLoop.
     */
    private val hintState = MutableStateFlow<SimulatedFix?>(null)
    val hintFlow: StateFlow<SimulatedFix?> = hintState.asStateFlow()

    /** Single-threaded dispatcher for the simulation scope. */
    private val pollSignal = Dispatchers.Default.limitedParallelism(1)

    /**
     * start() replaces this with a copy of the caller's request set to walking and leave-now.
     */
    var request = RouteRequest()
    var language = "en"
    /**
     * Gates both animated moves in onLocationUpdate and the feed polling in runUpdateLoop; it
     * stays false until start() installs the caller's check.
     */
    var walkingCheck: () -> Boolean = { false }

    val throttle = RequestLimiter(3)

    val listener = SimulationListener()

    /**
     * Last feed fetch per leg key, used to throttle fetches in [runUpdateLoop].
     */
    private val lastFetchTimes = ConcurrentHashMap<String, Long>()

    /**
     * Last prediction request per leg key.
     */
    private val lastCheckTimes = ConcurrentHashMap<String, Long>()

    /**
     * Display names per leg key, preferred over the snapshot's stop info.
     */
    val stopNames = HashMap<String, String>()

    /**
     * Leg keys a prediction request is currently running for.
     */
    private val predictedKeys = ConcurrentHashMap.newKeySet<String>()

    /**
     * Last timeline refresh per leg key.
     */
    private val lastRefreshTimes = ConcurrentHashMap<String, Long>()

    /**
     * While true, the simulated walking speed is zero; applyUpdates forces it back to false in any
     * phase other than Ride or Walk.
     */
    val pauseState = MutableStateFlow(false)
    val pauseFlow: StateFlow<Boolean> = pauseState.asStateFlow()

    /**
     * Cancels the scope first so neither loop keeps running against half-cleared state;
     * routeState, routePoints, request, language and walkingCheck keep their values.
     */
    fun reset() {
        scope?.cancel()
        scope = null
        state = null
        moveJob = null
        waitJob = null
        lastBoardIndex = null
        model = null
        suppressPrediction = false
        lastFetchTimes.clear()
        lastCheckTimes.clear()
        stopNames.clear()
        predictedKeys.clear()
        lastRefreshTimes.clear()
        pauseState.value = false
        hintState.value = null
        questionState.value = RerouteIdle
    }

    /**
     * Cancels the pending reroute and clears its prompt.
     */
    fun cancelArrival() {
        waitJob?.cancel()
        lastBoardIndex = null
        questionState.value = RerouteIdle
    }

    /**
     * True once any snapshot has been published, and it stays true after reset().
     */
    fun hasRoute(): Boolean = routeState.value != null

    fun hasSimulation(): Boolean = model != null

    private fun applyUpdates(session: RouteSession, updates: List<SimulationEvent>) {
        // Ignores a session that is no longer the active one, so a stale loop or task cannot
        // overwrite the current snapshot.
        if (state !== session) return
        sharedState.value = session.snapshot
        val phase = session.snapshot.phase
        if (phase != RoutePhase.Ride && phase != RoutePhase.Walk) pauseState.value = false
        // When a reroute prompt is showing for a known leg, arrival cancels it; otherwise a
        // refresh is requested if the targeted leg moved, for example riding leg 2 expects 3, so a
        // stored 3 is kept and a stored 2 triggers a refresh.
        if (questionState.value !is RerouteIdle) {
            val boardIndex = lastBoardIndex
            if (boardIndex != null) {
                val snapshot = session.snapshot
                if (snapshot.phase == RoutePhase.Arrived) {
                    cancelArrival()
                } else {
                    // While riding, the reroute targets the leg after the current one.
                    val expectedIndex = if (snapshot.phase == RoutePhase.Ride) snapshot.legIndex + 1 else snapshot.legIndex
                    if (boardIndex != expectedIndex) {
                        requestRefresh(checkWalking = true)
                    }
                }
            }
        }
        // Events are emitted in list order; a MoveRequested also starts onLocationUpdate, which
        // can call back into applyUpdates when animations are off.
        for (update in updates) {
            eventChannel.tryEmit(update)
            if (update is MoveRequested) {
                onLocationUpdate(update.request)
            }
        }
    }

    /**
     * A request is dropped when there is no scope, session or destination, or while a move
     * animation still runs.
     */
    private fun onLocationUpdate(request: MoveRequest) {
        val scopeNow = scope ?: return
        val session = state ?: return
        if (moveJob?.isActive == true) return
        val destinationCoordinate = routePoints.lastOrNull()?.coordinate ?: return
        val destination = LngLat(destinationCoordinate.longitude, destinationCoordinate.latitude)
        val animationsEnabled = walkingCheck()
        val target = request.target
        // Without animations the move is applied at once with the current time, and its events go
        // straight through applyUpdates.
        if (!animationsEnabled) {
            applyUpdates(session, session.applyMove(target, System.currentTimeMillis()))
            return
        }
        // The pending target is stored in the snapshot and published before the animation task
        // starts, so observers see the move as pending first.
        session.snapshot = session.snapshot.copy(pendingMove = PendingMove(target))
        val snapshot = session.snapshot
        sharedState.value = snapshot
        moveJob = scopeNow.launch(block = SimulationTask(request, destination, session, null, 27))
    }

    /**
     * Whether the current walk leg has a usable path: at least two points and either 60 m or more,
     * or a walk override.
     */
    fun isWalkLeg(progress: RouteProgress): Boolean =
        progress.phase == RoutePhase.Walk && progress.currentLeg().let {
            // A 45 m walk with three points counts only when walkOverride is set, and a 200 m walk
            // with one point never counts.
            it is WalkLeg && it.points.size >= 2 && (it.distance >= 60.0 || progress.walkOverride != null)
        }

    /**
     * Fire-and-forget in the simulation scope; does nothing before start() or after reset().
     */
    private fun requestRefresh(checkWalking: Boolean) {
        val scopeNow = scope ?: return
        scopeNow.launch(block = RefreshTask(checkWalking, null))
    }

    fun start(route: TransitRoute, points: List<RoutePointData>, requestBase: RouteRequest, lang: String, check: () -> Boolean, withModel: Boolean) {
        // The start time is read before reset() and is the session's creation time.
        val now = System.currentTimeMillis()
        reset()
        routePoints = points
        request = requestBase.copy(travelMode = TravelMode.Walk, departure = DepartureMode.LeaveNow)
        language = lang
        walkingCheck = check
        // The two loops share one single-threaded dispatcher, so they never run at once. reset()
        // clears the per-key maps from the caller's thread, hence the concurrent maps.
        val newScope = CoroutineScope(a53.i() + pollSignal)
        scope = newScope
        // The model must exist before the tick loop launches, because that loop returns on a null
        // model.
        if (withModel) model = TransitModel()
        val nextState = RouteSession(route, now)
        state = nextState
        // The initial snapshot is published before either loop runs, so hasRoute() is true right
        // away.
        sharedState.value = nextState.snapshot
        newScope.launch { runUpdateLoop() }
        if (withModel) {
            // The hint starts as a fix with no location until the first tick produces one.
            hintState.value = SimulatedFix(null)
            newScope.launch { runTickLoop() }
        }
    }

    /**
     * Does nothing when no simulation scope exists.
     */
    fun sendEvent(event: qj2) {
        val scopeNow = scope ?: return
        scopeNow.launch(block = TaskCoroutine(event, null, 19))
    }

    /**
     * Repeats every 5 s until the scope is cancelled, the session is gone or the route reaches
     * Arrived; fetch scheduling runs only while walkingCheck returns true.
     */
    private suspend fun runUpdateLoop() {
        while (scope?.isActive == true) {
            val session = state ?: return
            val now = System.currentTimeMillis()
            applyUpdates(session, session.tick(now))
            if (session.snapshot.phase == RoutePhase.Arrived) return
            if (walkingCheck()) {
                val snapshot = session.snapshot
                val upcoming = listOfNotNull(snapshot.upcomingTransit(), snapshot.laterTransit())
                val scopeNow = scope
                if (scopeNow != null) {
                    for (item in upcoming) {
                        val stop = item.value
                        val key = legKey(stop)
                        val tile = snapshot.feeds[key]
                        // A leg with no feed yet is fetched at most once per 120 s; the time is
                        // recorded before launching, so a failed fetch also waits out the full
                        // interval.
                        if (tile == null) {
                            val lastFetch = lastFetchTimes[key]
                            if (lastFetch == null || now - lastFetch >= 120_000L) {
                                lastFetchTimes[key] = now
                                scopeNow.launch(Dispatchers.IO, block = FeedFetchTask(stop, key, null, 13))
                            }
                        } else {
                            // The upcoming transit leg is polled every 15 s, or every 30 s while it isn't
                            // ridden, has no live vehicle and departs more than 5 min from now; others every minute.
                            var minInterval: Long
                            // The identity check picks out the nearest upcoming transit leg from
                            // the later one.
                            if (snapshot.upcomingTransit()?.value === stop) {
                                minInterval = 15_000L
                                if (snapshot.phase != RoutePhase.Ride && snapshot.liveVehicle(stop) == null) {
                                    val predDep = snapshot.predictedTime(stop, 0)
                                    // The predicted departure is in seconds and updatedAt in
                                    // milliseconds, hence the division; a departure 400 s after
                                    // updatedAt gives 30 s polling, 200 s keeps 15 s.
                                    if (predDep == null || predDep - snapshot.updatedAt / 1000L > 300L) {
                                        minInterval = 30_000L
                                    }
                                }
                            } else {
                                minInterval = 60_000L
                            }
                            val lastCheck = lastCheckTimes[key]
                            // add() runs only once the interval has passed and returns false while
                            // a request for that key is running, so each key has at most one
                            // prediction in flight; completion of any kind removes the key.
                            if ((lastCheck == null || now - lastCheck >= minInterval) && predictedKeys.add(key)) {
                                lastCheckTimes[key] = now
                                // A name from stopNames wins over the snapshot's stop info, and
                                // either can be null.
                                val fallbackName = stopNames[key] ?: snapshot.stopInfos[key]?.name
                                scopeNow.launch(
                                    Dispatchers.IO,
                                    block = PredictionTask(stop, tile, fallbackName, key, null, 1)
                                ).invokeOnCompletion { predictedKeys.remove(key) }
                            }

                            val lastRefresh = lastRefreshTimes[key]
                            // Every 5 min per key, the leg's non-empty stop times that
                            // normalizeTime accepts are collected, duplicates removed by toSet,
                            // and passed to the timeline task.
                            if (lastRefresh == null || now - lastRefresh >= 300_000L) {
                                lastRefreshTimes[key] = now
                                val moments = ArrayList<String>()
                                for (leg in stop.stops) {
                                    val departure = leg.timeText.takeIf { it.isNotEmpty() }
                                    val depTime = if (departure != null) normalizeTime(departure) else null
                                    if (depTime != null) moments.add(depTime)
                                }
                                scopeNow.launch(
                                    Dispatchers.IO,
                                    block = SimulationTask(tile, moments.toSet(), key, null, 26)
                                )
                            }
                        }
                    }
                }
            }
            delay(5_000L)
        }
    }

    /**
     * Returns the first route a fetch yields, or null if two attempts give none.
     */
    suspend fun fetchRouteAt(from: LngLat, to: LngLat, time: OffsetDateTime?): TransitRoute? {
        // Express the requested time in the current route's own UTC offset.
        var resolvedTime = time
        if (time != null) {
            val navRoute = state?.snapshot?.route
            // The offset comes from the route's departure, then its arrival, then the first stop
            // time found in any transit leg; without one, the time is sent as given.
            val offset = navRoute?.let {
                it.departure?.offset
                    ?: it.arrival?.offset
                    ?: it.transitLegs().firstNotNullOfOrNull { leg ->
                        leg.stops.firstNotNullOfOrNull { c -> c.departure ?: c.arrival }?.offset
                    }
            }
            if (offset != null) {
                // withOffsetSameInstant keeps the instant and only changes the offset it is
                // written in.
                resolvedTime = time.withOffsetSameInstant(offset) ?: time
            }
        }
        // Two attempts, with a 3 s pause only after the first failure.
        repeat(2) { attempt ->
            val result = withContext(Dispatchers.IO, RouteRequestTask(from, to, resolvedTime, null, 0))
            if (result is RouteFetched) return result.route
            if (attempt == 0) delay(3_000L)
        }
        return null
    }

    /**
     * Runs once a second until the scope is inactive, the session or model is gone, or the route
     * is Arrived; each pass yields an optional simulated location and an optional stop event.
     */
    private suspend fun runTickLoop() {
        while (true) {
            val scopeNow = scope
            if (scopeNow == null || !scopeNow.isActive) return
            val session = state ?: return
            val sim = model ?: return
            val now = System.currentTimeMillis()
            val snapshot = session.snapshot
            val paused = pauseState.value
            val disableAutoQuestions = suppressPrediction
            val handled = sim.handledKeys
            val activeQuestion = snapshot.question
            val lastTick = sim.lastTickAt
            // Elapsed time is clamped to 0 to 5 s, so after a 12 s stall the position advances
            // only 5 s worth; the first tick moves nothing.
            val elapsed = if (lastTick != null) ((now - lastTick) / 1000.0).coerceIn(0.0, 5.0) else 0.0
            // The tick time is stored on every pass, including phases that produce no movement.
            sim.lastTickAt = now
            val leg = snapshot.currentLeg()
            val phase = snapshot.phase
            val out: Pair<SimulatedLocation?, StopEvent?> = if (phase == RoutePhase.Arrived || leg == null) {
                Pair(null, null)
            } else if (phase == RoutePhase.Walk && leg is WalkLeg) {
                // While suppressPrediction is set, the cached path is dropped and no walking
                // position is produced.
                if (disableAutoQuestions) {
                    sim.cachedPath = null
                    Pair(null, null)
                } else {
                    val stop = sim.pathFor(snapshot, leg, WalkPathSource(snapshot, 0))
                    if (stop == null) {
                        Pair(null, null)
                    } else {
                        // Walk speed in m/s: from the leg itself when known, else a default per mode.
                        val speed = if (paused) {
                            0.0
                        } else if (leg.duration > 0.0 && leg.distance > 0.0) {
                            leg.distance / leg.duration
                        } else {
                            when (leg.mode.ordinal) {
                                0 -> 1.3
                                1 -> 10.0
                                2 -> 4.5
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        val previous = sim.progress
                        // Progress is capped at the path length: at 1.3 m/s after 1 s, 10 m
                        // becomes 11.3 m.
                        val updated = min(stop.length(), speed * elapsed + sim.progress)
                        sim.progress = updated
                        // Reports the speed in m/s when progress advanced, and zero once the end
                        // is reached or while paused.
                        val movedMeters = if (updated > previous) speed else 0.0
                        Pair(SimulatedLocation(stop.pointAt(updated), 5.0f, movedMeters.toFloat(), now), null)
                    }
                }
            } else if (phase == RoutePhase.Wait && leg is TransitLeg) {
                // The boarding point is the first stop's position, else the first shape point.
                val boardPoint = leg.stops.firstOrNull()?.position ?: leg.shape.firstOrNull()
                if (boardPoint == null) {
                    Pair(null, null)
                } else {
                    sim.cachedPath = null
                    // Recorded in the model's handled set, so the boarding event fires at most
                    // once per leg key.
                    val boardKey = "board:" + legKey(leg)
                    // Boarding is the default; each check below can hold it back.
                    var boardUpdate: StopEvent? = StopEvent(leg, true)
                    if (boardKey !in handled && activeQuestion == null) {
                        val currentSeconds = now / 1000L
                        val location = snapshot.liveVehicle(leg)
                        // A live vehicle within 40 m of the boarding point boards right away.
                        if (location == null || !location.isLive || !(distanceMeters(location.position, boardPoint) <= 40.0)) {
                            val key = legKey(leg)
                            val arrival = snapshot.arrivalStatus(leg)
                            if (arrival != null) {
                                sim.arrivalSeen[key] = currentSeconds
                                if (arrival == ArrivalStatus.Coming) boardUpdate = null
                            } else {
                                // With no status, boarding waits 180 s after the last status (seen
                                // at 1000 s, held until 1180 s), then waits for the predicted
                                // departure unless the schedule is ignored.
                                val lastEvent = sim.arrivalSeen[key]
                                if (lastEvent != null && currentSeconds - lastEvent <= 180L) {
                                    boardUpdate = null
                                } else if (!snapshot.ignoreSchedule) {
                                    val departure = snapshot.predictedTime(leg, 0)
                                    if (departure != null && currentSeconds < departure) boardUpdate = null
                                }
                            }
                        }
                    } else {
                        boardUpdate = null
                    }
                    if (boardUpdate != null) handled.add(boardKey)
                    // While waiting, the position is pinned to the boarding point with zero
                    // movement.
                    Pair(SimulatedLocation(boardPoint, 5.0f, 0.0f, now), boardUpdate)
                }
            } else if (phase == RoutePhase.Ride && leg is TransitLeg) {
                val stopForward = sim.pathFor(snapshot, leg, RidePathSource(sim, now, leg, snapshot))
                if (stopForward == null) {
                    Pair(null, null)
                } else {
                    // The total ride distance is the last stop's distance when known, else the
                    // path length.
                    val totalDistance = sim.stopDistances.lastOrNull() ?: stopForward.length()
                    val nowSeconds = now / 1000.0
                    // Re-anchor progress on a newer vehicle report that lies close to the path.
                    val report = snapshot.vehicleReport(leg)
                    val reportPosition = report?.position
                    if (report != null && reportPosition != null) {
                        // Report times are in seconds; the stop info fallback converts
                        // milliseconds to seconds.
                        val observedAt = report.observedAt ?: snapshot.stopInfo(leg)?.let { it.updatedAt / 1000L }
                        if (observedAt != null) {
                            val lastObservedAt = sim.calibratedAt
                            if (lastObservedAt == null || observedAt > lastObservedAt) {
                                val current = sim.calibratedProgress ?: sim.stopDistances.firstOrNull() ?: 0.0
                                val calibratedForward = stopForward.project(reportPosition, current)
                                // A projection more than 120 m off the path is rejected and the
                                // older calibration stays.
                                if (calibratedForward.offset <= 120.0) {
                                    sim.calibratedProgress = calibratedForward.distance
                                    sim.calibratedAt = observedAt
                                }
                            }
                        }
                    }
                    // One time per stop in seconds: predictions where known, the ends
                    // extrapolated, the gaps interpolated, then made non-decreasing; stopDistances
                    // is indexed by stop, so it needs one entry per stop.
                    val size = leg.stops.size
                    val stopSeconds: DoubleArray = if (size == 0) {
                        DoubleArray(0)
                    } else {
                        val timesSeconds = arrayOfNulls<Double>(size)
                        for (index in 0 until size) {
                            timesSeconds[index] = snapshot.predictedTime(leg, index)?.toDouble()
                        }
                        // Seconds per meter, used to extrapolate missing stop times.
                        val targetSpeed = leg.duration.takeIf { it > 0.0 }
                        val fallbackSpeed = if (targetSpeed != null) {
                            targetSpeed / max(1.0, sim.stopDistances.last() - sim.stopDistances.first())
                        } else {
                            0.125
                        }
                        // With no first time, it is projected back from the first known stop: stop
                        // 2 at 1000 s and 400 m further gives 950 s; with none known, the model
                        // start is used.
                        if (timesSeconds[0] == null) {
                            val anchorIndex = timesSeconds.indexOfFirst { it != null }
                            val anchor = if (anchorIndex < 0) {
                                sim.startedAt / 1000.0
                            } else {
                                timesSeconds[anchorIndex]!! - (sim.stopDistances[anchorIndex] - sim.stopDistances[0]) * fallbackSpeed
                            }
                            timesSeconds[0] = anchor
                        }
                        val lastIndex = size - 1
                        if (timesSeconds[lastIndex] == null) {
                            // This search always succeeds because index 0 was filled above.
                            val knownIndex = (lastIndex downTo 0).first { timesSeconds[it] != null }
                            timesSeconds[lastIndex] =
                                (sim.stopDistances[lastIndex] - sim.stopDistances[knownIndex]) * fallbackSpeed + timesSeconds[knownIndex]!!
                        }
                        // Interpolate the remaining gaps by distance along the leg.
                        var anchorIndex = 0
                        for (index in 1 until size) {
                            val seconds = timesSeconds[index] ?: continue
                            for (missingIndex in anchorIndex + 1 until index) {
                                val span = sim.stopDistances[index] - sim.stopDistances[anchorIndex]
                                val fraction = if (span <= 0.0) {
                                    (missingIndex - anchorIndex).toDouble() / (index - anchorIndex)
                                } else {
                                    (sim.stopDistances[missingIndex] - sim.stopDistances[anchorIndex]) / span
                                }
                                timesSeconds[missingIndex] = (seconds - timesSeconds[anchorIndex]!!) * fraction + timesSeconds[anchorIndex]!!
                            }
                            anchorIndex = index
                        }
                        // Forcing the times to be non-decreasing keeps the schedule progress from
                        // moving backwards.
                        for (index in 1 until size) {
                            timesSeconds[index] = max(timesSeconds[index]!!, timesSeconds[index - 1]!!)
                        }
                        DoubleArray(size) { timesSeconds[it]!! }
                    }
                    val calibratedForward = sim.calibratedProgress
                    // With a calibration, the target is the calibrated distance plus the schedule
                    // progress gained since it was observed, never less than zero.
                    val targetForward = if (calibratedForward != null) {
                        val liveProgress = sim.progressAt(stopSeconds, nowSeconds)
                        val bootProgress = sim.progressAt(stopSeconds, sim.calibratedAt!!.toDouble())
                        var gain = liveProgress - bootProgress
                        if (gain < 0.0) gain = 0.0
                        calibratedForward + gain
                    } else {
                        sim.progressAt(stopSeconds, nowSeconds)
                    }
                    val previous = sim.progress
                    // Progress never goes back, moves at most 30 m/s and never exceeds the total:
                    // 100 m with a 200 m target after 1 s becomes 130 m.
                    val distanceLimit = min(totalDistance, max(previous, min(targetForward, 30.0 * elapsed + previous)))
                    sim.progress = distanceLimit
                    val movedMeters = if (elapsed > 0.0) (distanceLimit - previous) / elapsed else 0.0
                    val offRouteKey = "off:" + legKey(leg)
                    var offRouteUpdate: StopEvent? = StopEvent(leg, false)
                    // The alighting event fires once per leg, only within 1 m of the end and only
                    // when no question is waiting for an answer.
                    if (!(sim.progress >= totalDistance - 1.0) || offRouteKey in handled || activeQuestion != null && !activeQuestion.answered) {
                        offRouteUpdate = null
                    }
                    if (offRouteUpdate != null) handled.add(offRouteKey)
                    Pair(SimulatedLocation(stopForward.pointAt(sim.progress), 5.0f, movedMeters.toFloat(), now), offRouteUpdate)
                }
            } else {
                Pair(null, null)
            }
            val tileUpdate = out.first
            if (tileUpdate != null) applyUpdates(session, session.applyLocation(tileUpdate, now))
            val pendingUpdate = out.second
            // A stop event acts only when no question is open and the route hasn't arrived; its
            // leg is found by identity in the route's legs.
            if (pendingUpdate != null) {
                val stopLeg = pendingUpdate.leg
                val boarding = pendingUpdate.boarding
                val fired = session.firedKeys
                val updates = ArrayList<SimulationEvent>()
                val current = session.snapshot
                val question = current.question
                if ((question == null || question.answered) && current.phase != RoutePhase.Arrived) {
                    val legIndex = current.route.legs.indexOfFirst { it === stopLeg }.takeIf { it >= 0 }
                    if (legIndex != null) {
                        val key = legKey(stopLeg)
                        val stamped = session.snapshot.copy(updatedAt = now)
                        session.snapshot = stamped
                        if (boarding) {
                            // A session behind the boarding leg advances only when that leg is the
                            // next transit leg; DidBoard is then answered only if it is now
                            // waiting there.
                            if (stamped.legIndex < legIndex) {
                                val next = stamped.upcomingTransit()
                                if (next != null && next.index == legIndex) {
                                    session.advanceTo(legIndex, now, updates)
                                }
                            }
                            val afterBoard = session.snapshot
                            if (afterBoard.legIndex == legIndex && afterBoard.phase == RoutePhase.Wait) {
                                fired.add("didboard:$key")
                                session.boardedAt = now
                                session.answerQuestion(QuestionType.DidBoard, false, legIndex, stopLeg, now, updates)
                            }
                        } else if (stamped.legIndex == legIndex && stamped.phase == RoutePhase.Ride) {
                            // The first alighting per leg marks the get-off, sets gotOff and emits
                            // an event for the leg's last stop; GotOff is answered on every pass
                            // that reaches here.
                            if (fired.add("getoff:$key")) {
                                fired.add("onestop:$key")
                                session.gotOffAt = now
                                session.snapshot = session.snapshot.copy(gotOff = true)
                                val lastStop = stopLeg.stops.last()
                                updates.add(AlightedEvent(stopLeg, lastStop))
                            }
                            fired.add("gotoff:$key")
                            session.answerQuestion(QuestionType.GotOff, false, legIndex, stopLeg, now, updates)
                        }
                    }
                }
                // Runs even with no updates, so the updatedAt stamp is still published.
                applyUpdates(session, updates)
                val legName = if (pendingUpdate.boarding) "boarding" else "alighting"
                val after = session.snapshot
                Log.d("TransitSimulation", "At $legName stop of ${pendingUpdate.leg.name}: phase=${after.phase} question=${after.question?.type}")
            }
            val hint = out.first
            // The hint uses the same location that was just applied to the session.
            if (hint != null) hintState.value = SimulatedFix(hint)
            if (session.snapshot.phase == RoutePhase.Arrived) return
            delay(1_000L)
        }
    }
}
