package app.remoteconfig;

/**
 * Holds two bounds values as a pair.
 */
public final class BoundsPair {
    public final BoundsValue first;
    public final BoundsValue second;

    public BoundsPair(BoundsValue boundsValue, BoundsValue boundsValue2) {
        this.first = boundsValue;
        this.second = boundsValue2;
    }
}
