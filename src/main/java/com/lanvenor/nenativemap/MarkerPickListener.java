/*
 * Receives the result of a marker pick plus the pick's screen coordinates.
 */
package com.lanvenor.nenativemap;

public interface MarkerPickListener {
    void onMarkerPick(final MarkerPickResult result, final float posX, final float posY);
}
