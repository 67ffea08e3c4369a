package app.remoteconfig;

/** A new route is asked for (for the given reason). */
public final class RerouteRequestedEvent extends Action22 {
    public final AlertKind reason;

    public RerouteRequestedEvent(AlertKind reason) {
        this.reason = reason;
    }
}
