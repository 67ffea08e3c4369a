/*
 * Pairs one result's properties with its point geometry as two mutable references, each null until
 * its setter is called; nothing checks that both are set.
 */
package com.gartelor.geocoding.models;

/** One geocoder result: its properties and its point geometry. */
public class GeocoderFeature {
    private FeatureProperties properties;
    private FeatureGeometry geometry;

    public FeatureProperties getProperties() {
        return properties;
    }

    public void setProperties(FeatureProperties properties) {
        this.properties = properties;
    }

    public FeatureGeometry getGeometry() {
        return geometry;
    }

    public void setGeometry(FeatureGeometry geometry) {
        this.geometry = geometry;
    }
}
