/*
 * Holds the state of LocalCacheStore.fetch across suspensions: the saved fields keep its locals,
 * label records the resume point, and invokeSuspend re-enters fetch with this object.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public LocalCacheStore savedOwner;
    public String     savedKey;
    public long       savedTimestamp;
    public Object     result;
    public int        label;
    public final LocalCacheStore owner;



    public OwnerContinuation(LocalCacheStore localCache, ContinuationImpl continuation) {
        super(continuation);
        this.owner = localCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so fetch reads its state from here
        // rather than from the 0L and null arguments.
        this.label |= Integer.MIN_VALUE;
        return LocalCacheStore.fetch(this.owner, 0L, null, this);
    }
}
