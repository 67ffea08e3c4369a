/*
 * Keeps the locals of a suspended collection of a state flow so it can resume; each resume stores
 * the result, flags the label and calls collect again with this object as its continuation.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation state for collecting the state flow.
 */
public final class FlowCollectContinuation2 extends ContinuationImpl {
    public MutableStateFlow savedFlow;
    public FlowCollector savedCollector;
    public SavedSlotHolder savedSlot;
    public Job3 savedHandler;
    public Object savedReceiver;
    public final MutableStateFlow stateFlow;
    public Object result;
    public int state;

    public FlowCollectContinuation2(MutableStateFlow flowCollectContinuation, Continuation completion) {
        super(completion);
        this.stateFlow = flowCollectContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept so the re-entered collect can read the value it was resumed with.
        this.result = obj;
        // Sets the sign bit of the state label
        this.state |= Integer.MIN_VALUE;
        this.stateFlow.collect(null, this);
        // Reports suspension whatever collect returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
