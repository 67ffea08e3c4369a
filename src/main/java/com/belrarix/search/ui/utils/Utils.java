/*
 * Static helpers for the search UI. It formats a distance in meters as a metric or imperial label,
 * chosen by the shared distanceUnit field, and approximates the distance between two
 * longitude/latitude points. It also shows or hides the soft keyboard and checks for a connected
 * Wi-Fi or mobile network. State lives in public static fields, so changing distanceUnit affects
 * every later formatting call.
 */
package com.belrarix.search.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Utils {
    public static String BASEURL = null;
    public static final double DEG2RADFACTOR = Math.PI / 180.0;

    /**
     * Only "km", compared case-insensitively, selects metric output; any other value falls through
     * to miles and feet.
     */
    public static String distanceUnit = "km";

    public static String convertAndFormatDistance(double meters) {
        if (distanceUnit.equalsIgnoreCase("km")) {
            String result;
            // At 1000 m and above the label is in km: 1234 m gives round(12.34)/10f = 1.2 km,
            // while 15600 m gives 16 km because whole numbers are used from 10 km up.
            if (meters >= 1000) {
                double distKm = meters / 1000;
                if (distKm >= 10) {
                    result = Math.round(distKm) + " km";
                } else {
                    result = Math.round(distKm * 10) / 10f + " km";
                }
            } else {
                result = (int) meters + " m";
            }
            // Distances under 1 m truncate to "0 m" and come back as an empty string.
            return result.startsWith("0 ") ? "" : result;
        }
        // 1609.34 meters per mile.
        double miles = meters / 1609.34;
        String result;
        // Under 0.1 mi, about 161 m, the label switches to whole feet, so 100 m becomes 328 ft.
        if (miles >= 0.1) {
            if (miles >= 10) {
                result = Math.round(miles) + " mi";
            } else {
                result = Math.round(miles * 10) / 10f + " mi";
            }
        } else {
            double feet = meters * 3.28084;
            result = (int) feet + " ft";
        }
        // Only "0 ft" is blanked; the miles branch starts at "0.1 mi" and never yields a leading
        // "0 ".
        return (result.startsWith("0 ") && result.contains("ft")) ? "" : result;
    }

    /**
     * Flat-earth approximation: the longitude difference is scaled by the equatorial radius times
     * the cosine of the first latitude, and the latitude difference by the polar radius. Note that
     * longitude comes before latitude in the parameters.
     */
    public static double distanceBetween(double lon1, double lat1, double lon2, double lat2) {
        // Equatorial and polar earth radii in meters
        double R = 6378137.0;
        double Rp = 6356752.3142;
        double lamda1 = lat1 * Utils.DEG2RADFACTOR;
        double Rs = Math.cos(lamda1) * R;
        double dy = (lat2 - lat1) * Utils.DEG2RADFACTOR * Rp;
        double dx = Rs * ((lon2 - lon1) * Utils.DEG2RADFACTOR);
        return (double) Math.sqrt(dy * dy + dx * dx);
    }

    public static void hideKeyBoard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view is cast to EditText, so passing any other view type throws ClassCastException.
        imm.hideSoftInputFromWindow(((EditText) view).getWindowToken(), 0);
    }

    /**
     * Returns true only when the active network is Wi-Fi or mobile and connected; any other
     * network type, or no active network, gives false.
     */
    public static boolean isInternetAvailable(Context context) {
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                if (networkInfo.isConnected()) result = true;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                if (networkInfo.isConnected()) result = true;
            }
        }
        return result;
    }

    public static void showKeyBoard(final Context context, final View view) {
        // The show request is posted to the view's queue and runs 100 ms later rather than
        // immediately.
        view.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);
    }

    public static final String urlAddMissingPlaceContribution = "https://www.contrib.example/contribution/MissingAddress.html";
}
