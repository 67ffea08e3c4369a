package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final ValueCollector collector;

    public EmitContinuation2(ValueCollector collector, ContinuationHandle continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so emit can tell a resume apart
        // from a first call and read result.
        this.resultState = this.resultState | Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
