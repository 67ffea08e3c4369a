package app.remoteconfig;

/** The trip is over: the rider has arrived. */
public final class RouteUnknown extends Action22 {
    public static final RouteUnknown INSTANCE = new RouteUnknown();

    private RouteUnknown() {
    }
}
