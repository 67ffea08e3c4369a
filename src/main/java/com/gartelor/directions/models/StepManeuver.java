package com.gartelor.directions.models;

import org.maplibre.geojson.Point;

import java.io.Serializable;

/**
 * Where a step begins and what the driver does there (written from its callers): the point, the
 * turn type in the engine's numbering that ManeuverUtils draws ("1" depart ... "4" arrive), and the
 * spoken instruction.
 */
public class StepManeuver implements Serializable {

    private final Point location;
    private final String type;
    private final String instruction;

    public StepManeuver(Point location, String type, String instruction) {
        this.location = location;
        this.type = type;
        this.instruction = instruction;
    }

    public Point location() {
        return location;
    }

    public String type() {
        return type;
    }

    public String instruction() {
        return instruction;
    }
}
