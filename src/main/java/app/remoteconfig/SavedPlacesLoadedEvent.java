/*
 * Value-style event carrying the loaded places and routes, with equals, hashCode and toString
 * built from both lists.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.List;

public final class SavedPlacesLoadedEvent extends SavedPlacesEvent {

    public final List places;
    public final ArrayList routes;

    public SavedPlacesLoadedEvent(List places, ArrayList routes) {
        super();
        // getClass() throws NullPointerException for null places before any field is set; routes
        // gets no such check, and equals and hashCode call methods on it directly.
        places.getClass();
        this.places = places;
        this.routes = routes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SavedPlacesLoadedEvent) && this.places.equals(((SavedPlacesLoadedEvent) obj).places) && this.routes.equals(((SavedPlacesLoadedEvent) obj).routes);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a places hash of 2 and a routes hash of 5 give 5 + 2*31 = 67, so swapping the
        // two lists usually changes the hash.
        return this.routes.hashCode() + (this.places.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SavedPlacesLoaded(places=" + this.places + ", routes=" + this.routes + ")";
    }
}
