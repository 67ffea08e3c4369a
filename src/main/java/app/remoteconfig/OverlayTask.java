package app.remoteconfig;

/**
 * Written from its callers (missing from the first commit): the two tasks that RouteMapOverlay
 * posts on its handlers. Kind 0 is the delayed layer reorder (posted 300 ms after a line layer is
 * added), kind 1 the transit line redraw (reposted every 100 ms while the indicator animates).
 */
public final class OverlayTask implements Runnable {
    public final RouteMapOverlay overlay;
    public final int kind;

    public OverlayTask(RouteMapOverlay overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            overlay.reorderLayers();
        } else {
            overlay.refreshTransitLine();
        }
    }
}
