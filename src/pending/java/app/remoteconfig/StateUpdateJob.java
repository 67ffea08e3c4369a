/*
 * Coroutine body with two kinds that share one holder. Any non-zero kind subscribes: it reads the
 * holder's source updates and launches their collection in the given scope, with a kind 0 job as
 * the per-item body. Kind 0 takes one StateEvent and atomically replaces the holder's state with a
 * copy that carries the event's payload. create makes a fresh job holding the first argument in
 * value, and invoke calls create and then runs invokeSuspend at once with Unit.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body whose kind picks its work: 0 applies one state event, other kinds subscribe the
 * owner to its updates.
 */
public final class StateUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the StateEvent for kind 0 or to the CoroutineScope for kind 1; it stays
     * null on a job made directly with the constructor.
     */
    public Object value;
    public final int kind;
    public final ScreenStateHolder owner;

    public StateUpdateJob(ScreenStateHolder owner, Continuation continuation, int kind) {
        // Arity 2 matches the two arguments taken by invoke and create.
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        ScreenStateHolder owner = this.owner;
        switch (kind) {
            case 0:
                {
                    StateUpdateJob stateUpdateJob = new StateUpdateJob(owner, continuation, 0);
                    // The first argument is kept as value, and invokeSuspend reads it back.
                    stateUpdateJob.value = obj;
                    return stateUpdateJob;
                }
            default:
                {
                    // Any non-zero kind yields a kind 1 job, so a kind such as 7 behaves as a
                    // subscriber.
                    StateUpdateJob stateUpdateJob = new StateUpdateJob(owner, continuation, 1);
                    stateUpdateJob.value = obj;
                    return stateUpdateJob;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ((StateUpdateJob) create((StateEvent) obj, (Continuation) obj2)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((StateUpdateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ScreenStateHolder owner = this.owner;
        Object value = this.value;
        switch (kind) {
            case 0:
                {
                    StateEvent event = (StateEvent) value;
                    // Rethrows only when the resume value is a failure; the Unit passed from
                    // invoke lets the body run.
                    ResultKt.throwOnFailure(obj);
                    MutableStateFlow state = owner.state;
                    Object current;
                    // Retry until the copied state is stored without a concurrent change
                    while (!state.compareAndSet(current = state.getValue(), ScreenState.copy((ScreenState) current, event.payload, null, null, 0, 0, 0, false, 1022))) {}
                    return unit;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ResultKt.throwOnFailure(obj);
                    EventFlow updates = owner.source.updates;
                    // Template job with no continuation and no value; it carries only the owner
                    // and kind 0.
                    StateUpdateJob stateUpdateJob = new StateUpdateJob(owner, null, 0);
                    // Each update runs a kind 0 job, and the collection lives as long as the given
                    // scope.
                    FlowLaunch.launchIn(new FlowOnEach(updates, stateUpdateJob, 1), scope);
                    return unit;
                }
        }
    }
}
