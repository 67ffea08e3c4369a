/*
 * Predicate over map coordinates: isInside reports whether a LatLng passes.
 */
package app.remoteconfig;

import org.maplibre.android.geometry.LatLng;

public interface LatLngFilter {
    boolean isInside(LatLng latLng);
}
