package com.zentatec.ngx.search;

import android.os.Handler;
import android.os.Looper;
import com.zentatec.ngx.map.SKMapPOI;
import com.zentatec.ngx.map.SKMapSurfaceView;
import com.zentatec.ngx.util.SKGeoUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls; its nearby search looks in the
 * stand-in's own places of interest.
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
     * Searches the stand-in's own places of interest (the map view's): those within the radius (metres) of
     * the location whose name holds the term, or whose category it names, nearest first and at most the
     * results number; it answers on the main looper.
     */
    public SKSearchStatus nearbySearch(SKNearbySearchSettings settings) {
        if (settings.getLocation() == null) {
            return SKSearchStatus.SK_SEARCH_INVALID_PARAMETERS;
        }
        String term = settings.getSearchTerm() == null ? "" : settings.getSearchTerm().trim().toLowerCase(Locale.ROOT);
        List<SKSearchResult> results = new ArrayList<>();
        for (SKMapPOI poi : SKMapSurfaceView.POIS) {
            boolean named = poi.getName().toLowerCase(Locale.ROOT).contains(term) || Arrays.asList(poi.getCategory().getNames()).contains(term);
            if (named && SKGeoUtils.calculateAirDistanceBetweenCoordinates(settings.getLocation(), poi.getLocation()) <= settings.getRadius()) {
                SKSearchResult result = new SKSearchResult(poi.getName(), poi.getLocation());
                result.setCategory(poi.getCategory().getValue());
                results.add(result);
            }
        }
        results.sort(Comparator.comparingDouble(result -> SKGeoUtils.calculateAirDistanceBetweenCoordinates(settings.getLocation(), result.getLocation())));
        List<SKSearchResult> answer = new ArrayList<>(results.subList(0, Math.min(results.size(), settings.getSearchResultsNumber())));
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceivedSearchResults(answer, true));
        return SKSearchStatus.SK_SEARCH_NO_ERROR;
    }
}
