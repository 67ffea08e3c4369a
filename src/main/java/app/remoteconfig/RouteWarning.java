package app.remoteconfig;

/** The rider reached the boarding stop of the leg and now waits for it. */
public final class RouteWarning extends Action22 {
    public final TransitLeg leg;

    public RouteWarning(TransitLeg leg) {
        this.leg = leg;
    }
}
