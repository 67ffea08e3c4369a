package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

/** Distances between coordinates on the earth's mean sphere (radius 6371008.8 m). */
public final class GeoUtils {
    private static final double EARTH_RADIUS_M = 6.3710088E06;

    private GeoUtils() {
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distanceMeters(LngLat a, LngLat b) {
        return distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }

    /** Great-circle (haversine) distance in metres between (latitude, longitude) pairs in degrees. */
    public static double distance(double latitudeA, double longitudeA, double latitudeB, double longitudeB) {
        double lat1 = Math.toRadians(latitudeA);
        double lat2 = Math.toRadians(latitudeB);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(longitudeB - longitudeA);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** Offset of point from origin in metres on a local flat plane: (east, north). */
    public static ValuePair localOffset(LngLat origin, LngLat point) {
        double metersPerDegree = Math.toRadians(1.0) * EARTH_RADIUS_M;
        double east = (point.longitude - origin.longitude) * metersPerDegree * Math.cos(Math.toRadians(origin.latitude));
        double north = (point.latitude - origin.latitude) * metersPerDegree;
        return new ValuePair(east, north);
    }
}
