package app.remoteconfig;

/** The connection to the leg is at risk. */
public final class RouteNoPath extends Action22 {
    public final TransitLeg leg;

    public RouteNoPath(TransitLeg leg) {
        this.leg = leg;
    }
}
