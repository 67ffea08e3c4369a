package app.remoteconfig;

import com.lanvenor.nenativemap.Marker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): RouteMapOverlay.showRouteIndicators'
 * callback for one row marker (kind 2). A marker of the current set of row markers is kept with
 * them; one that arrives after the set was cleared (an older generation) is removed.
 */
public final class RowMarkerCallback implements Function1 {
    public final int generation;
    public final RouteMapOverlay overlay;
    public final int kind;

    public RowMarkerCallback(int generation, RouteMapOverlay overlay, int kind) {
        this.generation = generation;
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Marker marker = (Marker) obj;
        if (generation == overlay.rowMarkerGeneration) {
            overlay.rowIndicatorMarkers.add(marker);
        } else {
            overlay.removeMarker(marker);
        }
        return Unit.INSTANCE;
    }
}
