// Cases of ToggleStateCoroutine that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 3, from constructor (variant 3 only)
    constructor(
        items: List<*>,
        enabled: Boolean,
        source: AnimationSpecification,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        // Variant 3 leaves target empty here; create fills it with the scope value so
        // invokeSuspend can launch child jobs in it.
        variant = 3
        this.action = items
        this.enabled = enabled
        this.source = source
    }
// kind 5, from constructor (variant 5 only)
    constructor(
        holder: ObservableState,
        enabled: Boolean,
        sink: InteractionSink?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        // Variant 5 stores the holder in source and the sink in action, and create reads them back
        // from those same slots.
        variant = 5
        this.source = holder
        this.enabled = enabled
        this.action = sink
    }
// kind 1, from create
            1 -> ToggleStateCoroutine(
                target as AnchorHandle?,
                enabled,
                source as OneArgFunction,
                action as ObservableState,
                completion,
                1,
            )
// kind 2, from create
            2 -> ToggleStateCoroutine(
                target as InteractionHolder,
                enabled,
                source as TooltipHolder,
                action as OneArgFunction,
                completion,
                2,
            )
// kind 3, from create
            3 -> {
                // Only variant 3 keeps the value passed to create, because its body needs the
                // coroutine scope for async.
                val copy = ToggleStateCoroutine(action as List<*>, enabled, source as AnimationSpecification, completion)
                copy.target = value
                copy
            }
// kind 5, from create (its else branch)
            else -> ToggleStateCoroutine(source as ObservableState, enabled, action as InteractionSink?, completion)
// kind 1, from invokeSuspend
            1 -> {
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        // The delay runs only when the state is true, an anchor exists and enabled
                        // is false; otherwise the body ends without invoking the callback.
                        if (!((action as ObservableState).getValue() as Boolean) || (target as AnchorHandle?) == null || enabled) {
                            return unit
                        }
                        label = 1
                        // After 1000 ms the callback is invoked with 800.
                        if (DelayHelpers.delay(1000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (source as OneArgFunction).invoke(800)
                return unit
            }
// kind 2, from invokeSuspend
            2 -> {
                val tooltipState = (source as TooltipHolder).state
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val kind = (target as InteractionHolder).kind
                        // A press shows the tooltip unless enabled is set, then after 300 ms
                        // reports a long press; a release or cancel dismisses it only while not
                        // enabled.
                        if (kind !is PressedKind) {
                            // Any other interaction kind, or enabled being set, ends the body with
                            // no effect.
                            if (kind !is ReleasedKind && kind !is CancelledKind || enabled) {
                                return unit
                            }
                            label = 3
                            if (tooltipState.dismiss(this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        // When enabled, the show step is skipped, but the 300 ms delay and long
                        // press feedback still follow.
                        if (!enabled) {
                            label = 1
                            if (tooltipState.show(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    2 -> {
                        ResultHelpers.throwOnFailure(result)
                        (action as OneArgFunction).invoke(FeedbackType.LONG_PRESS)
                        return unit
                    }
                    3 -> {
                        ResultHelpers.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // If this coroutine is cancelled during the 300 ms delay, for example by a
                // release, the long press feedback is never sent.
                label = 2
                if (DelayHelpers.delay(300L, this) === suspended) {
                    return suspended
                }
                (action as OneArgFunction).invoke(FeedbackType.LONG_PRESS)
                return unit
            }
// kind 3, from invokeSuspend
            3 -> {
                val scope = target as CoroutineScopeHandle?
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val items = action as List<*>
                        val spec = source as AnimationSpecification
                        // Starts one animation per item and waits for all of them.
                        val jobs = ArrayList<Any?>(CollectionHelpers.collectionSizeOrDefault(items, 10))
                        var index = 0
                        for (item in items) {
                            val next = index + 1
                            val animatable = item as AnimatableValue
                            // Each item gets its own index so the child block can treat items
                            // differently by position.
                            jobs.add(CoroutineBuilders.async(scope, null, AnimateItemBlock(enabled, animatable, index, spec, null), 3))
                            index = next
                        }
                        // Target is cleared before suspending so the scope isn't held after the
                        // children are launched.
                        target = null
                        label = 1
                        if (AwaitHelpers.awaitAll(jobs, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    1 -> {
                        ResultHelpers.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
// kind 5, from invokeSuspend (its else branch)
            else -> {
                var holder = source as ObservableState
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        // With no press stored the body ends at once; otherwise a release is
                        // emitted if enabled and a cancel if not.
                        val press = holder.getValue() as PressInteraction? ?: return unit
                        val sink = action as InteractionSink?
                        val interaction: Interaction =
                            if (enabled) PressReleaseInteraction(press) else PressCancelInteraction(press)
                        if (sink != null) {
                            // The holder is saved in target so the resume branch can clear it
                            // after emit.
                            target = holder
                            label = 1
                            if (SuspendCalls.emit(sink, interaction, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        holder = target as ObservableState
                        ResultHelpers.throwOnFailure(result)
                    }
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The holder is cleared even when there is no sink, so a stale press is never
                // kept.
                holder.setValue(null)
                return unit
            }
