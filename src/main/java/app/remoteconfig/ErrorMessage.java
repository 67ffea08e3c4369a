package app.remoteconfig;

/** One step of a walk's directions, with its planned duration. */
public final class ErrorMessage {
    public final double seconds;

    public ErrorMessage(double seconds) {
        this.seconds = seconds;
    }
}
