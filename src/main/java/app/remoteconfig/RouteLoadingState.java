package app.remoteconfig;

/**
 * The route preview's state while a route is being found (written from its reader,
 * RouteContentComposable, which shows the loading indicator for it). Stateless: use INSTANCE.
 */
public final class RouteLoadingState extends RouteState2 {
    public static final RouteLoadingState INSTANCE = new RouteLoadingState();

    private RouteLoadingState() {
    }
}
