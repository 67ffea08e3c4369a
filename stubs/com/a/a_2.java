package com.a;

/*
 * Stand-in for the CityGrid places and ads SDK (obfuscated names, as the older shell's SearchActivity calls
 * them), which can't be had: there is no CityGrid server here, so a search answers with no places, a place
 * detail request with no place and an ad request with no ad. Only the members the app calls.
 */
public class a_2 {
    private final String street;
    private final String city;
    private final String state;
    private final String zip;

    public a_2(String street, String city, String state, String zip) {
        this.street = street;
        this.city = city;
        this.state = state;
        this.zip = zip;
    }

    public String a() {
        return street;
    }

    public String b() {
        return city;
    }

    public String c() {
        return state;
    }

    public String d() {
        return zip;
    }
}
