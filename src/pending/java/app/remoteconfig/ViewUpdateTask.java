/*
 * A runnable that either applies a pending fragment operation's final visibility to the fragment's
 * view, or removes the operation from the controller's pending and running lists. Kind 0 applies
 * the visibility and any other kind removes the operation.
 */
package app.remoteconfig;

import android.view.View;

public final class ViewUpdateTask implements Runnable {
    public final int kind;
    public final OperationController owner;
    public final FragmentOperation item;

    public ViewUpdateTask(OperationController owner, FragmentOperation item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        FragmentOperation operation = this.item;
        OperationController controller = this.owner;
        switch (kind) {
            case 0:
                // Visibility is applied only while the operation is still pending. If it was
                // already removed, this run does nothing.
                if (controller.pendingOperations.contains(operation)) {
                    int finalState = operation.finalState;
                    View view = operation.fragment.mView;
                    // getClass throws NullPointerException if the fragment has no view, before any
                    // visibility is applied.
                    view.getClass();
                    CommonUtils.applyVisibility(view, finalState);
                    return;
                }
                return;
            default:
                // The operation is removed from both lists. Removing something that is absent
                // leaves a list unchanged, so running this twice does no harm.
                controller.pendingOperations.remove(operation);
                controller.runningOperations.remove(operation);
                return;
        }
    }
}
