/*
 * Attaches a FocusStateModifier that reports focus changes to this node's onFocusStateChange. On
 * attach, the node fetches a PinHandle through ActivityOptionsBase.register with a TaskInvoker
 * that writes into a shared reference.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Ref;
public final class FocusStateNode extends BaseNode implements FocusAwareNode, FocusStateObserver {
    public PinHandle focusHandle;
    public final FocusStateModifier focusModifier;

    public FocusStateNode() {
        FocusStateModifier modifier = new FocusStateModifier(0,
                new StateUpdateLambda2(2, this, FocusStateNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, 0), 9);
        attachNode(modifier);
        this.focusModifier = modifier;
    }

    // While focused, pins the newly found handle and releases the previous one.
    @Override
    public final void onAttach() {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        ActivityOptionsBase.register(this, new TaskInvoker(1, holder, this));
        // The reference starts empty, so this is null when the registration stored nothing.
        PinHandle obj = (PinHandle) holder.element;
        if (this.focusModifier.getFocusState().isFocused()) {
            if (this.focusHandle != null) {
                this.focusHandle.release();
            }
            if (obj != null) {
                obj.pin();
            } else {
                obj = null;
            }
            // When the node is not focused, focusHandle keeps its old value.
            this.focusHandle = obj;
        }
    }
}
