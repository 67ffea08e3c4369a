// Cases of OfferFlowCollector that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from its constructor (kind 2 only)
    constructor(predicate: SuspendPredicate, downstream: FlowCollector<Any?>) {
        this.kind = 2
        this.owner = predicate
        this.downstream = downstream
    }
// kind 1, from emit
            1 -> {
                val holder = this.owner as Ref.ObjectRef<Any?>
                val collector = this.downstream as FlowCollector<Any?>
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    // The failure is recorded in the holder before it is rethrown, so the caller
                    // can later tell a downstream failure apart from its own cancellation or
                    // abort.
                    holder.element = e
                    throw e
                }
            }
// kind 2, from emit
            2 -> {
                if ((this.owner as SuspendPredicate).invoke(value) as Boolean) {
                    (this.downstream as FlowCollector<Any?>).emit(value)
                } else {
                    // The first value that fails the predicate ends collection by throwing
                    // AbortFlowException with this collector as owner; the value is not forwarded,
                    // and the caller must catch the exception to stop without an error.
                    throw AbortFlowException(this)
                }
            }
// kind 3, from emit
            3 -> {
                if ((this.downstream as EmitSuspendBlock).invoke(value) as Boolean) {
                    (this.owner as Ref.ObjectRef<Any?>).element = value
                    // A matching value is stored in the holder first, so it is still available
                    // after the abort exception unwinds the upstream flow; values that do not
                    // match are dropped, not forwarded.
                    throw AbortFlowException(this)
                }
            }
// kind 7, from emit
            7 -> {
                val booleanValue = value as Boolean
                if (booleanValue != (this.owner as MutableState).value as Boolean) {
                    (this.downstream as (ValueChanged) -> Unit).invoke(ValueChanged(booleanValue))
                }
            }
// kind 8, from emit
            8 -> {
                val result = value as Signal
                val viewModel = this.downstream as MapSearchViewModel
                val location = this.owner as Location
                // insertRoutePoint runs on the main thread; emit suspends until it returns.
                withContext(Dispatchers.Main) {
                    viewModel.insertRoutePoint(result, location)
                }
            }
// kind 10, from emit
            10 -> {
                val update = value as Update
                (this.downstream as MutableState).value = true
                (this.owner as FloatState).floatValue = update.progress
            }
// kind 11, from emit
            11 -> {
                val sheetState = value as SheetState
                val holder = this.downstream as BooleanHolder
                // The callback runs only after the sheet has been Full at least once; the flag is
                // never reset here, so every later non-Full state runs it again.
                if (sheetState == SheetState.Full) {
                    holder.enabled = true
                } else if (holder.enabled) {
                    ((this.owner as MutableState).value as () -> Unit).invoke()
                }
            }
// kind 12, from emit
            12 -> {
                val mapLocation = value as Offset
                val target = mapLocation.packedValue
                val animatedValue = this.downstream as AnimatedPosition
                // Animate only when both positions are specified and their low 32-bit coordinate differs
                if ((animatedValue.value.packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    java.lang.Float.intBitsToFloat(
                        (animatedValue.value.packedValue and 0xffffffffL).toInt()
                    ) != java.lang.Float.intBitsToFloat((target and 0xffffffffL).toInt())
                ) {
                    (this.owner as CoroutineScope).launch {
                        // The animation runs in the owner's scope, so emit returns before it ends.
                        animatedValue.animateTo(Offset(target))
                    }
                } else {
                    // Otherwise the value is set straight away without animation.
                    animatedValue.snapTo(mapLocation)
                }
            }
// kind 13, from emit
            13 -> {
                val result = value as Signal
                val request = this.downstream as ConfigRequestInfo
                if (result is Payload) {
                    val analyticsBundle = AnalyticsConstants.getAnalyticsBundle(
                        "Share Content(SC)",
                        "SC Server Called(SC)",
                        "SC_SC " + request.contentId
                    )
                    AnalyticsHelper.getInstance().logEvent("share", analyticsBundle)
                    val shareContentResponse = result.data as ShareContentResponse?
                    if (shareContentResponse != null) {
                        LoadState.shareContent(this.owner as Context, request, shareContentResponse)
                    }
                } else if (result is ResultFailure) {
                    val message = result.message
                    // Failures with no message are not logged.
                    if (message != null) {
                        val analyticsBundle = AnalyticsConstants.getAnalyticsBundle(
                            "Share Content(SC)",
                            "SC Server Failed(SF)",
                            "SC_SF - " + message
                        )
                        AnalyticsHelper.getInstance().logEvent("share", analyticsBundle)
                    }
                } else if (result !is ResultSuccess) {
                    throw NoWhenBranchMatchedException()
                }
            }
// kind 15, from emit
            15 -> {
                val event = value as TransitEvent
                // A reroute request (the one event with no alert text) leaves the state untouched
                // and keeps the last pair.
                if (event !is RerouteRequestedEvent) {
                    val formatted = (this.downstream as TransitAlertFormatter).buildAlert(
                        event,
                        TransitSimulator.routeState.value as AlertOptions?
                    )
                    (this.owner as MutableState).value = ActionPair(event, formatted)
                }
            }
// kind 16, from emit (its else branch; 16 is the number after the last listed kind)
            else -> {
                val input = value as ReducerInput
                (this.downstream as Reducer).reduce(this.owner as ReducerState, input)
            }
