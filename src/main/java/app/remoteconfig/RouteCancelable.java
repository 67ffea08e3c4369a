package app.remoteconfig;

/** The trip's route was replaced (for the given reason). */
public final class RouteCancelable extends Action22 {
    public final AlertKind reason;

    public RouteCancelable(AlertKind reason) {
        this.reason = reason;
    }

    /** A route the rider chose is no surprise; one the tracker replaced is urgent. */
    public final boolean isUrgent() {
        return this.reason != AlertKind.Chosen;
    }
}
