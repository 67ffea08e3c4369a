/*
 * Selects its captured VMSearchData through the POIListViewAdapter listener's onSelectItem when
 * clicked. The adapter and item are fixed at construction, and no analytics event is logged.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

public final class POIListSelectListener implements View.OnClickListener {

    public final VMSearchData item;
    public final POIListViewAdapter adapter;

    public POIListSelectListener(POIListViewAdapter adapter, VMSearchData item) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onSelectItem(item);
    }
}
