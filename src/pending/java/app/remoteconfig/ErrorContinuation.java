/*
 * Holds the suspended state of RouteSearcher.search, including a saved value and a throwable.
 * Resuming stores the result, sets the top bit of label and calls search again with this object.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorContinuation extends ContinuationImpl {
    public Object result;
    public int index;
    public final RouteSearcher owner;
    public Object value;
    public Throwable error;
    public int label;

    public ErrorContinuation(RouteSearcher searcher, ContinuationImpl continuation) {
        super(continuation);
        owner = searcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.search(null, null, this);
    }
}
