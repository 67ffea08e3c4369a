/*
 * Links a bound announcement service to a map controller: on connect it unwraps the binder, stores
 * the services on the controller and initializes them with the current announcement settings.
 */
package app.remoteconfig;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.publicAnnouncement.PublicAnnouncementServices;

public final class AnnouncementServiceConnection implements ServiceConnection {

    public final MapController mapController;

    public AnnouncementServiceConnection(MapController mapController) {
        this.mapController = mapController;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        boolean mapControllerFlag = MapController.q2;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The binder must be the service's AnnouncementBinder, or this cast throws
        // ClassCastException.
        PublicAnnouncementServices services = ((PublicAnnouncementServices.AnnouncementBinder) iBinder).getServices();
        this.mapController.M0 = services;
        // The services are put on the controller before initialization, and initialization gets
        // null and 0 as its first two arguments.
        services.initAnnouncementServices(null, 0, AnnouncementSettings.current());
    }
}
