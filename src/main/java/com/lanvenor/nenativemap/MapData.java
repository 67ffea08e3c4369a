package com.lanvenor.nenativemap;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.Geometry;

/**
 * A tile data source of the map: the features that the app draws on it (shapes, and lines with a
 * colour per segment). It belongs to a MapController until it is removed from it.
 */
public class MapData {
    public final String name;
    public MapController mapController;
    /** The engine's handle of this source; 0 once it is removed. */
    public long pointer;

    private final List<Geometry> features = new ArrayList<>();
    private double[] lineCoordinates = new double[0];
    private int[] lineColors = new int[0];
    private String[] lineProperties = new String[0];

    public MapData(String name, MapController mapController) {
        this.name = name;
        this.mapController = mapController;
        this.pointer = mapController == null ? 0 : mapController.nativeMapPtr;
    }

    public void setFeatures(List<? extends Geometry> geometries) {
        features.clear();
        features.addAll(geometries);
    }

    public List<Geometry> getFeatures() {
        return features;
    }

    /** A line through pointCount lon,lat pairs, with colorCount colours along it. */
    public void setLineFeatures(double[] coordinates, int[] colors, int pointCount, int colorCount, String[] properties) {
        lineCoordinates = java.util.Arrays.copyOf(coordinates, pointCount * 2);
        lineColors = java.util.Arrays.copyOf(colors, colorCount);
        lineProperties = properties;
    }

    public double[] getLineCoordinates() {
        return lineCoordinates;
    }

    void clearLines() {
        lineCoordinates = new double[0];
        lineColors = new int[0];
        lineProperties = new String[0];
    }

    public void clear() {
        features.clear();
        clearLines();
    }
}
