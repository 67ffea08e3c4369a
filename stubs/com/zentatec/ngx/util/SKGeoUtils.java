package com.zentatec.ngx.util;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKGeoUtils {
    private static final double EARTH_RADIUS_METERS = 6371000.0;

    public static double calculateAirDistanceBetweenCoordinates(com.zentatec.ngx.SKCoordinate a, com.zentatec.ngx.SKCoordinate b) {
        return calculateAirDistanceBetweenCoordinates(a.getLongitude(), a.getLatitude(), b.getLongitude(), b.getLatitude());
    }

    /** Great-circle distance in metres (haversine). */
    public static double calculateAirDistanceBetweenCoordinates(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METERS * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
