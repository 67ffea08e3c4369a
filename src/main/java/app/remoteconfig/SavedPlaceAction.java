package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

/**
 * Written from its caller (ModelCallbackInvoker, a saved place's row in the route list): the main
 * map's event that a saved place was picked, carrying the place.
 */
public final class SavedPlaceAction extends SavedPlacesEvent {
    public final SavePlacesModel place;

    public SavedPlaceAction(SavePlacesModel place) {
        this.place = place;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SavedPlaceAction && ObjectEquality.areEqual(this.place, ((SavedPlaceAction) other).place);
    }

    @Override
    public int hashCode() {
        return this.place == null ? 0 : this.place.hashCode();
    }
}
