/*
 * Process-wide lifecycle owner that counts resumed activities and turns the first resume into an
 * ON_RESUME event on its registry.
 */
package app.remoteconfig;

import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    public int startedCount;
    public int resumedCount;
    public Handler handler;
    public boolean firstResume = true;
    public boolean firstStart = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this, true);
    public final ChangeListener delayedPause = new ChangeListener(16, this);
    public final ProcessInitListener initializer = new ProcessInitListener(this);

    public final void onActivityResumed() {
        int i = this.resumedCount + 1;
        this.resumedCount = i;
        // Acts only on the 0 to 1 transition: the very first one dispatches ON_RESUME, later ones
        // cancel the pending delayed pause instead of sending another resume.
        if (i == 1) {
            if (this.firstResume) {
                this.registry.handleEvent(LifecycleEvent.ON_RESUME);
                this.firstResume = false;
            } else {
                Handler handler = this.handler;
                // Throws NullPointerException if the handler has not been set by the time a second
                // resume arrives.
                handler.getClass();
                handler.removeCallbacks(this.delayedPause);
            }
        }
    }

    @Override // app.remoteconfig.LifecycleOwner
    public final StateCallbacks getLifecycle() {
        return this.registry;
    }
}
