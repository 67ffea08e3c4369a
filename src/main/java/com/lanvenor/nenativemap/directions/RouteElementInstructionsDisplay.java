package com.lanvenor.nenativemap.directions;

import com.lanvenor.nenativemap.LngLat;

/**
 * One turn-by-turn step of a route. Fields are public and mutable, so the getters below are only
 * one way to read them.
 */
public final class RouteElementInstructionsDisplay {

    public String instruction;
    public String turnType;
    public double distance;
    public double time;
    public int degrees;
    public LngLat startPoint;

    /**
     * Parameter order differs from field order: distance and time come before turnType, so
     * positional callers must follow this signature.
     */
    public RouteElementInstructionsDisplay(String instruction, double distance, double time, String turnType, int degrees, LngLat startPoint) {
        this.instruction = instruction;
        this.distance = distance;
        this.time = time;
        this.turnType = turnType;
        this.degrees = degrees;
        this.startPoint = startPoint;
    }

    /**
     * Get the degreeAngle of the manuover.
     *
     * @return int
     */
    public int getDegrees() {
        return degrees;
    }

    /**
     * Get the distance of the manuover.
     *
     * @return double
     */
    public double getDistance() {
        return distance;
    }

    /**
     * Get the duration of the manuover.
     *
     * @return double
     */
    public double getDuration() {
        // Returns the time field; the getter is named for duration while the field is named time.
        return time;
    }

    /**
     * Get the instruction of the manuover.
     *
     * @return String
     */
    public String getInstruction() {
        return instruction;
    }

    /**
     * Get the startPoint of the manuover.
     *
     * @return LngLat
     */
    public LngLat getStartPoint() {
        return startPoint;
    }

    /**
     * Get the turnType of the manuover.
     *
     * @return String
     */
    public String getTurnType() {
        return turnType;
    }
}
