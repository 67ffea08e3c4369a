/*
 * Binder proxy that sends a measurement payload to a remote service by writing it as a parcelable
 * into a parcel and transacting.
 */
package app.remoteconfig;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzoq;

public final class MeasurementServiceProxy extends BaseBinderProxy implements MeasurementService {
    @Override
    public final void deliver(zzoq payload) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelpers.writeParcelable(parcel, payload);
        transact(parcel);
    }

    /**
     * The descriptor and transaction code are handed to the base proxy, which performs the
     * transaction.
     */
    public MeasurementServiceProxy(IBinder binder, String descriptor, int transactionCode) {
        super(binder, descriptor, transactionCode);
    }
}
