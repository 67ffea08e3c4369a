/*
 * Holds one point of interest as final fields set once by the constructor. The constructor folds
 * latitude and longitude into one SKCoordinate, and each getter returns its field unchanged.
 */
package com.zentatec.ngx.sdktools.trackablepoi;

import com.zentatec.ngx.SKCoordinate;

/*
 * Written from its callers: a speed camera or traffic signal along the route, from the route POI server's answer.
 */
public class VMTrackablePOI {
    private final int id;
    private final String poiId;
    private final SKCoordinate coordinate;
    /**
     * The heading is kept as a plain double, and nothing here checks its range or its unit.
     */
    private final double heading;
    private final int poiType;
    private final String name;
    /**
     * The speed limit stays text; nothing here parses it or checks that it is numeric, so callers
     * must handle an empty value or one that is not a number.
     */
    private final String maxSpeed;
    private final String restriction;
    private final String source;

    /**
     * Nothing is validated, so a null string argument is stored and later returned as null.
     */
    public VMTrackablePOI(int id, String poiId, double latitude, double longitude, double heading, int poiType, String name,
                          String maxSpeed, String restriction, String source) {
        this.id = id;
        this.poiId = poiId;
        // The coordinate is built once here, so every getCoordinate call returns this same
        // instance.
        this.coordinate = new SKCoordinate(latitude, longitude);
        this.heading = heading;
        this.poiType = poiType;
        this.name = name;
        this.maxSpeed = maxSpeed;
        this.restriction = restriction;
        this.source = source;
    }

    public int getId() {
        return id;
    }

    public String getPoiId() {
        return poiId;
    }

    public SKCoordinate getCoordinate() {
        return coordinate;
    }

    public int getPoiType() {
        return poiType;
    }

    public String getName() {
        return name;
    }

    public double getHeading() {
        return heading;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public String getRestriction() {
        return restriction;
    }

    public String getSource() {
        return source;
    }
}
