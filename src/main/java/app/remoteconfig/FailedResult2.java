package app.remoteconfig;

/** A reroute was requested for the given reason and is not answered yet. */
public final class FailedResult2 implements RerouteState {
    public final AlertKind reason;

    public FailedResult2(AlertKind reason) {
        this.reason = reason;
    }
}
