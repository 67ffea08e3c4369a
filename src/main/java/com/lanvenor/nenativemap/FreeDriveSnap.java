package com.lanvenor.nenativemap;

import app.remoteconfig.SnapResult;

/**
 * The map engine's free-drive road matcher: while it is on for a map (its handle is the map's
 * native handle), each raw location fix handed to snap comes back placed on the road network,
 * with the matcher's state and confidence. The matcher lives in the engine's native library.
 */
public final class FreeDriveSnap {

    private FreeDriveSnap() {
    }

    public static native boolean isEnabled(long handle);

    public static native void setEnabled(long handle, boolean enabled);

    /** Matches one fix: speed in m/s, bearing in degrees (-1 when unknown), accuracy in metres, time in seconds. */
    public static native SnapResult snap(long handle, double latitude, double longitude, double speed, double bearing,
                                         double accuracy, double timeSeconds);

    /** Forgets the fixes matched so far, so the next one starts a new match. */
    public static native void reset(long handle);
}
