/*
 * Callback for car navigation starting toward a destination, and for its end.
 */
package com.belrarix.auto.common.display;

public interface DisplayChangedListener {
   void onCarNavigationStarted(String destinationName, String destinationAddress, int distanceInMeter);

   void onCarNavigationEnded();
}
