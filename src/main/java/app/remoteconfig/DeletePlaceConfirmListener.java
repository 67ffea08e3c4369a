package app.remoteconfig;

import android.content.DialogInterface;

import com.ne.services.android.navigation.testapp.demo.SavePlacesAdapter;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

/**
 * Written from its caller (SavePlacesAdapter.onMenuItemClick): the confirmation's positive button
 * deletes the saved place whose popup was opened (its position is kept in
 * {@code SavePlacesAdapter.counter}) and reloads the saved tab.
 */
public final class DeletePlaceConfirmListener implements DialogInterface.OnClickListener {
    public final SavePlacesAdapter adapter;

    public DeletePlaceConfirmListener(SavePlacesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SavePlacesModel place = (SavePlacesModel) this.adapter.items.get(SavePlacesAdapter.counter);
        this.adapter.databaseHandle.deleteSavedPlace(place.getLATITUDE(), place.getLONGITUDE(), true);
        this.adapter.savedFragment.savedFragmentUpdate();
        dialog.dismiss();
    }
}
