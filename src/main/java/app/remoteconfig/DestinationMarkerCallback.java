package app.remoteconfig;

import com.lanvenor.nenativemap.Marker;

/**
 * Written from its caller (RouteMapOverlay.showDestination; lost from the first commit, lead
 * decision 18:05): told when the map engine has made the destination marker. The marker of the
 * latest showDestination call becomes the overlay's destination marker; one from an earlier call
 * (an older generation) is removed again, as MarkerAddedCallback does for the overlay's other sets.
 * The caller passes kind 0, the only one.
 */
public final class DestinationMarkerCallback implements MarkerCallback {
    public final int generation;
    public final RouteMapOverlay overlay;
    public final int kind;

    public DestinationMarkerCallback(int generation, RouteMapOverlay overlay, int kind) {
        this.generation = generation;
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public final void onMarkerCreated(Marker marker) {
        if (generation == overlay.destinationGeneration) {
            overlay.destinationMarker = marker;
        } else {
            overlay.removeMarker(marker);
        }
    }

    @Override
    public final void onFailed(String message) {
    }
}
