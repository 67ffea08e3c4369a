/*
 * Holds the four edges of a box of coordinates and tests whether a point lies inside it.
 */
package com.lanvenor.nenativemap.search;

/** A rectangle of coordinates that a search is bounded by. */
public class BoundingBox {
    public final double minLatitude;
    public final double minLongitude;
    public final double maxLatitude;
    public final double maxLongitude;

    public BoundingBox(double minLatitude, double minLongitude, double maxLatitude, double maxLongitude) {
        this.minLatitude = minLatitude;
        this.minLongitude = minLongitude;
        this.maxLatitude = maxLatitude;
        this.maxLongitude = maxLongitude;
    }

    /**
     * Each bound is inclusive, so a point on an edge counts as inside, for example one whose
     * latitude equals maxLatitude.
     */
    public boolean contains(double latitude, double longitude) {
        return latitude >= minLatitude && latitude <= maxLatitude
                && longitude >= minLongitude && longitude <= maxLongitude;
    }
}
