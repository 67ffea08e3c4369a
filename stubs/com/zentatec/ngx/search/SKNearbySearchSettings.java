package com.zentatec.ngx.search;

import com.zentatec.ngx.SKCoordinate;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKNearbySearchSettings {
    public enum SKSearchType {
        POIS, STREETS, POIS_AND_STREETS
    }

    private SKCoordinate location;
    private short radius;
    private String searchTerm = "";
    private int searchResultsNumber = 20;
    /**
     * This stub's nearby search never reads the search type, mode or categories, and matches only
     * on the term and radius, where the SDK filters results by them.
     */
    private SKSearchType searchType = SKSearchType.POIS_AND_STREETS;
    private SKSearchManager.SKSearchMode searchMode = SKSearchManager.SKSearchMode.OFFLINE;
    private int[] searchCategories;

    public SKCoordinate getLocation() {
        return location;
    }

    public void setLocation(SKCoordinate location) {
        this.location = location;
    }

    public short getRadius() {
        return radius;
    }

    public void setRadius(short radius) {
        this.radius = radius;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public int getSearchResultsNumber() {
        return searchResultsNumber;
    }

    public void setSearchResultsNumber(int searchResultsNumber) {
        this.searchResultsNumber = searchResultsNumber;
    }

    public void setSearchType(SKSearchType searchType) {
        this.searchType = searchType;
    }

    public void setSearchMode(SKSearchManager.SKSearchMode searchMode) {
        this.searchMode = searchMode;
    }

    public void setSearchCategories(int[] searchCategories) {
        this.searchCategories = searchCategories;
    }
}
