/*
 * Packs several small suspend blocks into one coroutine class. caseIndex chooses the block, and
 * each block carries a single float argument plus two untyped references, source and target, whose
 * real types differ per case. The secondary constructors fix the case index and argument types;
 * create rebuilds the same case for a new completion, and invoke starts it with invokeSuspend.
 * Inside invokeSuspend each case is a label-driven state machine: label is set before every call
 * that may return z51.COROUTINE_SUSPENDED, so resumption re-enters the right step. Values needed
 * after a suspension are kept in fields rather than in locals.
 */
package app.remoteconfig

import kotlin.math.abs
import kotlin.coroutines.Continuation

/**
 * Coroutine body shared by several suspend blocks; [caseIndex] selects the
 * block that runs, [value] carries its float argument.
 */
class FloatStateContinuation private constructor(
    val caseIndex: Int,
    var value: Float,
    var source: Any?,
    val target: Any?,
    continuation: Continuation?,
) : da7(2, continuation), dj2 {
    /**
     * Step within the active case: 0 on first entry, 1 or 2 after a suspension; any other value is
     * rejected.
     */
    var label = 0

    constructor(value: Float, state: ro6, anchor: cx4, continuation: Continuation?) :
        this(3, value, state, anchor, continuation)

    constructor(source: Any?, value: Float, target: Any?, continuation: Continuation?, caseIndex: Int) :
        this(caseIndex, value, source, target, continuation)

    /**
     * Case 0 starts with value 0; its real float arrives through create.
     */
    constructor(density: hi1, state: tv4, continuation: Continuation?) :
        this(0, 0f, density, state, continuation)

    /**
     * Case 5 leaves source empty; create fills it with the scope passed to invoke.
     */
    constructor(owner: jy7, continuation: Continuation?) :
        this(5, 0f, null, owner, continuation)

    /**
     * Each branch casts source and target back to the types its case was built with, so a mismatch
     * fails here with ClassCastException. Case 0 takes its float from arg and case 5 takes arg as
     * source; cases 1 to 4 ignore arg and copy value.
     */
    override fun create(arg: Any?, completion: Continuation): Continuation = when (caseIndex) {
        0 -> FloatStateContinuation(source as hi1, target as tv4, completion).also {
            it.value = (arg as Number).toFloat()
        }
        1 -> FloatStateContinuation(source, value, target, completion, 1)
        2 -> FloatStateContinuation(source, value, target, completion, 2)
        3 -> FloatStateContinuation(value, source as ro6, target as cx4, completion)
        4 -> FloatStateContinuation(source, value, target, completion, 4)
        else -> FloatStateContinuation(target as jy7, completion).also { it.source = arg }
    }

    /**
     * Case 0 expects a Number argument; every other case expects a y51, which only case 5 keeps.
     */
    override fun invoke(arg: Any?, continuation: Any?): Any? = when (caseIndex) {
        0 -> {
            val frac = (arg as Number).toFloat()
            (create(frac, continuation as Continuation) as FloatStateContinuation).invokeSuspend(Unit)
        }
        else -> (create(arg as y51, continuation as Continuation) as FloatStateContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val state = target as tv4
                // Read from the field before the switch, so the value is still available after
                // resuming at label 1.
                val frac: Float = value
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(obj)
                        label = 1
                        if (i43.m(250L, this) == z51.COROUTINE_SUSPENDED) return z51.COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelpers.throwOnFailure(obj)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val rounded: Int = hn4.v(frac)
                val prev: Int? = state.value as Int?
                if (prev == null || abs(rounded - prev) >= (source as hi1).n0(24f)) {
                    state.value = rounded
                }
                // Callers see Unit whether or not the state changed.
                return Unit
            }
            // Cases 1, 2 and 4 are single-step: one call with the stored value and target, then
            // Unit once it completes, either at once or after resuming at label 1.
            1 -> {
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(obj)
                        label = 1
                        if ((source as mj4).g(value, target as r62, this) == z51.COROUTINE_SUSPENDED) {
                            return z51.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(obj)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(obj)
                        label = 1
                        if ((source as ro6).M(value, target as ol6, this) == z51.COROUTINE_SUSPENDED) {
                            return z51.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(obj)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                val state = source as ro6
                val offset = value
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(obj)
                        // Only a positive offset triggers the first call; negative and zero
                        // offsets skip it.
                        if (offset > 0f) {
                            label = 1
                            if (state.M(offset, (state.c as s27).value, this) == z51.COROUTINE_SUSPENDED) {
                                return z51.COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(obj)
                    // Resume after the second call; nothing remains to run.
                    2 -> {
                        ResultHelpers.throwOnFailure(obj)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only a zero value moves the state to the given target.
                if (offset != 0f) return Unit
                // Label 2 marks the second call, so a resume returns straight away. Traced
                // through: 5f runs only the M call, -5f runs neither call and returns, and 0f runs
                // only the Q call.
                label = 2
                if (state.Q(target as cx4, this) == z51.COROUTINE_SUSPENDED) return z51.COROUTINE_SUSPENDED
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(obj)
                        val c = (source as kg).u
                        label = 1
                        // The result is checked only for the suspension marker; any other value is
                        // discarded.
                        if (mi.a(c, value, target as cl, null, null, this, 12) == z51.COROUTINE_SUSPENDED) {
                            return z51.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(obj)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // scope and scale are locals rebuilt on each entry: computed fresh at label 0 and
                // restored from source and value at label 1.
                val scope: y51
                val scale: Float
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(obj)
                        scope = source as y51
                        scale = ne9.u(scope.m())
                    }
                    1 -> {
                        scale = value
                        scope = source as y51
                        ResultHelpers.throwOnFailure(obj)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs one frame callback per frame while the scope stays active.
                while (yp.D(scope)) {
                    // A new q70 is built on every pass with the current scale and the owner held
                    // in target.
                    val frame = q70(target as jy7, scale, 3)
                    // Saving scope and scale in the fields before suspending is what lets the
                    // label 1 branch restore them; without it the loop would resume with stale or
                    // missing values.
                    source = scope
                    value = scale
                    label = 1
                    if (lc1.z(context).b(frame, this) == z51.COROUTINE_SUSPENDED) {
                        return z51.COROUTINE_SUSPENDED
                    }
                }
                // Reached only when the loop condition fails, whether on first entry or after a
                // resume.
                return Unit
            }
        }
    }
}
