/*
 * Continuation that resumes FlingDecayAdapter.sampleAt: invokeSuspend saves the incoming result,
 * sets the sign bit of state and calls sampleAt again with this continuation.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public final FlingDecayAdapter owner;
    public Object result;
    public long resultCount;
    public int state;

    public ResumeContinuation3(FlingDecayAdapter flingDecayAdapter, ContinuationImpl completion) {
        super(completion);
        this.owner = flingDecayAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.sampleAt(0L, 0L, this);
    }
}
