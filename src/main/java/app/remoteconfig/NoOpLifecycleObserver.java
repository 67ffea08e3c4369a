/*
 * Lifecycle observer whose start, stop and destroy methods all have empty bodies.
 */
package app.remoteconfig;

import androidx.lifecycle.LifecycleObserver;

public final class NoOpLifecycleObserver implements LifecycleObserver {
    public final void onDestroy() {
    }

    public final void onStart() {
    }

    public final void onStop() {
    }
}
