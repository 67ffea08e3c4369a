package com.ne.services.android.navigation.testapp.demo;

import com.belrarix.search.VMSearchData;
import com.belrarix.search.ui.listner.OnVMAutocompleteSearchViewItemSelectListener;
import com.belrarix.search.ui.models.VMAutocompleteFooterData;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.search.FastMatch;

/**
 * Written from its caller (the first commit lacks it; PlaceSelectionView names it MapCallback, a name
 * clash of the decompiler): the place search field's item-select listener, made with the view. A
 * picked place is handled as RecentFragment.onSelectItem handles a picked recent place: the camera
 * goes to it, the place selection closes and the place becomes the chosen place. A picked fast
 * match or footer does nothing here (the adapter folds the footer itself).
 */
public final class PlaceSearchItemSelectListener implements OnVMAutocompleteSearchViewItemSelectListener {
    public final PlaceSelectionView view;

    public PlaceSearchItemSelectListener(PlaceSelectionView view) {
        this.view = view;
    }

    @Override
    public void onItemSelected(VMSearchData vmAutocompleteSearchItem) {
        LngLat center = new LngLat(vmAutocompleteSearchItem.getLngLat().longitude, vmAutocompleteSearchItem.getLngLat().latitude);
        view.presenter.onUpdateCamera(center, 16);
        view.presenter.placeSelectionViewResultClick();
        view.viewModel.setChooseOnMapModel(center, vmAutocompleteSearchItem.getName(), vmAutocompleteSearchItem.getAddress());
        view.presenter.hideSearchKeyboard();
    }

    @Override
    public void onItemSelected(FastMatch fastMatch) {
    }

    @Override
    public void onFooterSelected(VMAutocompleteFooterData vmAutocompleteFooterData) {
    }
}
