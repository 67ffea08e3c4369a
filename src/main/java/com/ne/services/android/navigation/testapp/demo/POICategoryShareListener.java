/*
 * Handles clicks on the share action of one POICategoryAdapter row. It sends the row's
 * VMSearchData to the adapter's itemClickListener.onShareFabClick, then logs a share analytics
 * event.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.os.Bundle;
import android.view.View;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

public final class POICategoryShareListener implements View.OnClickListener {

    public final int position;
    public final POICategoryAdapter adapter;

    public POICategoryShareListener(POICategoryAdapter adapter, int position) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The event is logged only after onShareFabClick returns, so an exception thrown by the
        // callback also skips the logging.
        adapter.itemClickListener.onShareFabClick((VMSearchData) adapter.items.get(position));

        Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Location", "POI Location", null);
        AnalyticsHelper.getInstance().logEvent("share", bundle);
    }
}
