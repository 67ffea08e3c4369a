/*
 * Continuation for a suspending GtfsRoutesClient.getOrFetch call. It keeps a name and timestamp
 * between suspensions, along with the last result and a label. invokeSuspend stores the result,
 * ORs Integer.MIN_VALUE into label and calls getOrFetch again with this continuation.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public final GtfsRoutesClient owner;
    public String name;
    public long timestamp;

    public Object result;
    public int label;

    public SuspendLambdaContinuation(GtfsRoutesClient gtfsRoutesClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gtfsRoutesClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getOrFetch(null, null, this);
    }
}
