/*
 * Handles a tap on one row of the POI child-category list. If the adapter's search instance has
 * finished starting, it passes that row's item to the adapter's listener and logs a map_action
 * analytics event; otherwise it shows a "search is starting" toast.
 */
package com.ne.services.android.navigation.testapp.demo.model;

import android.os.Bundle;
import android.view.View;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;

import app.remoteconfig.ToastHelper;

public final class PoiItemClickListener implements View.OnClickListener {
    public final int position;
    public final POIFragmentChildCategoryAdapter adapter;

    public PoiItemClickListener(POIFragmentChildCategoryAdapter adapter, int position) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the click does nothing at all, not even the toast.
        if (adapter.listener != null) {
            //Check if search instance is running
            if (!adapter.searchInstance.isSearchInitRunning()) {
                // The cast assumes the item at the stored position is a POICategoriesItemModel,
                // and the position captured at construction must still index the same row.
                adapter.listener.onSelectItem((POICategoriesItemModel) adapter.items.get(position));

                Bundle bundle = AnalyticsConstants.getAnalyticsBundle("POI Search(POIS)", "POIS PlaceSelectionView", null);
                AnalyticsHelper.getInstance().logEvent("map_action", bundle);
            } else {
                ToastHelper.showToast(adapter.context, R.string.text_search_is_starting_up, adapter.context, 0);
            }
        }
    }
}
