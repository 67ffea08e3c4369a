package com.nemaps.geojson.utils;

/**
 * Stand-in for the geojson library's version holder (the library itself is replaced by MapLibre's
 * GeoJSON, which has none); the version checks report the version it names.
 */
public class VersionInfo {
    public static VersionInfo instance;

    public static VersionInfo getInstance() {
        if (instance == null) {
            instance = new VersionInfo();
        }
        return instance;
    }

    public String getBundleVersion() {
        return "2.1";
    }
}
