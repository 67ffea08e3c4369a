/*
 * Stand-in for the native free-drive road matcher behind FreeDriveSnap (its `native` methods live
 * in a native library that can't be had, with the road network of the map's tiles). It is a
 * Robolectric shadow: it keeps whether matching is on for each map handle, and as it holds no road
 * network, it matches no fix: each answer is unmatched, with confidence 0 and the raw position and
 * bearing, so the callers keep the raw fix.
 */
package com.lanvenor.nenativemap;

import app.remoteconfig.SnapResult;

import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lanvenor.nenativemap.FreeDriveSnap", isInAndroidSdk = false)
public class ShadowFreeDriveSnap {
    private static final Set<Long> enabled = new HashSet<>();

    @Implementation
    protected static synchronized boolean isEnabled(long handle) {
        return handle != 0 && enabled.contains(handle);
    }

    @Implementation
    protected static synchronized void setEnabled(long handle, boolean on) {
        if (on && handle != 0) {
            enabled.add(handle);
        } else {
            enabled.remove(handle);
        }
    }

    @Implementation
    protected static SnapResult snap(long handle, double latitude, double longitude, double speed, double bearing,
                                     double accuracy, double timeSeconds) {
        return new SnapResult(false, isEnabled(handle) ? "no_road_network" : "disabled", 0, latitude, longitude, bearing);
    }

    @Implementation
    protected static void reset(long handle) {
        // Nothing is matched, so there is no match history to forget.
    }
}
