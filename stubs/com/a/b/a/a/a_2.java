package com.a.b.a.a;

import com.a.g;

/*
 * Stand-in for the CityGrid places and ads SDK (obfuscated names, as the older shell's SearchActivity calls
 * them), which can't be had: there is no CityGrid server here, so a search answers with no places, a place
 * detail request with no place and an ad request with no ad. Only the members the app calls.
 */
public class a_2 {
    private final String publisher;
    private String id;
    private String idType;

    public a_2(String publisher) {
        this.publisher = publisher;
    }

    /** The place's public id. */
    public void a(String id) {
        this.id = id;
    }

    /** The kind of id ("cg"). */
    public void b(String idType) {
        this.idType = idType;
    }

    /** Asks for the place: a request without an id is refused; otherwise, with no server, no place is found. */
    public m b() throws g {
        if (id == null || id.trim().isEmpty()) {
            throw new g("id is required");
        }
        return null;
    }
}
