/*
 * Continuation state for EventFlow.collectEvents. It holds values kept across suspension and, when
 * resumed, stores the result and re-enters collectEvents with itself.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation6 extends ContinuationImpl {
    public EventFlow config;
    public PendingTimestamp callback;
    public EventSubscriber manager;
    public Job3 flow;
    public Object result;
    public final EventFlow owner;
    public int label;

    public SuspendContinuation6(EventFlow eventFlow, Continuation continuation) {
        super(continuation);
        this.owner = eventFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks that collectEvents is being resumed from this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        EventFlow.collectEvents(this.owner, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
