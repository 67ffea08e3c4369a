/*
 * Sends a location settings check to the Play services location service as a binder call. execute
 * rejects a null request, then writes the request, a callback stub that holds this call and a null
 * string into a parcel, and sends it one-way with code 63. When the call fails, createFailedResult
 * wraps the status in a LocationSettingsResult that has no settings states.
 */
package app.remoteconfig;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsCall extends ApiMethodCall {
    public final LocationSettingsRequest settingsRequest;

    public LocationSettingsCall(TypefaceProvider typefaceProvider, ApiConnection callback, LocationSettingsRequest settingsRequest) {
        super(LocationApis.API, callback);
        this.settingsRequest = settingsRequest;
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return new LocationSettingsResult(status, null);
    }

    @Override
    public final void execute(GmsServiceClient client) throws RemoteException {
        BaseServiceClient session = (SessionService) client;
        LocationSettingsRequest settingsRequest = this.settingsRequest;
        // Rejects a null request before any parcel is obtained.
        Preconditions5.checkArgument("locationSettingsRequest can't be null", settingsRequest != null);
        BinderInterfaceProxy proxy = (LocationServiceProxy) session.getService();
        RemoteStub stub = new SettingsCallbackStub(1, this);
        Parcel parcel = proxy.obtainParcel();
        // The write order is the layout the remote side reads: request, then callback binder, then
        // the string slot.
        ParcelHelper.writeParcelable(parcel, settingsRequest);
        parcel.writeStrongBinder(stub.asBinder());
        parcel.writeString(null);
        proxy.transactOneWay(63, parcel);
    }
}
