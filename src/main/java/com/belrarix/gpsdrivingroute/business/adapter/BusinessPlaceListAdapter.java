package com.belrarix.gpsdrivingroute.business.adapter;

import android.app.Activity;

import com.belrarix.gpsdrivingroute.vmbusiness.adapter.BusinessPlacesListAdapter;

import java.util.List;

/*
 * Written from its caller (the older shell's business list): the list of business places and ad rows, the shell's
 * BusinessPlacesListAdapter.
 */
public class BusinessPlaceListAdapter extends BusinessPlacesListAdapter {
    public BusinessPlaceListAdapter(Activity activity, List<Object> items, boolean isMyBusiness) {
        super(activity, items, isMyBusiness);
    }
}
