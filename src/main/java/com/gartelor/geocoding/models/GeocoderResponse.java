package com.gartelor.geocoding.models;

import java.util.List;

/** A geocoder answer: its features (GeoJSON FeatureCollection), online or from the offline search. */
public class GeocoderResponse {
    private List<GeocoderFeature> features;

    public List<GeocoderFeature> getFeatures() {
        return features;
    }

    public void setFeatures(List<GeocoderFeature> features) {
        this.features = features;
    }
}
