package app.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import org.maplibre.android.location.engine.LocationEngineRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holder of a listener and the handler its callbacks are posted on. Kind 16 is InterstitialAdsHelper's
 * ad state: the listener set by setInterstitialAdListener and a handler on the main thread.
 *
 * <p>Its location engine role (made with an engine: the map screens', the compass's and the
 * navigation's location client) hands requests on to that {@link LocationUpdateListener}, keeping
 * one engine session per callback so that the same callback can be removed again.
 */
public final class LocationClient {
    public Object listener;
    public Object handler;
    public LocationUpdateListener engine;
    public final Map<LocationResultCallback<LocationResult2>, Object> sessions = new ConcurrentHashMap<>();

    public LocationClient(int kind) {
        if (kind == 16) {
            handler = new Handler(Looper.getMainLooper());
        }
    }

    public LocationClient(LocationUpdateListener engine) {
        this.engine = engine;
    }

    /** Kind 18: JvManager's download listener, holding the caller's callback (nothing reads it back yet). */
    public LocationClient(Object owner, boolean flag, Object callback, int kind) {
        this.listener = callback;
    }

    /** Updates for the request to the callback, on the looper given (the main looper for null). */
    public void requestLocationUpdates(LocationEngineRequest request, LocationResultCallback<LocationResult2> callback, Looper looper) {
        Object session = sessions.get(callback);
        if (session == null) {
            session = engine.createLocationSession(callback);
            sessions.put(callback, session);
        }
        engine.startLocationUpdates(request, session, looper == null ? Looper.getMainLooper() : looper);
    }

    /** Stops the callback's updates; a callback that never asked is ignored. */
    public void removeLocationUpdates(LocationResultCallback<LocationResult2> callback) {
        Object session = sessions.remove(callback);
        if (session != null) {
            engine.stopLocationUpdates(session);
        }
    }

    public void getLastLocation(LocationResultCallback<LocationResult2> callback) {
        engine.requestLastLocation(callback);
    }
}
