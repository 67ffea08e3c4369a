package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import java.util.ArrayList;
import java.util.List;

/**
 * The description of a line that MapController.drawPolyline draws: its points, colour ("#RRGGBB"),
 * width, draw order, style (1 solid, 3 dashed), the group it is drawn in ("liveAlerts") and the
 * data it carries (the live alert as JSON), which a pick of the line hands back. Written from its
 * callers (RouteDrawTask, CallbackAdapter3's live alerts, NavigationTripSummaryBottomSheet,
 * RouteOverlayUpdater); every caller makes it with 1.
 */
public final class PolylineOptionsBuilder {
    public final List<LngLat> points = new ArrayList<>();
    public String color;
    public int width;
    public int zIndex;
    public int style;
    public String group;
    public String properties;

    public PolylineOptionsBuilder(int kind) {
    }

    public PolylineOptionsBuilder addPoints(List<LngLat> points) {
        this.points.addAll(points);
        return this;
    }
}
