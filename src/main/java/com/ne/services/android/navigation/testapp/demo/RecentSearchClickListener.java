/*
 * Forwards a tap on a recent-search row to the adapter's listener, with the item at the row's
 * position. It then logs an add-destination analytics event tagged as coming from the recent list.
 */
package com.ne.services.android.navigation.testapp.demo;

import com.ne.services.android.navigation.testapp.demo.model.RecentPlacesSearchModel;

import android.os.Bundle;
import android.view.View;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;

public final class RecentSearchClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so when the row is clicked the adapter's items must still hold a
     * RecentPlacesSearchModel at this index; a shorter list makes get throw.
     */
    public final int position;
    public final RecentSearchAdapter recentSearchAdapter;

    public RecentSearchClickListener(RecentSearchAdapter recentSearchAdapter, int position) {
        this.position = position;
        this.recentSearchAdapter = recentSearchAdapter;
    }

    @Override
    public void onClick(View view) {
        recentSearchAdapter.listener.onSelectItem((RecentPlacesSearchModel) recentSearchAdapter.items.get(position));
        Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Add Destination(AD)", "AD Recent", null);
        AnalyticsHelper.getInstance().logEvent("map_action", bundle);
    }
}
