package com.a;

/*
 * Stand-in for the CityGrid places and ads SDK (obfuscated names, as the older shell's SearchActivity calls
 * them), which can't be had: there is no CityGrid server here, so a search answers with no places, a place
 * detail request with no place and an ad request with no ad. Only the members the app calls.
 */
public class r {
    private static String publisher;
    private static boolean debug;
    private static String deviceModel;

    /** Sets the publisher the requests are sent for. */
    public static void a(String value) {
        publisher = value;
    }

    public static String a() {
        return publisher;
    }

    public static void a(boolean value) {
        debug = value;
    }

    public static void b(String model) {
        deviceModel = model;
    }

    /** A places search. */
    public static com.a.b.a.b.a_2 b() {
        return new com.a.b.a.b.a_2(publisher);
    }

    /** A place detail request. */
    public static com.a.b.a.a.a_2 c() {
        return new com.a.b.a.a.a_2(publisher);
    }

    /** An ad request. */
    public static com.a.a.a.a_2 d() {
        return new com.a.a.a.a_2(publisher);
    }
}
