package app.remoteconfig;

/** Progress on a walk: metres walked and left. */
public final class DistanceInfo {
    public final double walkedMeters;
    public final double remainingMeters;

    public DistanceInfo(double walkedMeters, double remainingMeters) {
        this.walkedMeters = walkedMeters;
        this.remainingMeters = remainingMeters;
    }
}
