package com.belrarix.gpsdrivingroute.utils;

/*
 * Written from its callers: the older shell's geo-UID server address, which the tracker posts its locations
 * to, and the friends tracker's friends and requests addresses. The system properties "gdr.geouid.url",
 * "gdr.friends.url" and "gdr.friendrequests.url" point them at another server (a test's local one).
 */
public class ApiUrls {
    public static final String geoUidUrl = System.getProperty("gdr.geouid.url", "https://api.gdr.mapsoft.example/geouid/update.php");
    public static String FRIENDS_URL = System.getProperty("gdr.friends.url", "https://api.gdr.mapsoft.example/friends/list.php");
    public static String FRIEND_REQUESTS_URL = System.getProperty("gdr.friendrequests.url", "https://api.gdr.mapsoft.example/friends/requests.php");
}
