package com.zentatec.ngx.search;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKSearchManager {
    public enum SKSearchMode {
        OFFLINE, ONLINE, HYBRID
    }

    private final SKSearchListener listener;

    public SKSearchManager(SKSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The stand-in has no map data to search in: it answers on the main looper with no results and
     * no error.
     */
    public SKSearchStatus nearbySearch(SKNearbySearchSettings settings) {
        if (settings.getLocation() == null) {
            return SKSearchStatus.SK_SEARCH_INVALID_PARAMETERS;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceivedSearchResults(new ArrayList<>(), true));
        return SKSearchStatus.SK_SEARCH_NO_ERROR;
    }
}
