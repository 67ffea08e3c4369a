package app.remoteconfig;

/** Written from its callers (SearchSheetKt): no route point is being edited. */
public final class RouteEditIdle extends RouteEditState {
    public static final RouteEditIdle INSTANCE = new RouteEditIdle();

    private RouteEditIdle() {
    }
}
