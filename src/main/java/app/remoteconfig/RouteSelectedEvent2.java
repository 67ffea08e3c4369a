/*
 * Event carrying the index of a newly chosen primary route. Equality and hashing depend only on
 * that index.
 */
package app.remoteconfig;

public final class RouteSelectedEvent2 extends RemoteConfigBase {
    public final int routeIndex;

    public RouteSelectedEvent2(int i) {
        this.routeIndex = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check rejects null and other event types, so two events are equal exactly
        // when their indexes match.
        return (obj instanceof RouteSelectedEvent2) && this.routeIndex == ((RouteSelectedEvent2) obj).routeIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.routeIndex);
    }

    @Override
    public final String toString() {
        return AnchorTypes.format(this.routeIndex, "OnNewPrimaryRouteSelected(routeIndex=", ")");
    }
}
