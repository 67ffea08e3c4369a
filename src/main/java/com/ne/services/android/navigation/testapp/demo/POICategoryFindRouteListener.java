/*
 * Handles clicks on one POICategoryAdapter row's find-route control. It passes the VMSearchData at
 * the captured position to the adapter's itemClickListener, then logs a Find Route analytics
 * event.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.os.Bundle;
import android.view.View;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

public final class POICategoryFindRouteListener implements View.OnClickListener {

    public final int position;
    public final POICategoryAdapter adapter;

    public POICategoryFindRouteListener(POICategoryAdapter adapter, int position) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        POICategoryAdapter.OnItemClickListener itemClickListener = adapter.itemClickListener;
        // With no itemClickListener set, the click is ignored and no event is logged, because the
        // logging is inside this check.
        if (itemClickListener != null) {
            itemClickListener.onItemClick((VMSearchData) adapter.items.get(position));
            Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Find Route(FR)", "FR Poi", null);
            AnalyticsHelper.getInstance().logEvent("map_action", bundle);
        }
    }
}
