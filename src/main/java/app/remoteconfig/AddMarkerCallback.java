package app.remoteconfig;

import android.util.Log;

import com.lanvenor.nenativemap.Marker;
import com.ne.services.android.navigation.testapp.demo.DemoAppAddMarker;

/**
 * Written from its callers (DemoAppAddMarker): keeps each marker the map engine makes in the list it
 * belongs to. Kind 0 is the user's location marker, 1 a parking marker, 2 a POI result marker.
 */
public final class AddMarkerCallback implements MarkerCallback {
    public final DemoAppAddMarker owner;
    public final int kind;

    public AddMarkerCallback(DemoAppAddMarker owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onMarkerCreated(Marker marker) {
        switch (kind) {
            case 0:
                owner.myLocationMarker = marker;
                break;
            case 1:
                owner.parkingMarkers.add(marker);
                break;
            default:
                owner.poiMarkers.add(marker);
                break;
        }
    }

    @Override
    public void onFailed(String message) {
        Log.e("DemoAppAddMarker", "marker not added: " + message);
    }
}
