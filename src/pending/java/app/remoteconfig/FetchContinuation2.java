/*
 * Keeps the source, target and scope of a suspended FetchOperations.fetch call. Resuming records
 * the result, sets the top bit of label and calls fetch again with this continuation.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public FetchSource source;
    public FetchTarget target;
    public FetchScope scope;
    public Object result;
    public int label;

    public FetchContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FetchOperations.fetch(null, null, null, this);
    }
}
