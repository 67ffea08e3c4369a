/*
 * Checks the fine location permission. When it is missing, it asks for fine and coarse location
 * together and returns false, and the answer arrives later through the activity's permission
 * result callback with request code 1002.
 */
package com.ne.services.android.navigation.testapp.activity.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;
import androidx.core.app.ActivityCompat;


public class MyUtils {

    public static boolean isLocationPermissionGranted(Activity activity) {
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            Log.e("permission", "Permission is granted");
            return true;
        } else {
            Log.e("permission", "Permission is revoked");
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1002);
            return false;
        }
    }


}
