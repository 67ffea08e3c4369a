/*
 * Handles clicks on one category in POIFragmentCategoryAdapter. The category is forwarded to the
 * adapter's listener only when an offline map is downloaded or the internet is reachable;
 * otherwise a network message is shown instead.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.view.View;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.model.POICategoriesModel;

import app.remoteconfig.BitHashing;

public final class POICategoryItemClickListener implements View.OnClickListener {

    public final int position;

    public final POIFragmentCategoryAdapter adapter;

    public POICategoryItemClickListener(POIFragmentCategoryAdapter adapter, int position) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Context cxt = adapter.context;
        boolean not_downloaded = !Utils.getOfflineMapDownloadedPreference(cxt);
        // For example, with no offline bundle and no connection the message is shown. With a
        // downloaded bundle the category is selected even offline, and isInternetAvailable is not
        // called at all.
        if (not_downloaded && !Utils.isInternetAvailable(cxt)) {
            BitHashing.showToast(cxt, R.string.text_check_network_or_offline_bundle, cxt, 0);
        } else {
            POICategoriesModel category = (POICategoriesModel) adapter.categories.get(position);
            adapter.listener.onSelectItem(category);
        }
    }
}
