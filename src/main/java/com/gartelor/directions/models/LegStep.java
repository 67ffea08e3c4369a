package com.gartelor.directions.models;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One step of a route leg (written from its callers): its line as a polyline of precision 6, its
 * length in metres and time in seconds, and the maneuver at its start. Serializable, as
 * RoutePreviewParcelable writes the step list with Parcel.writeList.
 */
public class LegStep implements Serializable {

    private final String geometry;
    private final double distance;
    private final double duration;
    private final StepManeuver maneuver;

    public LegStep(String geometry, double distance, double duration, StepManeuver maneuver) {
        this.geometry = geometry;
        this.distance = distance;
        this.duration = duration;
        this.maneuver = maneuver;
    }

    public String geometry() {
        return geometry;
    }

    public double distance() {
        return distance;
    }

    public double duration() {
        return duration;
    }

    public StepManeuver maneuver() {
        return maneuver;
    }

    /**
     * The steps as the rows that RouteInstructionAdapter shows: instruction, length, time, turn type
     * and start point of each.
     */
    public static List<RouteElementInstructionsDisplay> toInstructions(List<LegStep> steps) {
        List<RouteElementInstructionsDisplay> rows = new ArrayList<>();
        for (LegStep step : steps) {
            StepManeuver maneuver = step.maneuver();
            LngLat start = new LngLat(maneuver.location().longitude(), maneuver.location().latitude());
            rows.add(new RouteElementInstructionsDisplay(maneuver.instruction(), step.distance(), step.duration(),
                    maneuver.type(), 0, start));
        }
        return rows;
    }
}
