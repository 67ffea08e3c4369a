package app.remoteconfig

import kotlinx.coroutines.CoroutineScope as CoroutineScopeHandle
import kotlin.coroutines.Continuation

/**
 * One suspend lambda class holds several coroutine bodies; variant picks which body invokeSuspend
 * runs, and label records the resume point within that body.
 */
class ToggleStateCoroutine : BaseSuspendLambda, TwoArgFunction {
    @JvmField
    var label: Int = 0

    @JvmField
    val variant: Int

    @JvmField
    var target: Any? = null

    @JvmField
    val enabled: Boolean

    @JvmField
    val source: Any?

    @JvmField
    val action: Any?

    constructor(
        enabled: Boolean,
        target: AnimatedPanelState,
        source: AnimationSpecification,
        action: ProgressListener,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        // Variant 0 keeps the panel state in the mutable target slot, and create casts it back
        // from there.
        variant = 0
        this.enabled = enabled
        this.target = target
        this.source = source
        this.action = action
    }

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

    /**
     * Generic constructor used for variants 1, 2 and 4, whose fields need no reordering.
     */
    constructor(
        target: Any?,
        enabled: Boolean,
        source: Any?,
        action: Any?,
        completion: CoroutineContinuation?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        this.target = target
        this.enabled = enabled
        this.source = source
        this.action = action
    }

    /**
     * Each call builds a fresh instance with label 0, so a lambda can be started more than once
     * without sharing resume state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("NAME_SHADOWING") val completion = completion as CoroutineContinuation
        return when (variant) {
            0 -> ToggleStateCoroutine(
                enabled,
                target as AnimatedPanelState,
                source as AnimationSpecification,
                action as ProgressListener,
                completion,
            )
            1 -> ToggleStateCoroutine(
                target as AnchorHandle?,
                enabled,
                source as OneArgFunction,
                action as ObservableState,
                completion,
                1,
            )
            2 -> ToggleStateCoroutine(
                target as InteractionHolder,
                enabled,
                source as TooltipHolder,
                action as OneArgFunction,
                completion,
                2,
            )
            3 -> {
                // Only variant 3 keeps the value passed to create, because its body needs the
                // coroutine scope for async.
                val copy = ToggleStateCoroutine(action as List<*>, enabled, source as AnimationSpecification, completion)
                copy.target = value
                copy
            }
            4 -> ToggleStateCoroutine(
                target as AnimatableValue,
                enabled,
                source as AnimationSpecConfig,
                action as NoArgFunction,
                completion,
                4,
            )
            else -> ToggleStateCoroutine(source as ObservableState, enabled, action as InteractionSink?, completion)
        }
    }

    /**
     * Runs the body on a fresh copy with Unit as the first result, so label 0 always sees a
     * success value.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = Unit
        val coroutineScope = scope as CoroutineScopeHandle?
        val completion = continuation as CoroutineContinuation?
        return (create(coroutineScope, completion) as ToggleStateCoroutine).invokeSuspend(unit)
    }

    override fun invokeBody(result: Any?): Any? {
        val unit: Any = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val state = target as AnimatedPanelState
                val busy = state.busyState
                val animatable = state.progressAnimatable
                val currentLabel = this.label
                // Variant 0 only has resume points 0, 1 and 2; any other label means the coroutine
                // was resumed without being invoked.
                if (currentLabel != 0 && currentLabel != 1 && currentLabel != 2) {
                    ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (currentLabel == 0) {
                    ResultHelpers.throwOnFailure(result)
                }
                // Optionally resets the progress, animates it to full and clears the busy flag either way.
                try {
                    val outcome: Any?
                    if (currentLabel == 2) {
                        ResultHelpers.throwOnFailure(result)
                        outcome = result
                    } else {
                        if (currentLabel == 1) {
                            ResultHelpers.throwOnFailure(result)
                        } else if (enabled) {
                            this.label = 1
                            if (animatable.snapTo(0.0f, this) === suspended) {
                                return suspended
                            }
                        }
                        val spec = source as AnimationSpecification
                        val listener = action as ProgressListener
                        val onFrame = ProgressUpdateBlock(listener, state, 0)
                        // The label is set before the call so a suspended animation resumes at the
                        // completion branch.
                        this.label = 2
                        outcome = AnimatableValue.animateToDefault(animatable, 1.0f, spec, null, onFrame, this, 4)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    outcome as AnimationOutcome
                } catch (e: Throwable) {
                    (busy as ObservableStateImpl).setValue(false)
                    throw e
                }
                (busy as ObservableStateImpl).setValue(false)
                return unit
            }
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
            4 -> {
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val animatable = target as AnimatableValue
                        // Enabled animates to 1 and disabled to 0; the callback runs only after
                        // the animation completes.
                        val goal = if (enabled) 1.0f else 0.0f
                        val spec = source as AnimationSpecConfig
                        label = 1
                        if (AnimatableValue.animateToDefault(animatable, goal, spec, null, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (action as NoArgFunction).invoke()
                return unit
            }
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
                            if (sink.emit(interaction, this) === suspended) {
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
        }
    }
}
