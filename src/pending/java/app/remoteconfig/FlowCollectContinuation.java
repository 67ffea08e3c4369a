/*
 * Resume frame for EventCollector.emit: invokeSuspend stores the resumed value in result and calls
 * emit again with a null value and this frame.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationImpl2 {
    public final EventCollector collector;
    public Object result;
    public int label;

    public FlowCollectContinuation(EventCollector eventCollector, Continuation continuation) {
        super(continuation);
        this.collector = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the frame as resuming, so emit continues with it.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
