package com.zentatec.ngx.routing;

import com.zentatec.ngx.SKCoordinate;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKViaPoint {
    private int uniqueId;
    private SKCoordinate position;

    public SKViaPoint(int uniqueId, SKCoordinate position) {
        this.uniqueId = uniqueId;
        this.position = position;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public SKCoordinate getPosition() {
        return position;
    }

    public void setPosition(SKCoordinate position) {
        this.position = position;
    }
}
