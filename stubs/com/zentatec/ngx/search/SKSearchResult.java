package com.zentatec.ngx.search;

import com.zentatec.ngx.SKCoordinate;
import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKSearchResult {
    private String name;
    private SKCoordinate location;
    private int category;
    private SKAddress address = new SKAddress();
    private List<SKSearchResultParent> parentsList = new ArrayList<>();

    public SKSearchResult(String name, SKCoordinate location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public SKCoordinate getLocation() {
        return location;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public SKAddress getAddress() {
        return address;
    }

    public List<SKSearchResultParent> getParentsList() {
        return parentsList;
    }
}
