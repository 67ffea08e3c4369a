/*
 * Keeps a SearchSession, a SearchEntry, the resumed result and the label while
 * RouteSearcher.search is suspended.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public SearchSession L$0;
    public SearchEntry L$1;
    public Object result;
    public int label;
    public final RouteSearcher this$0;

    public StepContinuation(RouteSearcher routeSearcher, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = routeSearcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters search with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.search(null, this);
    }
}
