package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

/**
 * Written from its creator (EventInvoker kind 2, the place sheet's save button): the main map action
 * that a place is to be saved, as the saved-places model it becomes.
 */
public final class SavePlacesRequest extends SavedPlacesEvent {
    public final SavePlacesModel place;

    public SavePlacesRequest(SavePlacesModel place) {
        this.place = place;
    }
}
