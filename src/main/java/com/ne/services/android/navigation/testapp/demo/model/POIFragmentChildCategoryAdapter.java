/*
 * Shows a grid of point-of-interest categories in a RecyclerView, mixing header rows, item cells
 * and dividers from one untyped list and reporting taps on items to a POISearchSelectedListener.
 * The constructor installs a CategorySpanSizeLookup on the given GridLayoutManager, so headers and
 * dividers span the full row while items take one column. getItemViewType picks the row kind from
 * the element's class, and onCreateViewHolder and onBindViewHolder switch on that kind. The
 * StickyHeaderInterface methods let a sticky header follow the nearest POICategoriesModel above
 * any position.
 */
package com.ne.services.android.navigation.testapp.demo.model;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.nenativemap.search.Search;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.search.ui.listner.StickyHeaderInterface;

import java.util.List;

import app.remoteconfig.CategoryDividerViewHolder;
import app.remoteconfig.CategoryHeaderViewHolder;
import app.remoteconfig.CategoryItemViewHolder;
import app.remoteconfig.ErrorLogger;

public class POIFragmentChildCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderInterface {

    /**
     * The caller's list is kept by reference, not copied, so later changes to it reach the adapter
     * but still need a notify call before the RecyclerView redraws.
     */
    public final List items;
    public final Context context;
    public final int spanCount;
    public POISearchSelectedListener listener;
    public Search searchInstance;

    public void setSearchInstance(Search search) {
        this.searchInstance = search;
    }

    public POIFragmentChildCategoryAdapter(Context context, POISearchSelectedListener listener, GridLayoutManager gridLayoutManager, int spanCount, List<Object> items) {
        this.context = context;
        this.items = items;
        this.spanCount = spanCount;
        this.listener = listener;
        // With this lookup installed, the layout manager asks this adapter for view types; with
        // spanCount 4, an item takes span 1 and a header or divider takes 4.
        gridLayoutManager.setSpanSizeLookup(new CategorySpanSizeLookup(this));
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is neither a POICategoriesModel nor a POICategoriesItemModel gets type
        // 2 and is shown as a divider.
        if (items.get(position) instanceof POICategoriesModel)
            return 0;
        else if (items.get(position) instanceof POICategoriesItemModel)
            return 1;
        else return 2;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new CategoryHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.poi_fragment_category_item, parent, false));
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.poi_fragment_category_itemlist, parent, false);
            CategoryItemViewHolder viewHolder = new CategoryItemViewHolder(view);
            viewHolder.rootView = view;
            viewHolder.titleView = (TextView) view.findViewById(R.id.gridTitle);
            viewHolder.imageView = (ImageView) view.findViewById(R.id.poi_category_image);
            return viewHolder;
        } else if (viewType == 2) {
            return new CategoryDividerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_poi_category_divider, parent, false));
        }
        // Reached only for a viewType other than 0, 1 or 2; it logs and returns null instead of
        // throwing.
        ErrorLogger.log("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof CategoryHeaderViewHolder) {
            POICategoriesModel siteObj = (POICategoriesModel) items.get(position);
            TextView poiCategoryTitle = ((CategoryHeaderViewHolder) holder).titleView;
            poiCategoryTitle.setText(siteObj.getNAME());
            int color = siteObj.getColor();
            TypedValue typedValue = new TypedValue();
            // The stored colour is a theme attribute id, resolved against the current theme so
            // that typedValue.data holds the actual colour value.
            context.getTheme().resolveAttribute(color, typedValue, true);
            poiCategoryTitle.setTextColor(typedValue.data);
        }
        if (holder instanceof CategoryItemViewHolder) {
            CategoryItemViewHolder viewHolder = (CategoryItemViewHolder) holder;
            ImageView imageView = viewHolder.imageView;

            POICategoriesItemModel siteObj = (POICategoriesItemModel) items.get(position);
            viewHolder.titleView.setText(siteObj.getmSubTitle());
            imageView.setImageResource(siteObj.getIMAGE());
            int color = siteObj.getColor();
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(color, typedValue, true);
            imageView.setColorFilter(typedValue.data);

            // The listener captures the bound position and looks the item up by that position when
            // tapped, so the row must be rebound if items move.
            viewHolder.rootView.setOnClickListener(new PoiItemClickListener(this, position));
        }


    }

    public void setOnPoiSearchItemClickListener(POISearchSelectedListener listener) {
        this.listener = listener;
    }

    private static final class PoiItemClickListener implements View.OnClickListener {

        private final POIFragmentChildCategoryAdapter listerListAdapter;
        private final int position;

        public PoiItemClickListener(POIFragmentChildCategoryAdapter listerListAdapter, int position) {
            this.listerListAdapter = listerListAdapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            POICategoriesItemModel item = (POICategoriesItemModel) listerListAdapter.items.get(position);
            // Uses whichever listener is current at tap time, so a call to
            // setOnPoiSearchItemClickListener takes effect without rebinding.
            listerListAdapter.listener.onSelectItem(item);
        }
    }


    public interface POISearchSelectedListener {
        void onSelectItem(POICategoriesItemModel poiCategoriesItemModel);
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.poi_fragment_category_item;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        POICategoriesModel siteObj = (POICategoriesModel) items.get(headerPosition);
        // Wraps the supplied header view in a fresh holder only to reach its titleView; only the
        // name is set here, not the colour that onBindViewHolder applies.
        CategoryHeaderViewHolder headerHolder = new CategoryHeaderViewHolder(header);
        headerHolder.titleView.setText(siteObj.getNAME());
    }

    @Override
    public boolean isHeader(int itemPosition) {
        return items.get(itemPosition) instanceof POICategoriesModel;
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Walks backward from itemPosition to the first header at or above it: for items [H, I, I,
        // H, I], position 4 gives 3 and position 2 gives 0. If no header is found, the default 0
        // is returned.
        int headerPosition = 0;
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);
        return headerPosition;
    }

}
