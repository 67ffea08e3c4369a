package app.remoteconfig;

import java.util.List;

/**
 * The transit line that the route map draws for the current leg (written from its callers,
 * RouteMapOverlay and RouteDrawTask, whose RouteRequest it is): its points, its colour (RGB; drawn
 * opaque), whether it is the current (highlighted) leg, and whether it is drawn solid (else dashed),
 * in the order RouteDrawTask passes them.
 */
public final class TransitLineSpec {
    public final List points;
    public final int color;
    public final boolean solid;
    public final boolean current;

    public TransitLineSpec(List points, int color, boolean current, boolean solid) {
        this.points = points;
        this.color = color;
        this.solid = solid;
        this.current = current;
    }
}
