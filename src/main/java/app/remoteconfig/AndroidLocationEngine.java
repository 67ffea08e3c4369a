package app.remoteconfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import org.maplibre.android.location.engine.LocationEngineRequest;

import java.util.Collections;

/**
 * Written from its callers (the platform engine that LocationEngines picks when the location
 * provider setting is "android" or Play services are missing): updates and the last location from
 * the platform's LocationManager, the best enabled provider (GPS before network). A session is the
 * first commit's LastLocationListener, which reports only a fix better than the last one.
 */
public final class AndroidLocationEngine implements LocationUpdateListener {
    public final LocationManager locationManager;

    public AndroidLocationEngine(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private String provider() {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        return LocationManager.NETWORK_PROVIDER;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void startLocationUpdates(LocationEngineRequest request, Object session, Looper looper) {
        locationManager.requestLocationUpdates(provider(), request.getInterval(), request.getDisplacement(), (LocationListener) session, looper);
    }

    @Override
    public void stopLocationUpdates(Object session) {
        if (session != null) {
            locationManager.removeUpdates((LocationListener) session);
        }
    }

    @Override
    public Object createLocationSession(LocationResultCallback<LocationResult2> callback) {
        return new LastLocationListener(callback);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void requestLastLocation(LocationResultCallback<LocationResult2> callback) {
        Location location = locationManager.getLastKnownLocation(provider());
        if (location != null) {
            callback.onSuccess(new LocationResult2(Collections.singletonList(location)));
        } else {
            callback.onFailure(new Exception("Last location unavailable"));
        }
    }
}
