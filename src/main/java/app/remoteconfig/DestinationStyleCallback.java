package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

/**
 * Written from its caller (RouteMapOverlay.showDestination asks MapLibre for the style with it; lead
 * decision 18:05): the style answer of a destination shown at a position. Its body was lost; it is
 * handed the overlay and the position and no callback, so it does nothing with the style.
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
    }
}
