package com.belrarix.gpsdrivingroute.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Written from its caller (SearchActivity's favourites tab): one row for each place category the search
 * offers.
 */
public class FavouriteAdapter extends ArrayAdapter<String> {
    public FavouriteAdapter(Activity context, ArrayList<String> categories) {
        super(context, android.R.layout.simple_list_item_1, categories);
    }
}
