/*
 * Carries the suspended state of loadLocationData between suspensions and re-enters the view model
 * when resumed.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for MapSearchViewModel.loadLocationData.
public final class SuspendContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MapSearchViewModel stateMachine;

    public SuspendContinuation10(MapSearchViewModel vm, ContinuationImpl completion) {
        super(completion);
        this.stateMachine = vm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells loadLocationData that this continuation is resuming, so it
        // reuses this object and its label instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return stateMachine.loadLocationData(this);
    }
}
