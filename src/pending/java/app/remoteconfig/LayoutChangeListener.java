/*
 * Layout-change listener with two behaviours chosen by constructor, so owner and target hold
 * different types per kind. Kind 0 waits for the view to attach, then removes itself and either
 * posts the pending callback on the next animation frame or, when the checker is ready, records
 * the buffer as waiting. Kind 1 stays registered and calls onVisible each time a layout change
 * finds the panel visible.
 */
package app.remoteconfig;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object owner;
    public final Object target;

    public final int kind;

    public LayoutChangeListener(PendingState pendingState, ArrayDequeBuffer inProgress) {
        kind = 0;
        this.target = pendingState;
        this.owner = inProgress;
    }

    public LayoutChangeListener(VisibilityHandler visibilityHandler, View panel) {
        kind = 1;
        this.owner = visibilityHandler;
        this.target = panel;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0: {
                ArrayDequeBuffer buffer = (ArrayDequeBuffer) owner;
                PendingState pendingState = (PendingState) target;
                if (view.isAttachedToWindow()) {
                    view.removeOnLayoutChangeListener(this);
                    if (!((ReadinessChecker) pendingState.checker).isReady()) {
                        PendingCallback pendingCallback = (PendingCallback) pendingState.pending;
                        if (pendingCallback != null) {
                            // Clearing pending before posting means a later layout pass finds null
                            // and cannot post the same callback twice.
                            pendingState.pending = null;
                            ((DbHolder) buffer.holder).getView().postOnAnimation(new ViewAction(13, buffer, pendingCallback));
                        }
                    } else {
                        pendingState.waiting = buffer;
                    }
                }
            }
            break;
            default:
        View view2 = (View) target;
        // 0 is View.VISIBLE.
        if (view2.getVisibility() == 0) {
            ((VisibilityHandler) owner).onVisible(view2);
        }
        break;}
    }
}
