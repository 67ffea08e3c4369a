package com.zentatec.ngx.poitracker;

import java.util.List;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public interface SKPOITrackerListener {
    void onUpdatePOIsInRadius(double latitude, double longitude, int radius);

    void onReceivedPOIs(SKTrackablePOIType type, List<SKDetectedPOI> detectedPOIs);
}
