package com.ne.services.android.navigation.testapp.demo.model;

import com.ne.services.android.navigation.testapp.demo.AutocompleteResultType;
import com.lanvenor.nenativemap.LngLat;

/**
 * Written from its callers: one search result of the demo screens (name, address, kind, the map
 * position and the line, parking and area details). `com.belrarix.search.VMSearchData` is the
 * search library's own result, on that library's LngLat.
 */
public class VMSearchData {
    private final String name;
    private final String address;
    private final AutocompleteResultType type;
    private final LngLat lngLat;
    private final String line;
    private final String parking;
    private final String area;

    public VMSearchData(String name, String address, AutocompleteResultType type, LngLat lngLat, String line, String parking, String area) {
        this.name = name;
        this.address = address;
        this.type = type;
        this.lngLat = lngLat;
        this.line = line;
        this.parking = parking;
        this.area = area;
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

    public String getParking() {
        return parking;
    }

    public String getArea() {
        return area;
    }
}
