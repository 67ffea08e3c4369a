package app.remoteconfig;

/** Written from its callers (RouteErrorAction, EventInvoker): a failed request tried again. Stateless: use INSTANCE. */
public final class RetryEvent extends SavedPlacesEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();

    private RetryEvent() {
    }
}
