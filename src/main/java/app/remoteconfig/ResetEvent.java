package app.remoteconfig;

/**
 * Written from its callers: the reset action (MainMapActivity and ChangeLambda send the one instance).
 */
public final class ResetEvent extends SavedPlacesEvent {
    public static final ResetEvent INSTANCE = new ResetEvent();

    private ResetEvent() {
    }
}
