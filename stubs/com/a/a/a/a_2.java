package com.a.a.a;

import com.a.g;
import com.a.p;

/*
 * Stand-in for the CityGrid places and ads SDK (obfuscated names, as the older shell's SearchActivity calls
 * them), which can't be had: there is no CityGrid server here, so a search answers with no places, a place
 * detail request with no place and an ad request with no ad. Only the members the app calls.
 */
public class a_2 {
    /** A built ad request. */
    public static class Request {
        private final a_2 builder;

        Request(a_2 builder) {
            this.builder = builder;
        }

        /** Asks for the ad: without a term or a place the request is refused; otherwise no ad is served. */
        public b_2 a() throws g {
            if (builder.what == null && builder.where == null) {
                throw new g("what or where is required");
            }
            return null;
        }
    }

    private final String publisher;
    private String what;
    private String where;
    private c collection;
    private p size;
    private int max;
    private String deviceId;

    public a_2(String publisher) {
        this.publisher = publisher;
    }

    public void a(String what) {
        this.what = what;
    }

    public void b(String where) {
        this.where = where;
    }

    public void a(c collection) {
        this.collection = collection;
    }

    public void a(p size) {
        this.size = size;
    }

    /** The most ads to answer with. */
    public void a(int max) {
        this.max = max;
    }

    public void d(String deviceId) {
        this.deviceId = deviceId;
    }

    public Request b() {
        return new Request(this);
    }
}
