package app.remoteconfig;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Written from its callers: which location permission the app holds, as a level: 0 none, 1
 * approximate location only, 2 precise location (the demo view starts navigation only at 2 and
 * asks for the permission otherwise).
 */
public final class LocationPermissions {
    private LocationPermissions() {
    }

    public static int checkLocationPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return 2;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return 1;
        }
        return 0;
    }
}
