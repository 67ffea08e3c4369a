package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

/**
 * Variants 0 and 1 refresh the holder; any other variant posts a variant-1 copy to the next
 * animation frame.
 */
public final class LauncherPostRunnable implements Runnable {
    public final int variant;
    public final ArrayDequeBuffer buffer;

    public LauncherPostRunnable(ArrayDequeBuffer buffer, int variant) {
        this.variant = variant;
        this.buffer = buffer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0: {
                LauncherActivity activity = LauncherActivity.instance;
                ((DbHolder) this.buffer.holder).refresh();
                return;
            }
            case 1: {
                LauncherActivity activity = LauncherActivity.instance;
                ((DbHolder) this.buffer.holder).refresh();
                return;
            }
            // Deferring to postOnAnimation runs the refresh after the current frame instead of
            // immediately.
            default: {
                LauncherActivity activity = LauncherActivity.instance;
                ((DbHolder) this.buffer.holder).getRootView().postOnAnimation(new LauncherPostRunnable(this.buffer, 1));
                return;
            }
        }
    }
}
