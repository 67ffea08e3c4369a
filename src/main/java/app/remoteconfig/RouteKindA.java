package app.remoteconfig;

/** The leg's vehicle is arriving at the boarding stop in secondsUntil. */
public final class RouteKindA extends Action22 {
    public final TransitLeg leg;
    public final long secondsUntil;

    public RouteKindA(TransitLeg leg, long secondsUntil) {
        this.leg = leg;
        this.secondsUntil = secondsUntil;
    }
}
