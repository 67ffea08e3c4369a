package com.ne.services.android.navigation.testapp.demo;

import com.belrarix.search.VMSearchData;
import com.belrarix.search.ui.listner.OnVMAutocompleteSearchViewItemSelectListener;
import com.belrarix.search.ui.models.VMAutocompleteFooterData;
import com.lanvenor.nenativemap.search.FastMatch;

/**
 * Written from its caller (the first commit lacks it; PlaceSelectionView names it MapCallback, a name
 * clash of the decompiler): the place search field's item-select listener, made with the view. Its
 * bodies were lost with R8's lambdas and the view holds no selection handler, so it does nothing
 * (plainest form).
 */
public final class PlaceSearchItemSelectListener implements OnVMAutocompleteSearchViewItemSelectListener {
    public final PlaceSelectionView view;

    public PlaceSearchItemSelectListener(PlaceSelectionView view) {
        this.view = view;
    }

    @Override
    public void onItemSelected(VMSearchData vmAutocompleteSearchItem) {
    }

    @Override
    public void onItemSelected(FastMatch fastMatch) {
    }

    @Override
    public void onFooterSelected(VMAutocompleteFooterData vmAutocompleteFooterData) {
    }
}
