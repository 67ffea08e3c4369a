/*
 * Continuation for a suspend call that keeps the view model, the last result and a state label
 * between resumptions of Preconditions5.awaitResult.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;

public final class ContinuationState3 extends ContinuationImpl2 {
    public CoroutineOwner viewModel;
    public Object result;
    public int label;

    public ContinuationState3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, following the Kotlin coroutine state-machine convention,
        // before re-entering awaitResult.
        this.label |= Integer.MIN_VALUE;
        return Preconditions5.awaitResult(null, this);
    }
}
