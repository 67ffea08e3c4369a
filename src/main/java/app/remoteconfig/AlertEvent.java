package app.remoteconfig;

/** An alert about the trip is raised. */
public final class AlertEvent extends Action22 {
    public final Alert alert;

    public AlertEvent(Alert alert) {
        this.alert = alert;
    }
}
