/*
 * Continuation for FlowCollector2's suspended emit: when resumed, it stores the result, sets the
 * sign bit of stateLabel and calls emit again with itself.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends ContinuationImpl {
    public final FlowCollector2 owner;
    public Object lastResult;
    public int stateLabel;
    public Object savedState;

    public ContinuationImpl2(FlowCollector2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.lastResult = o;
        // The sign bit is set while the lower bits keep the stored label value.
        this.stateLabel |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
