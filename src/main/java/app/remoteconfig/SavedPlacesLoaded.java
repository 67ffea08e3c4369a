package app.remoteconfig;

import java.util.Set;

/**
 * Written from its callers: the saved-places collector hands the loaded set of saved places to the main map.
 */
public final class SavedPlacesLoaded extends SavedPlacesEvent {
    public final Set places;

    public SavedPlacesLoaded(Set places) {
        this.places = places;
    }
}
