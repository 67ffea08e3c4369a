package app.remoteconfig;

/**
 * The route overlay's top-level helper that MapPaddingUpdater calls (its Kotlin file was lost):
 * the bottom camera padding, measured from the map's height minus the search panel's header,
 * goes to the overlay, keeping its top padding. No overlay yet (the map is still loading): nothing
 * to pad.
 */
public final class RouteMapOverlayKt {
    private RouteMapOverlayKt() {
    }

    public static void setPadding(RouteMapOverlay overlay, int bottom) {
        if (overlay == null) {
            return;
        }
        overlay.setVerticalPadding(overlay.paddingTop, bottom);
    }
}
