package com.a.b.a.b;

import com.a.g;
import com.a.j;

/*
 * Stand-in for the CityGrid places and ads SDK (obfuscated names, as the older shell's SearchActivity calls
 * them), which can't be had: there is no CityGrid server here, so a search answers with no places, a place
 * detail request with no place and an ad request with no ad. Only the members the app calls.
 */
public class a_2 {
    private final String publisher;
    private String what;
    private j latLon;
    private String where;
    private float radius;

    public a_2(String publisher) {
        this.publisher = publisher;
    }

    /** What is searched for (a category or a name). */
    public void a(String what) {
        this.what = what;
    }

    /** The point searched around. */
    public void a(j latLon) {
        this.latLon = latLon;
    }

    /** The place searched in, as text. */
    public void b(String where) {
        this.where = where;
    }

    /** The radius in miles. */
    public void a(float radius) {
        this.radius = radius;
    }

    /**
     * Runs the search: a request without a publisher, a term or a place is refused as the SDK refuses it;
     * otherwise, with no server to ask, no places are found.
     */
    public c b() throws g {
        if (publisher == null || publisher.trim().isEmpty()) {
            throw new g("publisher is required");
        }
        if (what == null || what.trim().isEmpty()) {
            throw new g("what is required");
        }
        if (latLon == null && (where == null || where.trim().isEmpty())) {
            throw new g("where or a location is required");
        }
        return new c(new b_2[0]);
    }
}
