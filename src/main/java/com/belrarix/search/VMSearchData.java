/*
 * Holds one search result as built by the search backends and listed by the search views. The
 * short constructor delegates to the full one with unifiedSearch false and the three
 * unified-search fields null, so results built that way return null from getSectionType,
 * getNearbyStreets and getStateVectorForMatches. Every field except savedPlace is final and set
 * once in the constructor, and the getters hand back the stored references.
 */
package com.belrarix.search;

import com.lanvenor.nenativemap.search.NearbyStreet;

import java.util.List;
import java.util.Map;

/**
 * One search result: what the search backends build from the engine's answer and the search views
 * list. Unified-search results also carry their section, nearby streets and match state.
 */
public class VMSearchData {
    private final String name;
    private final String address;
    private final String placeId;
    private final AutocompleteResultType type;
    private final LngLat lngLat;
    private final String line;
    private final String parking;
    private final String area;
    /**
     * Stored as the same list reference the caller passed in, and getCategory returns that
     * reference, so changes made to the list elsewhere show up here.
     */
    private final List<String> category;
    /**
     * Read by the result lists, where sorting by distance can use it.
     */
    private final double distance;
    private final boolean unifiedSearch;
    private final String sectionType;
    private final List<NearbyStreet> nearbyStreets;
    /**
     * Has the same shape as the mData map that VMAutocompleteSearchView.performSearch forwards to
     * the search manager for a chosen match.
     */
    private final Map<String, List<Object>> stateVectorForMatches;
    /** Whether the result is one of the user's saved places (the result screens read it; nothing in the tree sets it yet). */
    private boolean savedPlace;

    /**
     * Builds a plain result with unifiedSearch false and sectionType, nearbyStreets and
     * stateVectorForMatches null.
     */
    public VMSearchData(String name, String address, String placeId, AutocompleteResultType type, LngLat lngLat, String line, String parking, String area, List<String> category, double distance) {
        this(name, address, placeId, type, lngLat, line, parking, area, category, distance, false, null, null, null);
    }

    /**
     * Stores every argument as given, with no null checks and no copies, so a null name or list
     * stays null for the getters.
     */
    public VMSearchData(String name, String address, String placeId, AutocompleteResultType type, LngLat lngLat, String line, String parking, String area, List<String> category, double distance,
                        boolean unifiedSearch, String sectionType, List<NearbyStreet> nearbyStreets, Map<String, List<Object>> stateVectorForMatches) {
        this.name = name;
        this.address = address;
        this.placeId = placeId;
        this.type = type;
        this.lngLat = lngLat;
        this.line = line;
        this.parking = parking;
        this.area = area;
        this.category = category;
        this.distance = distance;
        this.unifiedSearch = unifiedSearch;
        this.sectionType = sectionType;
        this.nearbyStreets = nearbyStreets;
        this.stateVectorForMatches = stateVectorForMatches;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public AutocompleteResultType getType() {
        return type;
    }

    public LngLat getLngLat() {
        return lngLat;
    }

    public String getLine() {
        return line;
    }

    public List<String> getCategory() {
        return category;
    }

    public double getDistance() {
        return distance;
    }

    public boolean isUnifiedSearch() {
        return unifiedSearch;
    }

    public String getSectionType() {
        return sectionType;
    }

    public List<NearbyStreet> getNearbyStreets() {
        return nearbyStreets;
    }

    public Map<String, List<Object>> getStateVectorForMatches() {
        return stateVectorForMatches;
    }

    public boolean isSavedPlace() {
        return savedPlace;
    }
}
