/*
 * Ride event meaning the rider should leave at a given stop, compared and hashed by its ride and
 * stop.
 */
package app.remoteconfig;


public final class GetOffNow extends RideEvent {

    public final RideInfo ride;

    public final StopInfo stop;

    public GetOffNow(RideInfo ride, StopInfo stop) {
        super();
        // Only stop is checked for null here; a null ride would make equals and hashCode throw
        // later.
        stop.getClass();
        this.ride = ride;
        this.stop = stop;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GetOffNow)) {
                return false;
            }
            GetOffNow getOffNow = (GetOffNow) obj;
            // ride is compared with its own equals, and stop through ObjectEquality.areEqual.
            if (!this.ride.equals(getOffNow.ride) || !ObjectEquality.areEqual(this.stop, getOffNow.stop)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix of the two fields, so it agrees with equals.
        return this.stop.hashCode() + (this.ride.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GetOffNow(ride=" + this.ride + ", stop=" + this.stop + ")";
    }
}
