package app.remoteconfig;

public final class TimestampHolder {
    public long lastUpdated;

    /**
     * Only checks the fetcher; the argument is not stored, so lastUpdated starts at zero either
     * way.
     */
    public TimestampHolder(Listener2 fetcher) {
        Preconditions5.n(fetcher);
    }

    public TimestampHolder() {
    }
}
