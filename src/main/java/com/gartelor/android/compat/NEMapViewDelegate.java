package com.gartelor.android.compat;

/**
 * Delegate interface for receiving map event callbacks.
 */
public interface NEMapViewDelegate {

    /**
     * Called when the map view has been initialized and is ready for interaction.
     *
     * @param mapView the map view that is ready
     */
    void onMapReady(NEMapView mapView);

    /**
     * Called when the map loading is complete.
     *
     * @param mapView the map view that has finished loading
     */
    void onLoadingComplete(NEMapView mapView);

    /**
     * Called when a marker is selected.
     *
     * @param mapView the map view containing the marker
     * @param marker  the selected marker
     */
    void onMarkerClick(NEMapView mapView, NEVMSMarker marker);

    /**
     * Called when a map region has changed (panned or zoomed).
     *
     * @param mapView   the map view
     * @param animated  whether the change was animated
     */
    void onMapRegionDidChange(NEMapView mapView, boolean animated);

    /**
     * Called when a map region is about to change.
     *
     * @param mapView   the map view
     * @param animated  whether the change will be animated
     */
    void onMapRegionWillChange(NEMapView mapView, boolean animated);

    /**
     * Called when the map center changes.
     *
     * @param mapView   the map view
     * @param lat       latitude of the new center
     * @param lng       longitude of the new center
     */
    void onMapCenterChanged(NEMapView mapView, double lat, double lng);

    /**
     * Called when the map rotation changes.
     *
     * @param mapView   the map view
     * @param radiansAboutNorthPole rotation angle
     */
    void onMapRotationChanged(NEMapView mapView, double radiansAboutNorthPole);

    /**
     * Called when a feature is picked from the map (tap).
     *
     * @param mapView the map view
     * @param feature the picked feature
     */
    void onFeaturePick(NEMapView mapView, NEMapFeature feature);

    /**
     * Called when a label is picked from the map (tap).
     *
     * @param mapView the map view
     * @param label   the picked label
     */
    void onLabelPick(NEMapView mapView, NELabelPickResult label);

    /**
     * Called when a user location is updated.
     *
     * @param mapView the map view
     * @param location the user location
     */
    void onUserLocationUpdated(NEMapView mapView, NEUserLocation location);

    /**
     * Called when the map is tapped.
     *
     * @param mapView   the map view
     * @param lat       latitude of the tap position
     * @param lng       longitude of the tap position
     */
    void onMapClick(NEMapView mapView, double lat, double lng);

    /**
     * Called when the map is long-pressed.
     *
     * @param mapView   the map view
     * @param lat       latitude of the press position
     * @param lng       longitude of the press position
     */
    void onMapLongPress(NEMapView mapView, double lat, double lng);
}
