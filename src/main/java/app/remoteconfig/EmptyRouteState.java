package app.remoteconfig;

/**
 * The route preview's idle state, before any route is asked for (written from its readers:
 * RouteOverviewComponents loads transit routes only from it, RouteContentComposable shows nothing
 * for it). Stateless: use INSTANCE.
 */
public final class EmptyRouteState extends RouteState2 {
    public static final EmptyRouteState INSTANCE = new EmptyRouteState();

    private EmptyRouteState() {
    }
}
