package com.lanvenor.nenativemap.annotations;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.Marker;

import java.util.ArrayList;

/**
 * Written from its reader (MarkerCreatedListener2, which selects the route preview's step marker):
 * the map's marker selection. It holds the selected markers, the info window manager with the
 * windows open, and the controller and view that a marker's info window is shown on.
 */
public final class AnnotationManager {
    public final MapController controller;
    public final org.maplibre.android.maps.MapView view;
    public final InfoWindowManager client = new InfoWindowManager();
    public final ArrayList<Marker> markers = new ArrayList<>();

    public AnnotationManager(MapController controller) {
        this.controller = controller;
        this.view = controller.mapView;
    }
}
