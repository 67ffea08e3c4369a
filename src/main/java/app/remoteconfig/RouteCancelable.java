package app.remoteconfig;

/** The trip's route was replaced (for the given reason). */
public final class RouteCancelable extends Action22 {
    public final AlertKind reason;

    public RouteCancelable(AlertKind reason) {
        this.reason = reason;
    }
}
