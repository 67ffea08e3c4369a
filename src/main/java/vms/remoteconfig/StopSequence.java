package vms.remoteconfig;

import app.remoteconfig.PolylineResult;
import java.util.ArrayList;
import java.util.List;

/**
 * Written from its caller (vms MainMapScreen): the remaining stops of a ride leg
 * (TransitNavState.remainingRoute) with more than 30 stop marks are downsampled before drawing.
 */
public final class StopSequence {
    private StopSequence() {
    }

    /** The same line with at most 30 stop marks, evenly spaced, the first and the last kept. */
    public static PolylineResult downsample(PolylineResult route) {
        List stops = route.stopMarks;
        int count = stops.size();
        if (count <= 30) {
            return route;
        }
        ArrayList kept = new ArrayList(30);
        for (int i = 0; i < 30; i++) {
            kept.add(stops.get((int) Math.round(i * (count - 1) / 29.0)));
        }
        return new PolylineResult(route.line, kept);
    }
}
