/*
 * One section of a banner: display text, maneuver type and modifier, turn angle, driving side,
 * component list, lane string, and distances to the next turn lane and speed camera. All fields
 * are final except turnLanes, which setTurnLanes can replace after construction.
 */
package com.lanvenor.nenativemap.navigation;

import java.util.ArrayList;

public final class BannerSection {
    final String text;
    final String type;
    final String modifier;
    /**
     * Boxed as Integer, but the constructor takes a plain int, so this is never null for a section
     * built here.
     */
    final Integer degrees;
    final String drivingSide;
    /**
     * The list is kept by reference and getComponents returns it as is, so any change made through
     * either the caller's list or the returned one is shared.
     */
    final ArrayList<BannerComponent> components;
    String turnLanes;
    final double distanceToTurnLane;
    final double distanceToSpeedCam;

    public BannerSection(String text, String type, String modifier, int degrees, String drivingSide, ArrayList<BannerComponent> components, String turnLanes, double distanceToTurnLane, double distanceToSpeedCam) {
        this.text = text;
        this.type = type;
        this.modifier = modifier;
        this.degrees = degrees;
        this.drivingSide = drivingSide;
        this.components = components;
        this.turnLanes = turnLanes;
        this.distanceToTurnLane = distanceToTurnLane;
        this.distanceToSpeedCam = distanceToSpeedCam;
    }

    public ArrayList<BannerComponent> getComponents() {
        return components;
    }

    public Integer getDegrees() {
        return degrees;
    }

    public double getDistanceToSpeedCam() {
        return distanceToSpeedCam;
    }

    public double getDistanceToTurnLane() {
        return distanceToTurnLane;
    }

    public String getDrivingSide() {
        return drivingSide;
    }

    public String getModifier() {
        return modifier;
    }

    public String getText() {
        return text;
    }

    public String getTurnLanes() {
        return turnLanes;
    }

    public String getType() {
        return type;
    }

    public void setTurnLanes(String turnLanes) {
        this.turnLanes = turnLanes;
    }

}
