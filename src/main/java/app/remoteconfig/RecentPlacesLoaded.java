/*
 * Saved-places event carrying a list of places; equality, hashing and toString all delegate to
 * that list, so it must be non-null.
 */
package app.remoteconfig;

import java.util.List;

public final class RecentPlacesLoaded extends SavedPlacesEvent {
    public final List places;

    public RecentPlacesLoaded(List places) {
        this.places = places;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecentPlacesLoaded)) {
            return false;
        }
        // Two events are equal when their lists are equal element by element under List.equals.
        return places.equals(((RecentPlacesLoaded) o).places);
    }

    @Override
    public final int hashCode() {
        return places.hashCode();
    }

    @Override
    public final String toString() {
        return "RecentPlacesLoaded(places=" + places + ")";
    }
}
