/*
 * Binds SearchPOICategoriesItem entries to grid tiles showing an icon and a label, using a single
 * view type.
 */
package com.gartelor.services.android.navigation.ui.v5.search;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartelor.services.android.navigation.ui.v5.R;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SearchPOIItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list of SearchPOICategoriesItem; it must be assigned before the adapter is attached,
     * because getItemCount reads it directly.
     */
    public ArrayList items;

    /**
     * Looks up the image and text views once per holder and stores them on it, so binding does no
     * view lookups.
     */
    @Override
    public SearchPOIItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.search_poi_categories_viewholder_layout, parent, false);
        SearchPOIItemsViewHolder view_holder = new SearchPOIItemsViewHolder(view);
        view_holder.imageView = (ImageView) view.findViewById(R.id.searchPOICategoryFAB);
        view_holder.textView = (TextView) view.findViewById(R.id.searchPOICategoryText);
        return view_holder;
    }

    /**
     * Loads the item's drawable resource through the image view's context and sets the label text.
     */
    public void onBindViewHolder(SearchPOIItemsViewHolder holder, int position) {
        Drawable icon = ContextCompat.getDrawable(holder.imageView.getContext(),
                ((SearchPOICategoriesItem) items.get(position)).getImage());
        holder.imageView.setImageDrawable(icon);

        String POI = ((SearchPOICategoriesItem) items.get(position)).getText();
        holder.textView.setText(POI);
    }

    /**
     * The cast holds because onCreateViewHolder only creates SearchPOIItemsViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((SearchPOIItemsViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
