package com.belrarix.gpsdrivingroute.vmtriptrackingui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.zentatec.ngx.positioner.SKCurrentPositionListener;
import com.zentatec.ngx.positioner.SKPosition;
import com.zentatec.ngx.util.SKLogging;
import com.belrarix.location.OnLocationStatusCallback;
import com.belrarix.location.VMLocationListener;
import com.belrarix.location.VMLocationManager;
import com.belrarix.location.VMLocationRequest;

/**
 * <p>A custom current position provider that reports GPS, network and passive location updates received from the application.</p>
 */
public class VMCurrentPositionProvider implements LocationListener {
    /**
     * The location manager used to get location information.
     */
    private LocationManager locationManager;
    /**
     * Primary location source; the system LocationManager is used only when its request fails.
     */
    VMLocationManager vmLocationManager;

    /**
     * An interface that must be implemented in order to receive position info.
     */
    private SKCurrentPositionListener currentPositionListener;
    /**
     * The last received position.
     */
    private SKPosition lastPosition;

    Context context;

    /**
     * Constructs a new provider with a provided <code>Context</code>.
     *
     * @param context the <code>Context</code>
     */
    public VMCurrentPositionProvider(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        vmLocationManager = new VMLocationManager(context);
        // Updates from VMLocationManager go through this listener, while the system fallback uses
        // onLocationChanged below; both store lastPosition and notify the listener in the same
        // way.
        vmLocationManager.setVMLocationListener(new VMLocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                lastPosition = new SKPosition(location);
                // The position listener may be unset, so lastPosition is kept and can be replayed
                // later through requestUpdateFromLastPosition.
                if (currentPositionListener != null) {
                    currentPositionListener.onCurrentPositionUpdate(lastPosition);
                }
            }
        });

    }

    /**
     * Requests location updates through the <code>VMLocationManager</code>; if that request fails, falls back to the
     * GPS, network and passive providers of the system location manager.
     *
     * @param isGpsProviderEnabled     whether or not GPS updates should be requested
     * @param isNetworkProviderEnabled whether or not network updates should be requested
     * @param isPassiveProviderEnabled whether or not passive updates should be requested
     * @param minTime                  the minimum interval between location updates
     * @param minDistance              the minimum distance between location updates
     */
    public void requestLocationUpdates(final boolean isGpsProviderEnabled, final boolean isNetworkProviderEnabled, final boolean isPassiveProviderEnabled,
                                       final long minTime, final float minDistance) {
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Stays 102 when no provider flag is set, so a request with all three flags false still
        // goes to VMLocationManager at this priority.
        int priority = 102;
        // Only the first enabled flag picks the priority, in the order GPS, network, passive; with
        // GPS and network both set, 100 is used.
        if (isGpsProviderEnabled) {
            priority = 100;
        } else {
            if (isNetworkProviderEnabled) {
                priority = 102;
            } else {
                if (isPassiveProviderEnabled) {
                    priority = 105;
                }
            }
        }
        VMLocationRequest vmLocationRequest = new VMLocationRequest();
        vmLocationRequest.setInterval(minTime);
        vmLocationRequest.setSmallestDisplacement(minDistance);
        vmLocationRequest.setPriority(priority);
        vmLocationManager.updateLocationRequest(vmLocationRequest);
        // The system providers are registered only from onFailed, so they act as a fallback and
        // never run together with a successful VMLocationManager request.
        vmLocationManager.requestLocationUpdate(new OnLocationStatusCallback() {
            @Override
            public void onSuccess(String success) {
            }

            @Override
            public void onFailed(String error, Exception exception) {
                // The permission check is repeated because the callback can arrive after the
                // permission was revoked, and requestLocationUpdates needs it.
                if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Unlike the priority, every enabled flag registers its own system provider here,
                // so this listener may get updates from several providers at once.
                if (isGpsProviderEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, minDistance, VMCurrentPositionProvider.this);
                }
                if (isNetworkProviderEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, minTime, minDistance, VMCurrentPositionProvider.this);
                }
                if (isPassiveProviderEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, minTime, minDistance, VMCurrentPositionProvider.this);
                }
            }
        });

    }

    /**
     * Stops receiving position updates.
     */
    public void stopLocationUpdates() {
        SKLogging.writeLog("SKCurrentPositionProvider", "stopped receiving position updates", (byte) 0);
        // Without a location permission neither source is removed and the method returns after
        // logging, so a provider registered earlier stays active.
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        vmLocationManager.removeLocationUpdates();
        // Removing a listener that was never registered with the system manager is harmless, so
        // this runs whether or not the fallback was used.
        locationManager.removeUpdates(this);
    }

    /**
     * Notifies the current position listener with the next position update by using the last known position.
     */
    public void requestUpdateFromLastPosition() {
        // Nothing is sent before the first fix arrives.
        if (lastPosition != null) {
            SKLogging.writeLog("SKCurrentPositionProvider", "update using last position: (" + lastPosition.getCoordinate().getLatitude() + ", " + lastPosition.getCoordinate().getLongitude() + ")",
                    (byte) 0);
            if (currentPositionListener != null) {
                currentPositionListener.onCurrentPositionUpdate(lastPosition);
            }
        }
    }

    /**
     * Sets an implementation of the <code>SKCurrentPositionListener</code> interface in order to receive position updates.
     *
     * @param currentPositionListener an implementation of <code>SKCurrentPositionListener</code>
     */
    public void setCurrentPositionListener(SKCurrentPositionListener currentPositionListener) {
        // Passing null stops notifications, but positions are still recorded in lastPosition.
        this.currentPositionListener = currentPositionListener;
    }

    // position updates callbacks
    @Override
    public void onLocationChanged(final Location location) {
        lastPosition = new SKPosition(location);
        if (currentPositionListener != null) {
            currentPositionListener.onCurrentPositionUpdate(lastPosition);
        }

    }

    @Override
    public void onProviderDisabled(final String provider) {
        SKLogging.writeLog("SKCurrentPositionProvider", "provider disabled: " + provider, (byte) 0);
    }

    @Override
    public void onProviderEnabled(final String provider) {
        SKLogging.writeLog("SKCurrentPositionProvider", "provider enabled: " + provider, (byte) 0);
    }

    @Override
    public void onStatusChanged(final String provider, final int status, final Bundle extras) {
        // do nothing
    }

}
