/*
 * Receives a one-shot last-known location, possibly null, or the error from that query.
 */
package com.belrarix.location;

import android.location.Location;

public interface VMLastLocationListener {
   void onLastLocation(Location location);
   void onFailure(String message, Exception e);
}
