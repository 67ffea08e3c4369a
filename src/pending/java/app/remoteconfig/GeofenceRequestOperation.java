/*
 * API call that sends a geofence request through the connected SessionService, with kind choosing
 * the payload. Kind 0 builds the request from a PendingIntent; any other kind builds it from a
 * non-empty list of geofence ids. Both paths validate the payload first. They then create a
 * ConnectionRequest whose result holder reports to this operation through CallbackAdapter4, and
 * finally call requestGeofences.
 */
package app.remoteconfig;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzel;

import java.util.List;

public final class GeofenceRequestOperation extends ApiCallBase {
    public final int kind;
    public final Object payload;

    public GeofenceRequestOperation(GeofencingApiClient api, ResultHolder resultHolder, Object payload, int kind) {
        super(resultHolder, 3);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void execute(GmsServiceClient baseGmsClient) throws RemoteException {
        switch (kind) {
            case 0:
                // payload must be a PendingIntent for kind 0 and a List for any other kind; a
                // mismatch throws ClassCastException.
                PendingIntent pendingIntent = (PendingIntent) this.payload;
                SessionService service = (SessionService) baseGmsClient;
                Preconditions5.checkNotNull(pendingIntent, "PendingIntent can not be null.");
                zzel removeRequest = new zzel(null, pendingIntent, "");
                ConnectionRequest connection = new ConnectionRequest();
                CallbackAdapter4 callback = new CallbackAdapter4(4, this);
                // Attaching the callback ties the connection's result to this operation.
                connection.resultHolder.setResultCallback(callback);
                service.requestGeofences(removeRequest, connection);
                return;
            default:
                List ids = (List) this.payload;
                SessionService service2 = (SessionService) baseGmsClient;
                Preconditions5.checkNotNull(ids, "geofence can't be null.");
                // An empty id list is rejected before any request is built.
                Preconditions5.checkArgument("Geofences must contains at least one id.", !ids.isEmpty());
                zzel removeRequest2 = new zzel(ids, null, "");
                ConnectionRequest connection2 = new ConnectionRequest();
                CallbackAdapter4 callback2 = new CallbackAdapter4(4, this);
                connection2.resultHolder.setResultCallback(callback2);
                service2.requestGeofences(removeRequest2, connection2);
                return;
        }

    }
}
