/*
 * Locks an activity to its current orientation family while still letting the sensor flip it:
 * landscape stays within the two landscape directions and portrait within the two portrait ones.
 * Any other orientation value leaves the requested orientation unchanged.
 */
package com.ne.services.android.navigation.testapp;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

public class OrientationUtils {

    public static void setOrientation(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        int orientation = configuration.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Set screen orientation to sensor landscape
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Set screen orientation to sensor portrait
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        }

    }
}
