/*
 * Immutable pair of a Coordinate2 and a Route, both stored as given with no null checks.
 */
package app.remoteconfig;

public final class StateChange {
    public final Coordinate2 first;
    public final Route second;

    public StateChange(Coordinate2 first, Route second) {
        this.first = first;
        this.second = second;
    }
}
