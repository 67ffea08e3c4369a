package com.gartelor.services.android.navigation.v5.location;

import android.location.Location;

/**
 * Written from its callers (the navigation's fused location engine callback, TaggedDelegate kind 16):
 * told of each location fix the engine hands on, before any navigation processing.
 */
public interface RawLocationListener {
    void onLocationUpdate(Location rawLocation);
}
