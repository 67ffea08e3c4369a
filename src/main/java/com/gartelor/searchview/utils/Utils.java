/*
 * Static helpers that format a distance for display, estimate the metric distance between two
 * coordinates, and hide the soft keyboard or post a delayed Ht1 task on a view.
 */
package com.gartelor.searchview.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import vms.remoteconfig.Ht1;

public class Utils {

    public static final double DEG2RADFACTOR = Math.PI / 180.0;

    /**
     * E.g. 15600 gives "16 km", 1234 gives "1.2 km" and 850.7 gives "850 m"; anything under 1 m
     * formats as "0 m", which is then replaced by an empty string.
     */
    public static String convertAndFormatDistance(double meter) {
        String distance = null;
        if (meter >= 1000) {
            double km = meter / 1000;
            if (km >= 10) {
                distance = Math.round(km) + " km";
            } else {
                distance = ((float)(Math.round(km * 10) / 10f) + " km");
            }
        } else {
            distance = (int) meter + " m";
        }
        if (distance != null && distance.startsWith("0 ")) {
            distance = "";
        }
        return distance;
    }

    /**
     * Flat-earth approximation in meters with x as longitude and y as latitude in degrees: the
     * east-west term uses the equatorial radius scaled by cos of the first latitude, the
     * north-south term the polar radius.
     */
    public static double distanceBetween(double x1, double y1, double x2, double y2) {
        double f = DEG2RADFACTOR;
        double dy = 6378137.0 * Math.cos(y1 * f);
        double dx = f * 6356752.3142 * (y2 - y1);
        return Math.sqrt(dx * dx + dy * (x2 - x1) * f * dy * (x2 - x1) * f);
    }

    public static void hideKeyBoard(Activity activity, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The view must be an EditText, otherwise the cast throws ClassCastException.
        inputMethodManager.hideSoftInputFromWindow((((EditText)((EditText)view)).getWindowToken()), 0);
    }

    public static void showKeyBoard(Context context, View view) {
        // Posts an Ht1 built from 17, the context and the view to run 100 ms later on the view's
        // message queue.
        view.postDelayed(new Ht1(17, context, view), 100);
    }
}
