package app.remoteconfig;

/** Written from its caller (RouteErrorAction): the route error panel's report. Stateless: use INSTANCE. */
public final class RouteErrorReport extends SavedPlacesEvent {
    public static final RouteErrorReport INSTANCE = new RouteErrorReport();

    private RouteErrorReport() {
    }
}
