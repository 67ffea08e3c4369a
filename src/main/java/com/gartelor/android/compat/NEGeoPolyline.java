package com.gartelor.android.compat;

/**
 * Geographic polyline represented as coordinate arrays.
 */
public class NEGeoPolyline {

    /** Coordinates as pairs. */
    public double[][] coordinates;

    /**
     * Creates a geopolyline.
     *
     * @param coordinates coordinate pairs
     */
    public NEGeoPolyline(double[][] coordinates) {
        // The array is kept by reference, so callers that reuse the array change this polyline
        // too.
        this.coordinates = coordinates;
    }
}
