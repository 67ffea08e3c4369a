package app.remoteconfig;

/**
 * Written from its callers: why the push set-up failed (NavigationApplication.initPush logs
 * describe()).
 */
public final class PushInitError {
    public final Throwable cause;

    public PushInitError(Throwable cause) {
        this.cause = cause;
    }

    public String describe() {
        return cause.getClass().getSimpleName() + ": " + cause.getMessage();
    }
}
