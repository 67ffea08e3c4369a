/*
 * Multipurpose callback whose kind field decides what the untyped value holds and which method
 * applies. The no-argument constructor makes kind 0 with a SparseIntArray cache for
 * resolveAvailability. Kind 1, kind 2 and the default branch of accept issue location-service
 * calls with a PendingIntent, a LastLocationRequest or a LocationSettingsRequest. The location
 * constructor makes kind 4 for notifyListener. Other methods read value as settings storage, a
 * provider holder or a CountDownLatch, and throw ClassCastException when it holds something else.
 */
package app.remoteconfig;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseIntArray;

import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class LocationClientHelper implements Resolver, ListenerNotifier, OnCompleteListener, ListProvider {
    public final int kind;
    public final Object value;

    public LocationClientHelper() {
        this.kind = 0;
        Object availabilityChecker = AvailabilityChecker.DEFAULT;
        this.value = new SparseIntArray();
    }

    /**
     * Returns 0 without caching when the client needs no check. Otherwise it looks up the cached
     * result for the client's minimum version, then reuses 0 from any higher cached version, and
     * only after that asks AvailabilityChecker. Whatever result is reached gets cached.
     */
    public final int resolveAvailability(Context context, GmsServiceClient gmsServiceClient) {
        Preconditions5.checkNotNull(context);
        Preconditions5.checkNotNull(gmsServiceClient);
        if (!gmsServiceClient.requiresCheck()) {
            return 0;
        }
        int minVersion = gmsServiceClient.getMinVersion();
        SparseIntArray sparseIntArray = (SparseIntArray) this.value;
        int cached;
        synchronized (sparseIntArray) {
            cached = sparseIntArray.get(minVersion, -1);
        }
        if (cached != -1) {
            return cached;
        }
        SparseIntArray sparseIntArray2 = (SparseIntArray) this.value;
        int result = 0;
        synchronized (sparseIntArray2) {
            int index = 0;
            while (true) {
                if (index >= sparseIntArray2.size()) {
                    result = -1;
                    break;
                }
                int keyAt = sparseIntArray2.keyAt(index);
                // a higher version already resolved to 0 settles this one as 0 too
                if (keyAt > minVersion && sparseIntArray2.get(keyAt) == 0) {
                    break;
                }
                index++;
            }
            // Reached only when no higher version cached 0. Cache {8: 0} with minVersion 5 keeps
            // result 0 and stores 5 as 0, while {8: 2} falls through to the checker.
            if (result == -1) {
                result = AvailabilityChecker.INSTANCE.getAvailability(context, minVersion);
            }
            sparseIntArray2.put(minVersion, result);
        }
        return result;
    }

    @Override
    public final void accept(Object target, Object completion) throws RemoteException {
        // completion is cast before the switch, so it must be a ConnectionRequest for every kind.
        ConnectionRequest connectionRequest = (ConnectionRequest) completion;
        switch (this.kind) {
            case 1:
                PendingIntentClient pendingIntentClient = (PendingIntentClient) target;
                PendingIntent pendingIntent = (PendingIntent) this.value;
                pendingIntentClient.getClass();
                Preconditions5.checkNotNull(pendingIntent);
                LocationServiceProxy proxy = (LocationServiceProxy) pendingIntentClient.getService();
                Parcel parcel = proxy.obtainParcel();
                ParcelUtils.writeParcelable(parcel, pendingIntent);
                // Transaction 6 carries only the pending intent; the result is set to null once
                // the reply comes back without an exception.
                proxy.transactOneWay(6, parcel);
                connectionRequest.setResult(null);
                break;
            case 2:
                ((LocationServiceClient) target).getLastLocation((LastLocationRequest) this.value, connectionRequest);
                break;
            default:
                LocationServiceClient locationServiceClient = (LocationServiceClient) target;
                LocationSettingsRequest locationSettingsRequest = (LocationSettingsRequest) this.value;
                Preconditions5.checkArgument("locationSettingsRequest can't be null", locationSettingsRequest != null);
                LocationServiceProxy proxy2 = (LocationServiceProxy) locationServiceClient.getService();
                // A TaskResultCallback wrapping connectionRequest goes into the parcel as a binder
                // after the settings request, followed by a null string. This branch sets no
                // result itself.
                TaskResultCallback callback = new TaskResultCallback(0, connectionRequest);
                Parcel parcel2 = proxy2.obtainParcel();
                ParcelUtils.writeParcelable(parcel2, locationSettingsRequest);
                parcel2.writeStrongBinder(callback.asBinder());
                parcel2.writeString(null);
                proxy2.transactOneWay(63, parcel2);
                break;
        }
    }

    public final BooleanSetting2 createRequest(String key, boolean enabled) {
        // Only usable when value is a SettingsStorage.
        return new BooleanSetting2(key, (SettingsStorage) this.value, enabled);
    }

    @Override
    public final Object get() {
        // Wraps the held provider in a DelayedTaskScheduler and then a ScheduledProvider, building
        // new ones on each call.
        ProviderHolder providerHolder = (ProviderHolder) this.value;
        DelayedTaskScheduler delayedTaskScheduler = new DelayedTaskScheduler((ListProvider) providerHolder.provider);
        return new ScheduledProvider(delayedTaskScheduler);
    }

    @Override
    public final void notifyListener(Object listener) {
        ((LocationListener) listener).onLocationChanged((Location) this.value);
    }

    @Override
    public final void onNotifyFailed() {
    }

    @Override
    public final void onComplete(Task completedTask) {
        ((CountDownLatch) this.value).countDown();
    }

    /**
     * source is not stored; only the location is kept, with kind 4.
     */
    public LocationClientHelper(LocationUpdateSource source, Location location) {
        this.kind = 4;
        this.value = location;
    }

    public LocationClientHelper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
