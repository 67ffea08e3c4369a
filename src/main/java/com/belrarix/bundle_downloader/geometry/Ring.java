/*
 * Stores one closed ring as parallel latitude and longitude arrays in E5 units (degrees times
 * 100000), with a precomputed bounding box. Companion.of builds rings: it unwraps longitudes so
 * consecutive points never jump by more than half a turn, then scans for the bounds. contains
 * first rejects points outside the box, then runs an even-odd ray test over every edge.
 */
package com.belrarix.bundle_downloader.geometry;

import app.remoteconfig.BaseMarker;

public final class Ring {

    public static final Companion Companion = new Companion((BaseMarker) null);

    public final int[] latitudesE5;
    /**
     * Unwrapped values, so entries may lie outside ±18000000 when the ring spans the dateline.
     */
    public final int[] longitudesE5;
    /**
     * The bounding box is taken over all points, using the unwrapped longitudes.
     */
    public final int minLatE5;
    public final int maxLatE5;
    public final int minLonE5;
    public final int maxLonE5;

    public Ring(int[] latitudesE5, int[] longitudesE5, int minLatE5, int maxLatE5, int minLonE5, int maxLonE5) {
        this.latitudesE5 = latitudesE5;
        this.longitudesE5 = longitudesE5;
        this.minLatE5 = minLatE5;
        this.maxLatE5 = maxLatE5;
        this.minLonE5 = minLonE5;
        this.maxLonE5 = maxLonE5;
    }

    // Ray casting: toggles for every edge crossed along the latitude of the point.
    public final boolean contains(int latE5, int lonE5) {
        if (!this.inBounds(latE5, lonE5)) {
            return false;
        } else {
            int[] lats = this.latitudesE5;
            int[] lons = this.longitudesE5;
            boolean inside = false;
            int i = 0;

            int j;
            boolean aboveB;
            // j trails i and starts at the last index, so the closing edge from the last point
            // back to the first is included.
            for(j = lats.length - 1; i < lats.length; j = i++) {
                int yi = lats[i];
                int xi = lons[i];
                int yj = lats[j];
                int xj = lons[j];
                aboveB = yi > latE5;
                // Only edges that straddle the point's latitude count; this also guarantees yj
                // differs from yi, so the division below never divides by zero.
                if (aboveB != yj > latE5) {
                    // Computes the edge's longitude at latE5 in double, because the product of two
                    // E5 differences can exceed int range, and toggles when the point lies west of
                    // that longitude.
                    if ((double)lonE5 < (double)(latE5 - yi) * (double)(xj - xi) / (double)(yj - yi) + (double)xi) {
                        inside = !inside;
                    }
                }
            }

            return inside;
        }
    }

    public final boolean getCrossesDateline() {
        // Only unwrapped rings can reach past ±18000000, which is ±180 degrees.
        return this.minLonE5 < -18000000 || this.maxLonE5 > 18000000;
    }

    public final int getMaxLat() {
        return this.maxLatE5;
    }

    public final int getMaxLon() {
        return this.maxLonE5;
    }

    public final int getMinLat() {
        return this.minLatE5;
    }

    public final int getMinLon() {
        return this.minLonE5;
    }

    public final int getSize() {
        return this.latitudesE5.length;
    }

    public final boolean inBounds(int latE5, int lonE5) {
        return latE5 >= this.minLatE5 && latE5 <= this.maxLatE5 && lonE5 >= this.minLonE5 && lonE5 <= this.maxLonE5;
    }

    public final double latitudeAt(int i) {
        // Converts back to degrees, so 1234568 gives 12.34568.
        return (double)this.latitudesE5[i] / (double)100000.0F;
    }

    public final int latitudeE5At(int i) {
        return this.latitudesE5[i];
    }

    public final double longitudeAt(int i) {
        return (double)this.longitudesE5[i] / (double)100000.0F;
    }

    public final int longitudeE5At(int i) {
        return this.longitudesE5[i];
    }

    public static final class Companion {

        /**
         * Returns null for fewer than three points or arrays of different lengths. The latitude
         * array is kept as given, while the longitudes go into a new array.
         */
        public final Ring of(int[] latitudesE5, int[] longitudesE5) {
            if (latitudesE5.length >= 3 && latitudesE5.length == longitudesE5.length) {
                int[] lon = new int[longitudesE5.length];
                // The first point is compared with itself, so its longitude stays unchanged.
                int previous = longitudesE5[0];

                // Unwrap longitudes so that neighbouring points never differ by more than half a turn.
                long prev;
                long cur;
                for(int index = 0; index < longitudesE5.length; ++index) {
                    cur = longitudesE5[index];
                    prev = previous;

                    // Shifts by full turns of 36000000 until the value is within 18000000 of the
                    // previous unwrapped one, working in long. With previous 17900000 and current
                    // -17900000, the difference exceeds 18000000, so one turn is added and the
                    // result is 18100000.
                    for(; cur - prev > 18000000L; cur -= 36000000L) {
                    }

                    for(; prev - cur > 18000000L; cur += 36000000L) {
                    }

                    previous = (int)cur;
                    lon[index] = previous;
                }

                // Starting at the extreme int values lets the first point set every bound.
                int minLat = 2147483647;
                int maxLat = Integer.MIN_VALUE;
                int minLon = 2147483647;
                int maxLon = Integer.MIN_VALUE;
                int index = 0;

                for(int count = latitudesE5.length; index < count; ++index) {
                    int lat = latitudesE5[index];
                    int lonValue = lon[index];
                    if (lat < minLat) {
                        minLat = lat;
                    }

                    if (lat > maxLat) {
                        maxLat = lat;
                    }

                    if (lonValue < minLon) {
                        minLon = lonValue;
                    }

                    if (lonValue > maxLon) {
                        maxLon = lonValue;
                    }
                }

                return new Ring(latitudesE5, lon, minLat, maxLat, minLon, maxLon);
            } else {
                return null;
            }
        }

        public Companion(BaseMarker marker) {
        }
    }
}
