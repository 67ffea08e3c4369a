package app.remoteconfig;

import android.os.Looper;

import org.maplibre.android.location.engine.LocationEngineRequest;

/**
 * Written from its callers: the location engine that {@link TaggedDelegate} (kind 12, on the fused
 * location provider) implements: updates for a request with a session made by
 * {@link #createLocationSession}, their removal, and the last known location.
 */
public interface LocationUpdateListener {

    void startLocationUpdates(LocationEngineRequest request, Object session, Looper looper);

    void stopLocationUpdates(Object session);

    Object createLocationSession(LocationResultCallback<LocationResult2> callback);

    void requestLastLocation(LocationResultCallback<LocationResult2> callback);
}
