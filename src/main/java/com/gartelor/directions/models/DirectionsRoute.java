package com.gartelor.directions.models;

import java.io.Serializable;
import java.util.List;

/**
 * One route of a directions answer (written from its callers): its legs in travel order.
 * Serializable, as RoutePreviewActivity takes it from its intent's extras.
 */
public class DirectionsRoute implements Serializable {

    private final List<RouteLeg> legs;

    public DirectionsRoute(List<RouteLeg> legs) {
        this.legs = legs;
    }

    public List<RouteLeg> legs() {
        return legs;
    }
}
