package com.gartelor.geocoding.models;

import java.util.List;

/** A result's point, coordinates in GeoJSON order: longitude, then latitude. */
public class FeatureGeometry {
    private List<Double> coordinates;

    public List<Double> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<Double> coordinates) {
        this.coordinates = coordinates;
    }
}
