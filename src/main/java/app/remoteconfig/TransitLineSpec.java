package app.remoteconfig;

import java.util.List;

/**
 * The transit line that the route map draws for the current leg (written from its callers,
 * RouteMapOverlay): its points, its colour (RGB; drawn opaque), whether it is drawn solid (else
 * dashed), and whether it is the current leg, as both callers pass it.
 */
public final class TransitLineSpec {
    public final List points;
    public final int color;
    public final boolean solid;
    public final boolean current;

    public TransitLineSpec(List points, int color, boolean solid, boolean current) {
        this.points = points;
        this.color = color;
        this.solid = solid;
        this.current = current;
    }
}
