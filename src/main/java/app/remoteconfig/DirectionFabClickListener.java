package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.PlaceSelectionView;

/**
 * Written from its caller (PlaceSelectionView's direction button): finds the route over the
 * chosen points once the view model accepts them (as the saved tab's quick route does).
 */
public final class DirectionFabClickListener implements View.OnClickListener {
    public final PlaceSelectionView placeSelectionView;

    public DirectionFabClickListener(PlaceSelectionView placeSelectionView) {
        this.placeSelectionView = placeSelectionView;
    }

    @Override
    public void onClick(View view) {
        if (placeSelectionView.viewModel == null || placeSelectionView.presenter == null) {
            return;
        }
        if (placeSelectionView.viewModel.isCheckRoutePoints()) {
            placeSelectionView.presenter.onFindRouteClicked();
        }
    }
}
