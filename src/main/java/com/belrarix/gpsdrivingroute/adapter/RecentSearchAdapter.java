package com.belrarix.gpsdrivingroute.adapter;

import android.app.Activity;

import com.belrarix.gpsdrivingroute.database.recentsearch.RecentSearchItem;

import java.util.ArrayList;

/**
 * Written from its caller (SearchActivity's history and found-places lists): the shell's RecentSearchPlacesAdapter
 * (name and address rows) under its older name, for the search screen's items.
 */
public class RecentSearchAdapter extends RecentSearchPlacesAdapter {
    public RecentSearchAdapter(Activity context, ArrayList<RecentSearchItem> items) {
        super(context, new ArrayList<>(items));
    }
}
