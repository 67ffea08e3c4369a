package app.remoteconfig;

/** The rider boarded the leg's vehicle, told by the rider or detected (automatic). */
public final class RouteKindB extends Action22 {
    public final TransitLeg leg;
    public final boolean automatic;

    public RouteKindB(TransitLeg leg, boolean automatic) {
        this.leg = leg;
        this.automatic = automatic;
    }
}
