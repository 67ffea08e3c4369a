/*
 * A location callback that does no work on the delivering thread: each event is wrapped in a task
 * and enqueued on the executor's task queue.
 */
package app.remoteconfig;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzu;

public final class LocationCallbackAdapter extends zzu {
    public final LocationExecutor executor;

    public LocationCallbackAdapter(LocationExecutor locationExecutor) {
        this.executor = locationExecutor;
    }

    @Override
    public final void zze(LocationAvailability availability) {
        // The 6 goes to LocationAvailabilityTask unchanged, together with this adapter and the
        // availability.
        this.executor.getTaskQueue().enqueue(new LocationAvailabilityTask(6, this, availability));
    }

    @Override
    public final void zzf() {
        // This event carries no data, so only this adapter is wrapped, here in a MultiCallback.
        this.executor.getTaskQueue().enqueue(new MultiCallback((Object) this));
    }

    @Override
    public final void zzd(LocationResult locationResult) {
        this.executor.getTaskQueue().enqueue(new LocationResultTask(this, locationResult));
    }
}
