/*
 * Represents a working state tagged with a departure reason, with value equality on that reason.
 */
package app.remoteconfig;

public final class WorkingState extends GeneralUtils {
    public final DepartureStatus reason;

    public WorkingState(DepartureStatus reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Reasons are compared by reference, so two states are equal only when they hold the
            // same reason object.
            return (obj instanceof WorkingState) && this.reason == ((WorkingState) obj).reason;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals because equal states share a single reason.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Working(reason=" + reason + ")";
    }
}
