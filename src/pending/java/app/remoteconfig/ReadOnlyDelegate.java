/*
 * Exposes an animated value as a read-only state; each read first brings the underlying animation
 * in line with the transition's current segment. keyGetter maps the segment's key and value, and
 * valueGetter yields the animation spec.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class ReadOnlyDelegate implements FontState {
    public final WorkItem delegate;
    public Function1 keyGetter;
    public final TransitionHolder stateHolder;
    public Function1 valueGetter;

    public ReadOnlyDelegate(TransitionHolder transitionHolder, WorkItem workItem, Function1 resultCallback2, Function1 resultCallback22) {
        this.stateHolder = transitionHolder;
        this.delegate = workItem;
        this.valueGetter = resultCallback2;
        this.keyGetter = resultCallback22;
    }

    public final void updateState(StateHolderRef stateHolderRef, Object obj, Request2Holder request2Holder) {
        Object objInvoke = this.keyGetter.invoke(stateHolderRef.getKey());
        // While the transition is busy, both the initial value and the target are reset from the
        // segment. Otherwise only the target changes, and the extra arguments are passed along
        // with it.
        if (this.stateHolder.state.isBusy()) {
            this.delegate.updateInitialAndTarget(this.keyGetter.invoke(stateHolderRef.getValue()), objInvoke, (SpecHolder) this.valueGetter.invoke(stateHolderRef));
        } else {
            this.delegate.updateTarget(objInvoke, (SpecHolder) this.valueGetter.invoke(stateHolderRef), obj, request2Holder);
        }
    }

    @Override
    public final Object getValue() {
        updateState(this.stateHolder.state.currentSegment(), null, null);
        return ((ValueState) this.delegate.animatedValue).getValue();
    }
}
