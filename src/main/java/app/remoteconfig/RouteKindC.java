package app.remoteconfig;

/**
 * The leg's vehicle runs late (or, when negative, early) by delaySeconds (written from its callers:
 * the trip's live updates raise it when the delay moves by two minutes or more, the alert formatter
 * tells the rider).
 */
public final class RouteKindC extends Action22 {
    public final TransitLeg leg;
    public final int delaySeconds;

    public RouteKindC(TransitLeg leg, int delaySeconds) {
        this.leg = leg;
        this.delaySeconds = delaySeconds;
    }
}
