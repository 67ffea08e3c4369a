/*
 * Runnable that picks its action from taskId. Ids 0 and 1 refresh the client, and only id 1 checks
 * it for null first. Any other id clears the LayerManager's scheduled flag. When a listener is
 * attached, it then passes the current config and whether the mode is 36 to the owner's progress
 * state.
 */
package app.remoteconfig;

public final class DelayedTaskRunnable implements Runnable {
    public final int taskId;
    public final LocationClient client;

    public DelayedTaskRunnable(LocationClient client, int taskId) {
        this.taskId = taskId;
        this.client = client;
    }

    @Override
    public final void run() {
        LocationClient client = this.client;
        switch (this.taskId) {
            case 0:
                // No null check here, so a null client throws NullPointerException.
                client.refresh();
                return;
            case 1:
                if (client != null) {
                    client.refresh();
                }
                return;
            default:
                LayerManager layerManager = (LayerManager) client.state;
                // Cleared whether or not a listener is attached.
                layerManager.scheduled = false;
                AdapterListener adapterListener = (AdapterListener) client.listener;
                if (adapterListener != null) {
                    int mode = layerManager.mode;
                    RebootEventListener rebootEventListener = (RebootEventListener) adapterListener.owner;
                    rebootEventListener.progressState.update(rebootEventListener.host.config.current(), mode == 36);
                }
                return;
        }
    }
}
