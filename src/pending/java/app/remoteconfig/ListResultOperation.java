/*
 * API call for a StatusListResult: on failure the status is paired with an empty list, and execute
 * sends a WearResultHandler bound to this call to the connected service as binder transaction 15.
 */
package app.remoteconfig;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

/**
 * Operation with a {@link StatusListResult} response.
 */
public final class ListResultOperation extends ApiCallBase {

    public ListResultOperation(ApiContext apiContext, int chromecastChannelID) {
        super(apiContext, chromecastChannelID);
    }

    @Override
    public final Result createFailedResult(Status gmsResponseStatus) {
        return new StatusListResult(gmsResponseStatus, new ArrayList<>());
    }

    @Override
    public final void execute(GmsServiceClient clientSession) throws RemoteException {
        BaseBinderProxy proxy = (BinderProxyImpl) ((ClientConnection) clientSession).getService();
        WearResultHandler handler = new WearResultHandler(this, 2);
        Parcel parcel = proxy.obtainData();
        // The handler travels as a binder object, letting the service call back into this process
        // with the result.
        ParcelCodecs.writeStrongBinder(parcel, handler);
        proxy.transact(15, parcel);
    }
}
