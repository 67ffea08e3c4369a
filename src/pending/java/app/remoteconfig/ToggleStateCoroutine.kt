/*
 * Animates a float Animatable through one of two coroutine bodies chosen by variant, each a
 * label-driven state machine in invokeBody. Variant 0 takes an AnimationController. When enabled,
 * it first snaps scaleAnim to 0; it then animates scaleAnim to 1 with the given spec, passing in a
 * ProgressUpdateBlock built from the graphics layer and the controller. It sets isAnimatingOut to
 * false once the animation returns or throws. Variant 4 animates its Animatable to 1 when enabled
 * and to 0 otherwise, then calls its no-argument action. invoke always starts a fresh copy made by
 * create.
 */
package app.remoteconfig

import kotlinx.coroutines.CoroutineScope as CoroutineScopeHandle
import kotlin.coroutines.Continuation
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSink
import androidx.compose.foundation.interaction.PressInteraction.Press as PressInteraction
import androidx.compose.foundation.interaction.PressInteraction.Release as PressReleaseInteraction
import androidx.compose.foundation.interaction.PressInteraction.Cancel as PressCancelInteraction
import androidx.compose.runtime.MutableState
import app.remoteconfig.AnimationController as AnimatedPanelState
import androidx.compose.ui.graphics.layer.GraphicsLayer as ProgressListener

// The untyped slots as the bodies read them: variant 0's and 4's float animation and its spec,
// and variant 5's remembered press.
private typealias AnimatableValue = Animatable<Float, AnimationVector1D>
private typealias AnimationSpecification = AnimationSpec<Float>
private typealias AnimationSpecConfig = AnimationSpec<Float>
private typealias AnimationOutcome = AnimationResult<Float, AnimationVector1D>
private typealias ObservableState = MutableState<Any?>
private typealias ObservableStateImpl = MutableState<Any?>
// Variant 1's anchor is only tested for null.
private typealias AnchorHandle = Any

// The bodies read and write the states through their Java accessors.
private fun MutableState<Any?>.getValue(): Any? = value
private fun MutableState<Any?>.setValue(newValue: Any?) {
    value = newValue
}

/**
 * Each constructor sets the fields, and create reads them back to build a new instance for each
 * run.
 */
class ToggleStateCoroutine : BaseSuspendLambda, TwoArgFunction {
    @JvmField
    var label: Int = 0

    /**
     * 0 selects the controller body; create turns any other value into 4, which runs the else
     * body.
     */
    @JvmField
    val variant: Int

    @JvmField
    var target: Any? = null

    /**
     * In variant 0, whether to snap to 0 before animating; in variant 4, whether the goal is 1 or
     * 0.
     */
    @JvmField
    val enabled: Boolean

    /**
     * The float AnimationSpec that animateTo receives in both variants.
     */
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
        variant = 0
        this.enabled = enabled
        this.target = target
        this.source = source
        this.action = action
    }

    constructor(
        target: Any?,
        enabled: Boolean,
        source: Any?,
        action: Any?,
        completion: CoroutineContinuation?,
        variant: Int,
    ) : super(2, completion) {
        // create calls this constructor only with variant 4, for the plain Animatable body.
        this.variant = variant
        this.target = target
        this.enabled = enabled
        this.source = source
        this.action = action
    }

    /**
     * The captured fields are cast back to the types of the chosen variant, so a slot holding
     * another type throws here.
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
            else -> ToggleStateCoroutine(
                target as AnimatableValue,
                enabled,
                source as AnimationSpecConfig,
                action as NoArgFunction,
                completion,
                4,
            )
        }
    }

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
                // busy and animatable are read from the controller again on every resume, before
                // any label check.
                val busy = state.isAnimatingOut
                val animatable = state.scaleAnim as AnimatableValue
                val currentLabel = this.label
                // Labels: 0 is the start, 1 follows snapTo, and 2 follows animateTo; any other
                // value is rejected.
                if (currentLabel != 0 && currentLabel != 1 && currentLabel != 2) {
                    ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // A failed result at label 0 is rethrown here, before the try, so busy keeps its
                // value on that path.
                if (currentLabel == 0) {
                    ResultHelpers.throwOnFailure(result)
                }
                // Optionally resets the progress, animates it to full and clears the busy flag either way.
                try {
                    val outcome: Any?
                    if (currentLabel == 2) {
                        // At label 2 the animation result arrived through resume, so it becomes
                        // the outcome without calling animateTo again.
                        ResultHelpers.throwOnFailure(result)
                        outcome = result
                    } else {
                        // With enabled false there is no snap, and the body goes straight to
                        // animateTo. For example, enabled true at label 0 snaps (label 1) and then
                        // animates (label 2), so the body can suspend up to two times.
                        if (currentLabel == 1) {
                            ResultHelpers.throwOnFailure(result)
                        } else if (enabled) {
                            this.label = 1
                            if (SuspendCalls.snapTo(animatable, 0.0f, this) === suspended) {
                                return suspended
                            }
                        }
                        val spec = source as AnimationSpecification
                        val listener = action as ProgressListener
                        val onFrame = ProgressUpdateBlock(listener, state, 0)
                        // Set before the call so that a resume skips the snap and animation setup
                        // and takes the result at label 2.
                        this.label = 2
                        outcome = SuspendCalls.animateTo(animatable, 1.0f, spec, null, onFrame, this, 4)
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
            else -> {
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val animatable = target as AnimatableValue
                        // For example, enabled false drives the value toward 0.0f, and enabled
                        // true toward 1.0f.
                        val goal = if (enabled) 1.0f else 0.0f
                        val spec = source as AnimationSpecConfig
                        label = 1
                        if (SuspendCalls.animateTo(animatable, goal, spec, null, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    // The action runs only after animateTo finishes, either at once or after
                    // resume at label 1; a failed result throws here and skips the action.
                    1 -> ResultHelpers.throwOnFailure(result)
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (action as NoArgFunction).invoke()
                return unit
            }
        }
    }
}
