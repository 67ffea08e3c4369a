package app.remoteconfig;

import java.util.List;

/** The vehicle's way to the boarding stop and marks for the stops on it. */
public final class PolylineResult {
    public final List line;
    public final List stopMarks;

    public PolylineResult(List line, List stopMarks) {
        this.line = line;
        this.stopMarks = stopMarks;
    }
}
