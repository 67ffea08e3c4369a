package com.zentatec.ngx.positioner;

import android.location.Location;
import com.zentatec.ngx.SKCoordinate;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKPosition {
    private SKCoordinate coordinate;
    private double altitude;
    private double heading;
    private double speed;
    private double horizontalAccuracy;

    public SKPosition(double latitude, double longitude) {
        this.coordinate = new SKCoordinate(latitude, longitude);
    }

    public SKPosition(Location location) {
        this(location.getLatitude(), location.getLongitude());
        this.altitude = location.getAltitude();
        this.heading = location.getBearing();
        this.speed = location.getSpeed();
        this.horizontalAccuracy = location.getAccuracy();
    }

    public SKCoordinate getCoordinate() {
        return coordinate;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getHeading() {
        return heading;
    }

    public double getSpeed() {
        return speed;
    }

    public double getHorizontalAccuracy() {
        return horizontalAccuracy;
    }

    public void setHorizontalAccuracy(double horizontalAccuracy) {
        this.horizontalAccuracy = horizontalAccuracy;
    }
}
