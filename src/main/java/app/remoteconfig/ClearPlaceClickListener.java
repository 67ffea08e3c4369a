package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.PlaceSelectionView;

/** Written from its caller: PlaceSelectionView's clear icon, which resets the place field to its prompt. */
public final class ClearPlaceClickListener implements View.OnClickListener {
    public final PlaceSelectionView placeSelectionView;

    public ClearPlaceClickListener(PlaceSelectionView placeSelectionView) {
        this.placeSelectionView = placeSelectionView;
    }

    @Override
    public void onClick(View view) {
        this.placeSelectionView.clearPlaceName();
    }
}
