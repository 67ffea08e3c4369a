/*
 * Immutable location fix: a geographic Point together with time, speed, bearing, altitude,
 * horizontal accuracy and provider name. Latitude and longitude are read from the Point on each
 * call rather than stored separately.
 */
package com.lanvenor.nenativemap.navigation;

import org.maplibre.geojson.Point;

import java.util.Date;

public final class FixLocation {
    final Point coordinate;
    final Date time;
    /**
     * The measured values are boxed Float so that a missing reading can be null; callers must
     * check for null before unboxing.
     */
    final Float speed;
    final Float bearing;
    final Float altitude;
    final Float accuracyHorizontal;
    final String provider;

    public FixLocation(Point coordinate, Date time, Float speed, Float bearing, Float altitude, Float accuracyHorizontal, String provider) {
        this.coordinate = coordinate;
        this.time = time;
        this.speed = speed;
        this.bearing = bearing;
        this.altitude = altitude;
        this.accuracyHorizontal = accuracyHorizontal;
        this.provider = provider;
    }

    public Float getAccuracyHorizontal() {
        return accuracyHorizontal;
    }

    public Float getAltitude() {
        return altitude;
    }

    public Float getBearing() {
        return bearing;
    }

    public Point getCoordinate() {
        return coordinate;
    }

    /**
     * Throws NullPointerException if the fix was built with a null coordinate; getLongitude
     * behaves the same way.
     */
    public double getLatitude() {
        return coordinate.latitude();
    }

    public double getLongitude() {
        return coordinate.longitude();
    }

    public String getProvider() {
        return provider;
    }

    public Float getSpeed() {
        return speed;
    }

    public Date getTime() {
        return time;
    }
}
