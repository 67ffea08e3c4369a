package com.zentatec.ngx.navigation;

import java.util.Locale;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKNavigationManager {
    private static SKNavigationManager instance;

    public static synchronized SKNavigationManager getInstance() {
        if (instance == null) {
            instance = new SKNavigationManager();
        }
        return instance;
    }

    /** Metres as the navigation banner shows them: metres under a kilometre, else kilometres. */
    public String formatDistance(int meters) {
        if (meters < 1000) {
            return meters + " m";
        }
        return String.format(Locale.US, "%.1f km", meters / 1000.0);
    }
}
