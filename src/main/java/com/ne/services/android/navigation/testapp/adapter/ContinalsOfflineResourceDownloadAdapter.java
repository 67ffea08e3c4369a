/*
 * Shows continents as clickable rows, taking each label from continentNames and each icon from the
 * code of the Continent at the same index in continents. The row count comes from continentNames,
 * so continents needs at least as many entries or binding throws IndexOutOfBoundsException. Clicks
 * go to a ContinentClickListener built with this adapter and the row position.
 */
package com.ne.services.android.navigation.testapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.listeners.OnAvailableRegionsItemSelectedListener;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.Continent;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import vms.remoteconfig.ContinentClickListener;
import android.view.LayoutInflater;

public class ContinalsOfflineResourceDownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList continents;
    public final ArrayList continentNames;
    public final OnAvailableRegionsItemSelectedListener listener;

    public ContinalsOfflineResourceDownloadAdapter(Context context, ArrayList continentNames, ArrayList<Continent> continents, OnAvailableRegionsItemSelectedListener listener) {
        this.continentNames = continentNames;
        this.continents = continents;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return continentNames.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ItemViewHolder.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.name.setText(continentNames.get(position).toString());
        // Moves the label to the top of its parent's drawing order.
        viewHolder.name.bringToFront();

        // The code is lower-cased first, so "EU" and "eu" both pick the Europe icon; a code with
        // no case sets no icon, leaving whatever the view already showed, including a recycled
        // row's previous icon.
        switch (((Continent) continents.get(position)).getCode().toLowerCase()) {
            case "af":
                viewHolder.continentIcon.setImageResource(R.drawable.ic_continent_africa);
                break;
            case "as":
                viewHolder.continentIcon.setImageResource(R.drawable.ic_continent_asia);
                break;
            case "eu":
                viewHolder.continentIcon.setImageResource(R.drawable.ic_continent_europe);
                break;
            case "na":
                viewHolder.continentIcon.setImageResource(R.drawable.ic_continent_north_america);
                break;
            case "sa":
                viewHolder.continentIcon.setImageResource(R.drawable.ic_continent_south_america);
                break;
            case "aus":
                viewHolder.continentIcon.setImageResource(R.drawable.ic_continent_oceania);
                break;
            case "ceam":
                viewHolder.continentIcon.setImageResource(R.drawable.ic_continent_central_america);
                break;
        }

        // A new listener per bind carries the current position.
        viewHolder.itemView.setOnClickListener(new ContinentClickListener(this, position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View sView = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_offline_maps_continals_layout, parent, false);
        return new ItemViewHolder(sView);
    }

    /**
     * Holds the label and icon views looked up once when the row is inflated.
     */
    public class ItemViewHolder  extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView continentIcon;

        public ItemViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.tv_name);
            continentIcon = v.findViewById(R.id.iv_continent);
        }
    }
}
