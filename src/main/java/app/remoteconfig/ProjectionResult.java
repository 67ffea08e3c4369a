package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

/** A live vehicle placed on its line: position on the shape, stops and metres and seconds left to the boarding stop. */
public final class ProjectionResult {
    public final LngLat position;
    public final int index;
    public final double remainingMeters;
    public final double remainingSeconds;

    public ProjectionResult(LngLat position, int index, double remainingMeters, double remainingSeconds) {
        this.position = position;
        this.index = index;
        this.remainingMeters = remainingMeters;
        this.remainingSeconds = remainingSeconds;
    }
}
