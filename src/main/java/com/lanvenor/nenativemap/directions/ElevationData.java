/*
 * Elevation profiles as nested lists of doubles, plus one interval value;
 * Directions.getElevationData returns this from native code.
 */
package com.lanvenor.nenativemap.directions;

import java.util.List;

public class ElevationData {
    public List<List<Double>> elevationProfiles;
    public double elevationInterval;

    /**
     * The interval is taken as an int but stored as a double, so the getter always returns a whole
     * number.
     */
    public ElevationData(List<List<Double>> elevationProfiles, int elevationInterval) {
        this.elevationProfiles = elevationProfiles;
        this.elevationInterval = elevationInterval;
    }

    public double getElevationInterval() {
        return elevationInterval;
    }

    public List<List<Double>> getElevationProfiles() {
        return elevationProfiles;
    }

    public void setElevationInterval(int elevationInterval) {
        this.elevationInterval = elevationInterval;
    }

    public void setElevationProfiles(List<List<Double>> elevationProfiles) {
        this.elevationProfiles = elevationProfiles;
    }

}
