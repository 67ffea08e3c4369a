/*
 * Receives each location from an active subscription, on the main thread.
 */
package com.belrarix.location;

import android.location.Location;

public interface VMLocationListener {
    void onLocationChanged(Location location);
}
