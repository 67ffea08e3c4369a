/*
 * Holds a category tile's image and text views, which SearchPOIItemsAdapter fills in after
 * construction.
 */
package com.gartelor.services.android.navigation.ui.v5.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class SearchPOIItemsViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView textView;

    public SearchPOIItemsViewHolder(View view) {
        super(view);
    }
}
