package com.belrarix.gpsdrivingroute.utils;

/*
 * Written from its callers: the older shell's geo-UID server address, which the tracker posts its locations
 * to. The system property "gdr.geouid.url" points it at another server (a test's local one).
 */
public class ApiUrls {
    public static final String geoUidUrl = System.getProperty("gdr.geouid.url", "https://api.gdr.mapsoft.example/geouid/update.php");
}
