/*
 * Passes its captured VMSearchData to the POIListViewAdapter listener's onSelectItem when clicked,
 * logging no analytics. Its behaviour matches POIListSelectListener exactly.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

public final class POIListSelectAltListener implements View.OnClickListener {

    public final VMSearchData item;
    public final POIListViewAdapter adapter;

    public POIListSelectAltListener(POIListViewAdapter adapter, VMSearchData item) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onSelectItem(item);
    }
}
