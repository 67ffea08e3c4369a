package app.remoteconfig;

/** One stop is left before the rider's stop. */
public final class RouteBlocked extends Action22 {
    public final TransitLeg leg;
    public final TransitStop2 stop;

    public RouteBlocked(TransitLeg leg, TransitStop2 stop) {
        this.leg = leg;
        this.stop = stop;
    }
}
