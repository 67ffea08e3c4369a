/*
 * Handles clicks on a POIListViewAdapter item's direction button. It requests directions through
 * the adapter's listener and logs the same Find Route values as the category list's find-route
 * button.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.os.Bundle;
import android.view.View;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

public final class POIListDirectionListener implements View.OnClickListener {

    /**
     * The item itself is captured rather than a position, so later changes to the adapter's list
     * do not change which item is sent.
     */
    public final VMSearchData item;
    public final POIListViewAdapter adapter;

    public POIListDirectionListener(POIListViewAdapter adapter, VMSearchData item) {
        this.item = item;
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        adapter.listener.onDirectionBtnClick(item);

        Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Find Route(FR)", "FR Poi", null);
        AnalyticsHelper.getInstance().logEvent("map_action", bundle);
    }
}
