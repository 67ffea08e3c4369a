/*
 * Lists seven departure states; the explicit constructor adds no behaviour.
 */
package app.remoteconfig;

public enum DepartureStatus {
    OffRoute, WrongLine, MissedStop, MissedDeparture, Cancelled, ConnectionMissed, Chosen;

    DepartureStatus() {
    }
}
