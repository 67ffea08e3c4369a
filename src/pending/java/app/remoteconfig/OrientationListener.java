/*
 * Receives device-orientation updates from Play services location and forwards each one, wrapped
 * in an OrientationRunnable, to the current ListenerDispatcher.
 */
package app.remoteconfig;

import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.zzr;

public final class OrientationListener extends zzr {
    public ListenerDispatcher executor;

    @Override
    public final void zzd(DeviceOrientation deviceOrientation) {
        ListenerDispatcher dispatcher;
        // The dispatcher is read while holding this object's monitor, and the dispatch happens
        // after the lock is released.
        synchronized (this) {
            dispatcher = this.executor;
        }
        dispatcher.dispatch(new OrientationRunnable(this, deviceOrientation));
    }
}
