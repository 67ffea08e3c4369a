package com.belrarix.gpsdrivingroute.model;

import com.zentatec.ngx.SKCoordinate;

/**
 * Written from its callers (SearchActivity, PlacesSearchService): a place found by the search screen's
 * search, with the status of the answer it came in (0 when found) and the time its request was made.
 */
public class PlaceItem {
    private String name;
    private String description;
    private SKCoordinate coordinate;
    private int status;
    private long timestamp;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public SKCoordinate getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(SKCoordinate coordinate) {
        this.coordinate = coordinate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
