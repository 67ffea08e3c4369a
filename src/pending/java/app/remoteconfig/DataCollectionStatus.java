package app.remoteconfig;

/**
 * Immutable value pairing performance and crashlytics collection states with a session sampling
 * rate, with equals, hashCode and toString all built from those three fields.
 */
public final class DataCollectionStatus {
    public final CollectionState crashlytics;
    public final CollectionState performance;
    public final double sessionSamplingRate;

    /**
     * Parameter order is performance, crashlytics, rate, which differs from the field declaration
     * order.
     */
    public DataCollectionStatus(CollectionState performance, CollectionState crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // States are compared by identity, and Double.compare makes NaN equal to NaN and 0.0
            // unequal to -0.0, which keeps equals consistent with Double.hashCode.
            return (obj instanceof DataCollectionStatus) && this.performance == ((DataCollectionStatus) obj).performance && this.crashlytics == ((DataCollectionStatus) obj).crashlytics && Double.compare(this.sessionSamplingRate, ((DataCollectionStatus) obj).sessionSamplingRate) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as (performance hash * 31 + crashlytics hash) * 31 + rate hash; a null state
        // throws NullPointerException here.
        return Double.hashCode(this.sessionSamplingRate) + ((this.crashlytics.hashCode() + (this.performance.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ')';
    }
}
