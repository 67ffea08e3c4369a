/*
 * Feeds the horizontal strip of POI categories: setData and updateList keep only entries whose
 * isShow flag is true, and the RecyclerView then draws each one as a title and an icon. The last
 * entry gets a separate footer view type with its own holder and click listener. Every other entry
 * gets a CategoriesHolder whose click listener carries its position. categoryListExpended records
 * whether the filter dropped any entry. Both holder types use the same item layout and view ids.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvenor.nenativemap.search.Search;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.model.POICategoriesModel;
import com.ne.services.android.navigation.testapp.listeners.OnItemSelectedListener;
import com.ne.services.android.navigation.testapp.listeners.OnSeeMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.PoiFooterClickListener;
import app.remoteconfig.PoiQuickAccessClickListener;
import androidx.recyclerview.widget.RecyclerView;

public class QuickAccessRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final LayoutInflater inflater;
    public OnItemSelectedListener itemClickListener;
    public ArrayList categoryList;
    public Search search;
    public OnSeeMoreListener onSeeMoreListener;
    public boolean categoryListExpended = false;

    public QuickAccessRecyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // the last position gets the footer view type
        if (position == categoryList.size() - 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null list, before setData runs, counts as empty, so the RecyclerView asks for no
        // positions.
        if (categoryList == null) {
            return 0;
        }
        return categoryList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Each bind creates a new click listener holding the bound position. Any exception, such
        // as an entry that is not a POICategoriesModel, is logged and swallowed, and that row
        // keeps whatever it showed before.
        try {
            if (holder instanceof CategoriesHolder) {
                CategoriesHolder categoriesHolder = (CategoriesHolder) holder;
                // setData and updateList keep only entries whose isShow is true, so this check
                // passes for every kept entry.
                if (((POICategoriesModel) categoryList.get(position)).isShow()) {
                    categoriesHolder.title.setText(((POICategoriesModel) categoryList.get(position)).getNAME());
                    categoriesHolder.icon.setImageResource(((POICategoriesModel) categoryList.get(position)).getIMAGE());
                    categoriesHolder.root.setOnClickListener(new PoiQuickAccessClickListener(QuickAccessRecyclerAdapter.this, position));
                }
            } else if (holder instanceof FooterViewHolder) {
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                if (((POICategoriesModel) categoryList.get(position)).isShow()) {
                    footerViewHolder.title.setText(((POICategoriesModel) categoryList.get(position)).getNAME());
                    footerViewHolder.icon.setImageResource(((POICategoriesModel) categoryList.get(position)).getIMAGE());
                    footerViewHolder.root.setOnClickListener(new PoiFooterClickListener(QuickAccessRecyclerAdapter.this));
                }
            }
        } catch (Exception e) {
            Log.e("Exception", "" + e.getMessage());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; the footer uses the parent's inflater, and only
        // the holder class differs.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qick_access_bottom_sheet_poi_layout, parent, false);
            return new FooterViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.qick_access_bottom_sheet_poi_layout, parent, false);
            return new CategoriesHolder(view);
        }
    }

    public void setData(List<POICategoriesModel> list) {
        // Builds a new list without notifying the RecyclerView, so it suits loading data before
        // the adapter is attached. Example: eight models that are all shown keep all eight and set
        // categoryListExpended to true; with one hidden, seven of eight are kept and it becomes
        // false.
        categoryList = new ArrayList();
        for (POICategoriesModel model : list) {
            if (model.isShow()) {
                categoryList.add(model);
            }
        }
        categoryListExpended = categoryList.size() == list.size();
    }

    public void setOnItemClickListener(OnItemSelectedListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnSeeMoreListener(OnSeeMoreListener onSeeMoreListener) {
        this.onSeeMoreListener = onSeeMoreListener;
    }

    public void setSearchInstance(Search search) {
        this.search = search;
    }

    public void updateList(List<POICategoriesModel> updatedList) {
        // Clears the existing list in place, so setData must have run first; then it filters as
        // setData does and notifies the RecyclerView to rebind.
        categoryList.clear();
        for (POICategoriesModel model : updatedList) {
            if (model.isShow()) {
                categoryList.add(model);
            }
        }
        categoryListExpended = categoryList.size() == updatedList.size();
        notifyDataSetChanged();
    }

    public class CategoriesHolder extends RecyclerView.ViewHolder {

        public final View root;
        public final ImageView icon;
        public final TextView title;

        public CategoriesHolder(View itemView) {
            super(itemView);
            root = itemView;
            title = itemView.findViewById(R.id.gridTitle_QABT_TVID);
            icon = itemView.findViewById(R.id.poi_category_image_QABT_ImgID);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public final View root;
        public final ImageView icon;
        public final TextView title;

        public FooterViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            title = itemView.findViewById(R.id.gridTitle_QABT_TVID);
            icon = itemView.findViewById(R.id.poi_category_image_QABT_ImgID);
            // Raises the footer icon's elevation, the only visual difference from CategoriesHolder
            // that is set in code.
            icon.setElevation(2f);
        }
    }
}
