/*
 * Shows POI categories as tiles of image and name in a RecyclerView, using the list given at
 * construction. A tap on a tile's panel goes to a listener object made with this adapter and the
 * tile's position; onCreateViewHolder caches the subviews that each bind fills.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.model.POICategoriesModel;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.remoteconfig.CategoryItemViewHolder;

public class POIFragmentCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    public final Context context;
    /**
     * Raw list of POICategoriesModel entries; binding casts each element.
     */
    public final List categories;
    public final POISearchSelectedListener listener;

    public interface POISearchSelectedListener
    {
        void onSelectItem(POICategoriesModel poiCategoriesModel);
    }

    public POIFragmentCategoryAdapter(Context context, POISearchSelectedListener listener, List<POICategoriesModel> categories)
    {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public CategoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflates with the stored context rather than the parent's.
        View v = LayoutInflater.from(context).inflate(R.layout.poi_fragment_category_item, parent, false);
        CategoryItemViewHolder viewHolder = new CategoryItemViewHolder(v);
        viewHolder.imageView = v.findViewById(R.id.poi_fragment_image);
        viewHolder.nameView = v.findViewById(R.id.poi_fragment_name);
        viewHolder.panel = v.findViewById(R.id.rl_panel);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Holders come only from onCreateViewHolder as CategoryItemViewHolder, so the cast holds.
        onBindViewHolder((CategoryItemViewHolder)holder, position);
    }

    public void onBindViewHolder(CategoryItemViewHolder holder, int position)
    {
        final POICategoriesModel poiCategoriesModel = (POICategoriesModel) categories.get(position);
        holder.nameView.setText(poiCategoriesModel.getNAME());
        // getIMAGE is used as a drawable resource id.
        holder.imageView.setImageResource(poiCategoriesModel.getIMAGE());
        // A new click listener per bind captures the position at bind time.
        holder.panel.setOnClickListener(new POICategoryItemClickListener(this, position));
    }

    @Override
    public int getItemCount()
    {
        return categories.size();
    }
}
