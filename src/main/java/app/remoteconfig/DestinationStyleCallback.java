package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

/**
 * Written from its caller (RouteMapOverlay.showDestination asks MapLibre for the style with it; lead
 * decision 18:05): the style answer of a destination shown at a position. Its body is the first
 * commit's BasemapPoiController (the style callback that hides the basemap's POI labels near the
 * given points, keeping each layer's own filter in the overlay's cachedStyle/extraMarkers slots),
 * handed the one destination position.
 */
public final class DestinationStyleCallback implements org.maplibre.android.maps.Style.OnStyleLoaded {
    public final RouteMapOverlay overlay;
    public final LngLat position;

    public DestinationStyleCallback(RouteMapOverlay overlay, LngLat position) {
        this.overlay = overlay;
        this.position = position;
    }

    @Override
    public final void onStyleLoaded(org.maplibre.android.maps.Style style) {
        new BasemapPoiController(overlay, ListUtils.listOfSingle(position)).onStyleLoaded(style);
    }
}
