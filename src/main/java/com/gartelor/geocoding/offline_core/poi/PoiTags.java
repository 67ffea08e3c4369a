/*
 * Static lookups that read address and contact values from a POI's tag list, each by one fixed
 * OpenStreetMap key, through a single linear search.
 */
package com.gartelor.geocoding.offline_core.poi;

import org.mapsforge.core.model.Tag;
import org.mapsforge.poi.storage.PointOfInterest;

/**
 * The address and contact getters the offline search reads from a POI, which mapsforge-poi's
 * PointOfInterest lacks: each is the value of the OpenStreetMap tag of that name, null without it.
 */
public final class PoiTags {
    /**
     * Private, so the class is used only through its static methods.
     */
    private PoiTags() {
    }

    /**
     * Walks the tags in list order and returns the first exact, case-sensitive key match: with two
     * "phone" tags the earlier value wins, and a key of "Phone" would not match.
     */
    private static String tag(PointOfInterest poi, String key) {
        for (Tag tag : poi.getTags()) {
            if (tag.key.equals(key)) {
                return tag.value;
            }
        }
        return null;
    }

    public static String getHouseNumber(PointOfInterest poi) { return tag(poi, "addr:housenumber"); }
    public static String getStreet(PointOfInterest poi) { return tag(poi, "addr:street"); }
    public static String getCity(PointOfInterest poi) { return tag(poi, "addr:city"); }
    public static String getState(PointOfInterest poi) { return tag(poi, "addr:state"); }
    public static String getPostcode(PointOfInterest poi) { return tag(poi, "addr:postcode"); }
    public static String getCountryCode(PointOfInterest poi) { return tag(poi, "addr:country"); }
    public static String getCounty(PointOfInterest poi) { return tag(poi, "addr:county"); }
    public static String getAlternativeName(PointOfInterest poi) { return tag(poi, "alt_name"); }
    public static String getDistrict(PointOfInterest poi) { return tag(poi, "addr:district"); }
    public static String getPhone(PointOfInterest poi) { return tag(poi, "phone"); }
    public static String getEmail(PointOfInterest poi) { return tag(poi, "email"); }
    public static String getWebsite(PointOfInterest poi) { return tag(poi, "website"); }
    public static String getOpeningHours(PointOfInterest poi) { return tag(poi, "opening_hours"); }
    /**
     * Returns the raw text of the poi tag; turning it into a yes or no is left to the caller.
     */
    public static String getPOI(PointOfInterest poi) { return tag(poi, "poi"); }
}
