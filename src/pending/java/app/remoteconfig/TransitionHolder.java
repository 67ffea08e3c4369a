/*
 * Creates one animation for a transition on first use and then keeps updating it. The first update
 * builds a work item that starts from the owner's current value, stores the item's delegate in
 * observable state, and adds the item to the owner's animations. Every update, the first included,
 * then refreshes the getters and retargets the delegate to the owner's current segment.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class TransitionHolder {
    public final AnimationOwner owner;
    public final TransitionSpec spec;
    public final ObservableState state;

    public TransitionHolder(AnimationOwner animationOwner, TransitionSpec transitionSpec, String label) {
        this.owner = animationOwner;
        this.spec = transitionSpec;
        // The state starts out empty; the first call to update fills it.
        this.state = androidx.compose.runtime.e.e(null);
    }

    public final ReadOnlyDelegate update(Function1 valueGetter, Object target, FloatArrayBuffer targetBuffer, Function1 keyGetter) {
        ObservableState observableState = this.state;
        ReadOnlyDelegate readOnlyDelegate = (ReadOnlyDelegate) observableState.getValue();
        AnimationOwner animationOwner = this.owner;
        // A work item is created only while the state is empty, so repeated updates share one
        // animation.
        if (readOnlyDelegate == null) {
            // keyGetter is applied twice to the same current value: once for the initial key and
            // once for the vector conversion.
            Object initialKey = keyGetter.invoke(animationOwner.transitionState.currentValue());
            Object vectorKey = keyGetter.invoke(animationOwner.transitionState.currentValue());
            TransitionSpec transitionSpec = this.spec;
            FloatArrayBuffer initialBuffer = (FloatArrayBuffer) transitionSpec.toVector.invoke(vectorKey);
            initialBuffer.clear();
            WorkItem workItem = new WorkItem(animationOwner, initialKey, initialBuffer, transitionSpec);
            readOnlyDelegate = new ReadOnlyDelegate(this, workItem, valueGetter, keyGetter);
            // The delegate is stored before the work item joins the owner's animations.
            observableState.setValue(readOnlyDelegate);
            animationOwner.animations.add(workItem);
        }
        // The getters are replaced on every call, so the delegate always uses the latest ones.
        readOnlyDelegate.valueGetter = valueGetter;
        readOnlyDelegate.keyGetter = keyGetter;
        // The target is applied against the owner's current segment each time update runs.
        readOnlyDelegate.updateTarget(animationOwner.currentSegment(), target, targetBuffer);
        return readOnlyDelegate;
    }
}
