/*
 * Handles clicks on a POIListViewAdapter item's share action. It calls the adapter listener's
 * onShareFabClick with the captured VMSearchData, then logs a share analytics event.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.os.Bundle;
import android.view.View;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

public final class POIListShareListener implements View.OnClickListener {

    public final VMSearchData item;
    public final POIListViewAdapter adapter;

    public POIListShareListener(POIListViewAdapter adapter, VMSearchData item) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onShareFabClick(item);

        // The category and label match POICategoryShareListener, so shares from either list are
        // logged with identical values.
        Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Location", "POI Location", null);
        AnalyticsHelper.getInstance().logEvent("share", bundle);
    }
}
