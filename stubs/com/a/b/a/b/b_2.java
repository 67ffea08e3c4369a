package com.a.b.a.b;

import com.a.a_2;
import com.a.j;

/*
 * Stand-in for the CityGrid places and ads SDK (obfuscated names, as the older shell's SearchActivity calls
 * them), which can't be had: there is no CityGrid server here, so a search answers with no places, a place
 * detail request with no place and an ad request with no ad. Only the members the app calls.
 */
public class b_2 {
    private final String id;
    private final String name;
    private final a_2 address;
    private final j latLon;

    public b_2(String id, String name, a_2 address, j latLon) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLon = latLon;
    }

    /** The place's public id. */
    public String a() {
        return id;
    }

    public String b() {
        return name;
    }

    public a_2 c() {
        return address;
    }

    public j d() {
        return latLon;
    }
}
