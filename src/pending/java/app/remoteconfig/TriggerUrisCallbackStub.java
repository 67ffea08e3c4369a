/*
 * Binder stub for the ITriggerUrisCallback descriptor that decodes a typed list of zzoh from
 * transaction code 2 and publishes it through a shared AtomicReference, waking every thread
 * waiting on that reference's monitor.
 */
package app.remoteconfig;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub extends BinderStub implements ITriggerUrisCallback {
    public final AtomicReference pendingUris;

    public TriggerUrisCallbackStub(MeasurementClient client, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.pendingUris = atomicReference;
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Any other transaction code returns false and is left unhandled.
        if (i != 2) {
            return false;
        }
        ArrayList list = parcel.createTypedArrayList(zzoh.CREATOR);
        ParcelHelper.checkConsumed(parcel);
        deliverResults(list);
        return true;
    }

    @Override
    public final void deliverResults(List list) {
        AtomicReference atomicReference = this.pendingUris;
        // set and notifyAll happen under the reference's monitor, so a thread that checks the
        // value and waits while holding the same monitor cannot miss the update.
        synchronized (atomicReference) {
            atomicReference.set(list);
            atomicReference.notifyAll();
        }
    }
}
