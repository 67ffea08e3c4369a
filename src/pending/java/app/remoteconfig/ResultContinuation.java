/*
 * Continuation for a suspending load in MapSearchViewModel.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MapSearchViewModel owner;

    public ResultContinuation(MapSearchViewModel mapSearchViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = mapSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result and sets the sign bit of label while keeping its lower bits, then
        // re-enters continueLoad with null, 0 and this continuation.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueLoad(null, 0, this);
    }
}
