package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.PlaceSelectionView;

public final class PlaceSelectionClickListener implements View.OnClickListener {
    public final PlaceSelectionView placeSelectionView;

    public PlaceSelectionClickListener(PlaceSelectionView placeSelectionView) {
        this.placeSelectionView = placeSelectionView;
    }

    @Override
    public void onClick(View view) {
        // The back button acts as a back press, handed to the view's presenter.
        this.placeSelectionView.presenter.handleBackPressed();
    }
}
