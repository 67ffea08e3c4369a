package com.zentatec.ngx.map;

import com.zentatec.ngx.SKCategories;
import com.zentatec.ngx.SKCoordinate;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKMapPOI {
    private String name;
    private SKCategories.SKPOICategory category;
    private SKCoordinate location;

    public SKMapPOI(String name, SKCategories.SKPOICategory category, SKCoordinate location) {
        this.name = name;
        this.category = category;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public SKCategories.SKPOICategory getCategory() {
        return category;
    }

    public SKCoordinate getLocation() {
        return location;
    }
}
