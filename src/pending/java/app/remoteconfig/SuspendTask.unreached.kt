// Cases of SuspendTask that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 5, from constructor (kind 5 only)
    // Block 5 keeps the fallback color in [label].
    constructor(
        tracker: TransitTracker?,
        trip: TransitTrip?,
        location: LngLat?,
        defaultColor: Int,
        title: String?,
        position: VehiclePosition?,
        overlayState: MutableValue?,
        completion: TaskContinuation?
    ) : super(2, completion) {
        // Kind 5 has no separate default-color field, so the color is held in label. That is why
        // label is never advanced in block 5.
        kind = 5
        first = tracker
        second = trip
        third = location
        label = defaultColor
        fourth = title
        sixth = position
        fifth = overlayState
    }
// kind 10, from constructor (kind 10 only)
    constructor(
        action: TaskBlock?,
        screen: OnboardingScreen?,
        onSkip: SimpleAction?,
        loading: MutableValue?,
        completion: TaskContinuation?
    ) : super(2, completion) {
        kind = 10
        third = action
        fourth = screen
        sixth = onSkip
        fifth = loading
    }
// kind 5, from create
            5 -> return SuspendTask(
                first as TransitTracker?, second as TransitTrip?, third as LngLat?, label, fourth as String?,
                captured as VehiclePosition?, fifth as MutableValue?, completion
            )
// kind 8, from create
            8 -> return SuspendTask(
                first as AnimationScope?, second as PanelState?, third as PanelAnchors?, fourth as AnimationHandle?,
                fifth as MutableValue?, captured as MutableValue?, completion, 8
            )
// kind 10, from create
            10 -> {
                val task = SuspendTask(
                    third as TaskBlock?, fourth as OnboardingScreen?, captured as SimpleAction?,
                    fifth as MutableValue?, completion
                )
                task.second = value
                return task
            }
// kind 12, from create
            12 -> return SuspendTask(
                fourth as TransitTrip?, fifth as StopTimesRepository?, captured as Map<*, *>?, completion, 12
            )
// kind 13, from create (its else branch)
            else -> return SuspendTask(
                first as TripLookupClient?, second as String?, third as TransitTrip?, fourth as String?,
                fifth as String?, captured as OffsetDateTime?, completion, 13
            )
// kind 5, from invoke
            5 -> {
                (create(p1 as TaskScope?, p2 as TaskContinuation) as SuspendTask).invokeSuspend(unit)
                return unit
            }
// kind 5, from invokeSuspend
            5 -> {
                // Shows the vehicle of the trip on the map overlay, or clears it.
                val position = captured as VehiclePosition?
                val tracker = first as TransitTracker?
                ResultUtils.throwOnFailure(result)
                val overlay = (fifth as MutableValue).value as MapOverlay?
                if (overlay != null && tracker != null) {
                    val trip = second as TransitTrip?
                    if (trip != null && (third as LngLat?) != null) {
                        // The trip's own color wins; the default color kept in label is used only
                        // when the trip has none.
                        val color = trip.color ?: label
                        val mode = TransitModes.modeCode(trip.mode)
                        val location = third as LngLat
                        val title = fourth as String?
                        val isRealtime = !(position != null && !position.isRealtime)
                        val tripKey = TripKeys.of(trip)
                        val bearing = position?.bearing
                        val shape = tracker.shapeFor(trip)
                        var shapePoints: List<*>? = null
                        if (shape != null) {
                            val current = tracker.positionFor(trip)
                            if (current != null) {
                                shapePoints = shape.points
                                // The route shape is only shown while the vehicle is within 300 of it.
                                if (!(shape.project(current.location, 0.0).distance <= 300.0)) {
                                    shapePoints = null
                                }
                            }
                        }
                        overlay.showVehicle(
                            VehicleLayer.DEFAULT, color, mode, location, title, isRealtime, tripKey, bearing, shapePoints
                        )
                    } else {
                        overlay.clearVehicle()
                        overlay.clearRoute()
                    }
                }
                return unit
            }
// kind 8, from invokeSuspend
            8 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = first as AnimationScope?
                        val panelState = second as PanelState?
                        val anchors = third as PanelAnchors?
                        val handle = fourth as AnimationHandle?
                        val firstState = fifth as MutableValue?
                        val secondState = captured as MutableValue?
                        label = 1
                        if (PanelAnimator.animate(scope, panelState, anchors, handle, firstState, secondState, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
// kind 10, from invokeSuspend
            10 -> {
                // Shows the loading state while the action runs, then opens the promotion or skips.
                val loading = fifth as MutableValue
                val loadingJob: TaskJob
                val purchased: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The loading indicator job starts before the action and is cancelled when
                        // it returns, then loading is reset to false so the state is cleared even
                        // if that job had already set it.
                        loadingJob = Coroutines.launch(second as TaskScope, null, null, LoadingBlock(loading, null, 0), 3)
                        val action = third as TaskBlock
                        second = null
                        first = loadingJob
                        label = 1
                        purchased = action.invoke(this)
                        if (purchased === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        loadingJob = first as LaunchedJob
                        ResultUtils.throwOnFailure(result)
                        purchased = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val booleanValue = purchased as Boolean
                loadingJob.cancel(null)
                loading.value = false
                // A true result from the action opens the purchase promotion screen; false runs
                // the skip callback.
                if (booleanValue) {
                    val screen = fourth as OnboardingScreen
                    val options = NavOptionsBlock(28, screen)
                    val navigator = screen.navigator
                    navigator.navigate("onboard_purchase_promotion_screen", NavOptionsBuilders.build(options))
                } else {
                    (captured as SimpleAction).invoke()
                }
                return unit
            }
// kind 12, from invokeSuspend
            12 -> {
                // Looks up the trip info from the stop times of the trip's first stop.
                val trip = fourth as TransitTrip
                val tripKey: String?
                val departure: OffsetDateTime?
                val tripSuffix: String?
                val stopTimes: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        tripKey = TripKeys.of(trip)
                        departure = trip.departureTime()
                        if (departure == null) {
                            return null
                        }
                        // The lookup needs a departure time, a first stop with a non-empty id, and
                        // a non-empty trip suffix; if any is missing, the result is null without a
                        // request.
                        val firstStop = Lists.firstOrNull(trip.stopTimes) as StopTime? ?: return null
                        val stopId = firstStop.stopId
                        if (stopId.length <= 0) {
                            return null
                        }
                        val formatter: DateTimeFormatter = TransitTimeFormats.FORMATTER
                        val encodedStopId = PathSegments.encode(stopId)
                        var suffix = trip.id
                        // The suffix is the part of the trip id after the first underscore; an id
                        // without one is used whole. For example, "A_123" gives "123".
                        val separator = suffix.indexOf('_')
                        if (separator != -1) {
                            suffix = suffix.substring(separator + 1, suffix.length)
                        }
                        if (suffix.length <= 0) {
                            return null
                        }
                        tripSuffix = suffix
                        val repository = fifth as StopTimesRepository
                        first = tripKey
                        second = departure
                        third = tripSuffix
                        label = 1
                        stopTimes = repository.cached(
                            "stop/" + encodedStopId, StopFetchBlock(repository, encodedStopId, null, 0), this
                        )
                        if (stopTimes === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        tripSuffix = third as String?
                        departure = second as OffsetDateTime?
                        tripKey = first as String?
                        ResultUtils.throwOnFailure(result)
                        stopTimes = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val list = stopTimes as List<*>?
                if (list == null) {
                    @Suppress("UNCHECKED_CAST")
                    val info = (captured as Map<String?, Any?>)[tripKey] as TripInfo?
                    if (info != null) {
                        return ValuePair(tripKey, info)
                    }
                } else {
                    val info = TripMatcher.find(list, tripSuffix, null, departure)
                    if (info != null) {
                        return ValuePair(tripKey, info)
                    }
                }
                return null
            }
// kind 13, from invokeSuspend (its else branch)
            else -> {
                // Looks up the trip matching the route, headsign, stops and departure time.
                val response: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val client = first as TripLookupClient
                        val params = arrayOf(
                            ValuePair("route_id", second as String?),
                            ValuePair("headsign", (third as TransitTrip).headsign),
                            ValuePair("stop_ids", fourth as String?),
                            ValuePair("departure_date_time", fifth as String?)
                        )
                        label = 1
                        val formatter: DateTimeFormatter = TripLookupClient.FORMATTER
                        response = client.get("api/trips/lookup", params, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        response = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null response body gives a null trip instead of a parse attempt.
                val body = response as String?
                if (body != null) {
                    return TripParser.parse(body, captured as OffsetDateTime?)
                }
                return null
            }
