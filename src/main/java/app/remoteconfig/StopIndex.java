package app.remoteconfig;

/** Progress on a ride: the segment (from stop segmentIndex to the next) and the fraction of it done. */
public final class StopIndex {
    public final PositionSource source;
    public final int segmentIndex;
    public final double segmentFraction;

    public StopIndex(PositionSource source, int segmentIndex, double segmentFraction) {
        this.source = source;
        this.segmentIndex = segmentIndex;
        this.segmentFraction = segmentFraction;
    }
}
