/*
 * Coroutine continuation that keeps the suspended state of ContinuationSix.emit: spilled locals in
 * L$0 and L$1, the state label and the resumed result.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationFive extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public EmittedItem L$1;
    public final ContinuationSix this$0;

    public ContinuationFive(ContinuationSix continuationSix, Continuation continuation) {
        super(continuation);
        this.this$0 = continuationSix;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, and emit is re-entered
        // with a null item.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
