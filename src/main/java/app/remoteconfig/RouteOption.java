package app.remoteconfig;

/**
 * One of the other ways offered while a transit trip runs: a journey that replaces the trip's legs
 * from {@link #index} on, how its first line relates to the trip's, its transfers and its walking.
 */
public final class RouteOption {
    public final TransitJourney route;
    public final int index;
    public final RouteLineRelation relation;
    public final int transfers;
    public final double walkingDistance;

    public RouteOption(TransitJourney route, int index, RouteLineRelation relation, int transfers, double walkingDistance) {
        this.route = route;
        this.index = index;
        this.relation = relation;
        this.transfers = transfers;
        this.walkingDistance = walkingDistance;
    }
}
