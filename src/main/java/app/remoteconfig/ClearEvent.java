package app.remoteconfig;

/** An event that clears the selection. */
public final class ClearEvent {
    public static final ClearEvent INSTANCE = new ClearEvent();

    private ClearEvent() {
    }
}
