/*
 * Wraps a HomeUiState in a SheetChange subtype with value semantics, so two instances holding
 * equal places compare equal and hash alike.
 */
package app.remoteconfig;

public final class HomePlacesLoadedState extends SheetChange {
    public final HomeUiState places;

    public HomePlacesLoadedState(HomeUiState places) {
        this.places = places;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true without touching places; null or any other type fails
        // the instanceof test and returns false.
        if (this != obj) {
            if (!(obj instanceof HomePlacesLoadedState)) {
                return false;
            }

            HomePlacesLoadedState other = (HomePlacesLoadedState) obj;
            if (!this.places.equals(other.places)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only places, matching equals; a null places makes this throw NullPointerException.
        return this.places.hashCode();
    }

    @Override
    public final String toString() {
        return "HomePlacesLoaded(places=" + this.places + ")";
    }
}
