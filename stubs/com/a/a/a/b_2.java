package com.a.a.a;

import java.net.URI;

/*
 * Stand-in for the CityGrid places and ads SDK (obfuscated names, as the older shell's SearchActivity calls
 * them), which can't be had: there is no CityGrid server here, so a search answers with no places, a place
 * detail request with no place and an ad request with no ad. Only the members the app calls.
 */
public class b_2 {
    private final URI target;
    private final URI image;

    public b_2(URI target, URI image) {
        this.target = target;
        this.image = image;
    }

    /** Where a tap on the ad goes. */
    public URI a() {
        return target;
    }

    /** The ad's banner image. */
    public URI b() {
        return image;
    }
}
