/*
 * Saved-places event carrying a started-year string, with value equality so two events holding
 * equal strings compare and hash alike.
 */
package app.remoteconfig;

public final class StartedYearChanged extends SavedPlacesEvent {
    public final String startedYear;

    public StartedYearChanged(String str) {
        this.startedYear = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof StartedYearChanged) && this.startedYear.equals(((StartedYearChanged) obj).startedYear));
    }

    public final int hashCode() {
        // Hash uses only startedYear, matching equals, so equal events always produce equal hash
        // codes.
        return this.startedYear.hashCode();
    }

    public final String toString() {
        return CodeUtils2.concatThree("OnStartedYearChanged(startedYear=", this.startedYear, ")");
    }
}
