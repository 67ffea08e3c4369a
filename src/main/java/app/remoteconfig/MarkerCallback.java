package app.remoteconfig;

import com.lanvenor.nenativemap.Marker;

/** Written from its callers: told when the map engine has made a marker, or why it could not. */
public interface MarkerCallback {
    void onMarkerCreated(Marker marker);

    void onFailed(String message);
}
