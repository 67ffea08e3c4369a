package com.gartelor.directions.models;

import java.io.Serializable;
import java.util.List;

/**
 * The part of a route between two of its points (written from its callers): its steps in travel
 * order.
 */
public class RouteLeg implements Serializable {

    private final List<LegStep> steps;

    public RouteLeg(List<LegStep> steps) {
        this.steps = steps;
    }

    public List<LegStep> steps() {
        return steps;
    }
}
