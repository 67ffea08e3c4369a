package com.gartelor.android.compat;

/**
 * Geographic polygon with one or more coordinate rings.
 */
public class NEGeoPolygon {

    /** Coordinate rings. */
    public NEGeoPolyline[] rings;

    /**
     * Creates a geopolygon.
     *
     * @param rings coordinate rings
     */
    public NEGeoPolygon(NEGeoPolyline[] rings) {
        // The array is kept by reference, not copied, so later changes by the caller show through.
        this.rings = rings;
    }
}
