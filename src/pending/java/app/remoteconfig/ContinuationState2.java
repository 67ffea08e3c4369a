/*
 * Holds the suspended state of MutexCounterSource.process between resumptions. invokeSuspend
 * records the resume value, sets the sign bit of stateBits (the usual Kotlin resume flag), and
 * calls process again with this object.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public ValueStream flow;
    public Object lastValue;
    public final MutexCounterSource owner;
    public int stateBits;
    public Object result;

    public ContinuationState2(MutexCounterSource mutexCounterSource, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = mutexCounterSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
