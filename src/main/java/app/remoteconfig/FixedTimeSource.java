package app.remoteconfig;

/** Implementation of {@link TimeSource} that returns a fixed time value. */
public final class FixedTimeSource implements TimeSource {
    /**
     * Every call returns this value, which suits tests that need a fixed clock.
     */
    public final long millis;

    public FixedTimeSource(long millis) {
        this.millis = millis;
    }

    @Override
    public final long currentMillis() {
        return millis;
    }
}
