package app.remoteconfig;

import com.lanvenor.nenativemap.Marker;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): RouteMapOverlay's callback for the active
 * indicator's new marker (kind 1). While the route is still the overlay's active one, the marker
 * becomes its marker, is placed where the running move stands, and the markers it replaces are
 * removed; a marker that arrives for a route no longer active is removed.
 */
public final class IndicatorAddedCallback implements Function1 {
    public final int kind;
    public final RouteMapOverlay overlay;
    public final ActiveRoute route;

    public IndicatorAddedCallback(int kind, RouteMapOverlay overlay, ActiveRoute route) {
        this.kind = kind;
        this.overlay = overlay;
        this.route = route;
    }

    @Override
    public final Object invoke(Object obj) {
        Marker marker = (Marker) obj;
        if (overlay.activeRoute != route) {
            overlay.removeMarker(marker);
            return Unit.INSTANCE;
        }
        route.marker = marker;
        route.applyPosition(marker);
        ArrayList stale = overlay.staleMarkers;
        for (Object old : stale) {
            overlay.removeMarker((Marker) old);
        }
        stale.clear();
        overlay.refreshTransitLine();
        return Unit.INSTANCE;
    }
}
