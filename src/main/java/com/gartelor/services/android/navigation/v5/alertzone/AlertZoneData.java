package com.gartelor.services.android.navigation.v5.alertzone;

/**
 * Written from its callers: an alert zone on the route (accident, road closure, school zone,
 * sharp curve, ...), its speed limit when it has one, and whether the user is inside it.
 */
public class AlertZoneData {
    private final String type;
    private final Double maxSpeed;
    private final boolean userInsideZone;

    public AlertZoneData(String type, Double maxSpeed, boolean userInsideZone) {
        this.type = type;
        this.maxSpeed = maxSpeed;
        this.userInsideZone = userInsideZone;
    }

    public String getType() {
        return type;
    }

    public Double getMaxSpeed() {
        return maxSpeed;
    }

    public boolean isUserInsideZone() {
        return userInsideZone;
    }
}
