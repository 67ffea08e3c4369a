/*
 * Click handler that swaps the view model's choose-on-map category between source and destination.
 */
package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.demo.PlaceSelectionView;

public final class PlaceCategoryToggleListener implements View.OnClickListener {
    public final PlaceSelectionView placeSelectionView;

    public PlaceCategoryToggleListener(PlaceSelectionView placeSelectionView) {
        this.placeSelectionView = placeSelectionView;
    }

    @Override
    public void onClick(View view) {
        // Destination becomes source and source becomes destination. Any other category, null
        // included, maps to null, so the click leaves the state unchanged.
        RoutePointData.PlaceCategory placeCategory = this.placeSelectionView.viewModel.getChooseOnMapCategory() == RoutePointData.PlaceCategory.PLACE_DESTINATION ? RoutePointData.PlaceCategory.PLACE_SOURCE : this.placeSelectionView.viewModel.getChooseOnMapCategory() == RoutePointData.PlaceCategory.PLACE_SOURCE ? RoutePointData.PlaceCategory.PLACE_DESTINATION : null;
        if (placeCategory != null) {
            this.placeSelectionView.viewModel.setChooseOnMapCategory(placeCategory);
        }
    }
}
