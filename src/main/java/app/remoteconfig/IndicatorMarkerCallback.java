package app.remoteconfig;

import com.lanvenor.nenativemap.Marker;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (RouteMapOverlay.addIndicatorMarker; lost from the first commit, lead
 * decision 18:05): hands the marker the map engine made to the caller's callback (RowMarkerCallback,
 * IndicatorAddedCallback), which keeps or removes it for its generation.
 */
public final class IndicatorMarkerCallback implements MarkerCallback {
    public final Function1 onAdded;
    public final RouteMapOverlay overlay;

    public IndicatorMarkerCallback(Function1 onAdded, RouteMapOverlay overlay) {
        this.onAdded = onAdded;
        this.overlay = overlay;
    }

    @Override
    public final void onMarkerCreated(Marker marker) {
        onAdded.invoke(marker);
    }

    @Override
    public final void onFailed(String message) {
    }
}
