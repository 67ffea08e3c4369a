package com.zentatec.ngx.poitracker;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKPOITrackerManager {
    private final SKPOITrackerListener listener;
    private final List<SKTrackablePOI> trackablePOIs = new ArrayList<>();

    public SKPOITrackerManager(SKPOITrackerListener listener) {
        this.listener = listener;
    }

    public void setTrackedPOIs(SKTrackablePOIType type, List<SKTrackablePOI> pois) {
        trackablePOIs.clear();
        trackablePOIs.addAll(pois);
    }

    public List<SKTrackablePOI> getTrackedPOIs() {
        return trackablePOIs;
    }
}
