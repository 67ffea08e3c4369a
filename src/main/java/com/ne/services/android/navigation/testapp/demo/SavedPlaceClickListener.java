/*
 * Forwards a tap on a saved-place row to the adapter's listener, with the model bound at
 * construction. It then logs an add-destination event tagged as coming from the saved list.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.os.Bundle;
import android.view.View;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

public final class SavedPlaceClickListener implements View.OnClickListener {

    /**
     * Held directly instead of being looked up by position, so a click always reports the model
     * this listener was built with.
     */
    public final SavePlacesModel savePlacesModel;
    public final SavePlacesAdapter savePlacesAdapter;

    public SavedPlaceClickListener(SavePlacesAdapter savePlacesAdapter, SavePlacesModel savePlacesModel) {
        this.savePlacesModel = savePlacesModel;
        this.savePlacesAdapter = savePlacesAdapter;
    }

    @Override
    public void onClick(View view) {
        savePlacesAdapter.listener.onSelectItem(savePlacesModel);
        Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Add Destination(AD)", "AD SavedFragment", null);
        AnalyticsHelper.getInstance().logEvent("map_action", bundle);
    }
}
