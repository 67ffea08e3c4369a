package app.remoteconfig;

/** A departure estimate (epoch seconds) kept for a leg, with when it was taken. */
public final class CachedEstimate {
    public final long value;
    public final long timeMillis;

    public CachedEstimate(long value, long timeMillis) {
        this.value = value;
        this.timeMillis = timeMillis;
    }
}
