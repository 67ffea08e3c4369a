package com.zentatec.ngx.poitracker;

import com.zentatec.ngx.SKCoordinate;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKTrackablePOI {
    private final int id;
    private final int type;
    private final SKCoordinate coordinate;
    private final double heading;
    private final String name;

    public SKTrackablePOI(int id, int type, SKCoordinate coordinate, double heading, String name) {
        this.id = id;
        this.type = type;
        this.coordinate = coordinate;
        this.heading = heading;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public SKCoordinate getCoordinate() {
        return coordinate;
    }

    public double getHeading() {
        return heading;
    }

    public String getName() {
        return name;
    }
}
