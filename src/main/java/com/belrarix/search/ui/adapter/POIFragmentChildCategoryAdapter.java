/*
 * Grid adapter for a flat list that mixes category header models, category item models and any
 * other objects, shown as headers, grid cells and dividers. Item cells take one column, while
 * headers and dividers span the whole row through the span lookup installed on the given layout
 * manager. It also supplies sticky-header data: for any position it walks back to the nearest
 * header and binds that header's name into a separate header view. Tapping a cell passes its item
 * model to the current listener.
 */
package com.belrarix.search.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrarix.search.ui.R;
import com.belrarix.search.ui.listner.OnItemSelectedListener;
import com.belrarix.search.ui.listner.StickyHeaderInterface;
import com.belrarix.search.ui.models.POICategoriesItemModel;
import com.belrarix.search.ui.models.POICategoriesModel;

import java.util.List;

import app.remoteconfig.ErrorLogger;

@SuppressWarnings("Convert2Lambda")
public class POIFragmentChildCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderInterface {

    public OnItemSelectedListener listener;
    /**
     * This holds the caller's dataSet list itself, not a copy. Positions, view types and casts all
     * read it live, so any change to it must be followed by a notify call.
     */
    public final List items;
    public final int spanCount;

    public POIFragmentChildCategoryAdapter(@NonNull Context context, OnItemSelectedListener listener, GridLayoutManager gridLayoutManager, int spanCount, List<Object> dataSet) {
        this.items = dataSet;
        this.spanCount = spanCount;
        this.listener = listener;

        // Category items take a single span, headers and dividers take the full row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // Type 1 is an item model and takes one span, so with spanCount 4, four items
                // share a row; types 0 and 2 return spanCount and fill the row.
                if (getItemViewType(position) == 1) {
                    return 1;
                }
                return spanCount;
            }
        });
    }

    public void setOnPoiSearchItemClickListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Header models map to 0, item models to 1, and anything else, including null, maps to 2
        // and is shown as a divider.
        if (items.get(position) instanceof POICategoriesModel) {
            return 0;
        }
        if (items.get(position) instanceof POICategoriesItemModel) {
            return 1;
        }
        return 2;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.poi_fragment_category_item, parent, false);
            return new HeaderViewHolder(headerView);
        }
        if (viewType == 1) {
            View categoryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.poi_fragment_category_itemlist, parent, false);
            return new ResultsHolder(categoryView);
        }
        if (viewType == 2) {
            View dividerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_poi_category_divider, parent, false);
            return new DividerHolder(dividerView);
        }

        // This branch is reached only for a viewType other than the 0, 1 or 2 that getItemViewType
        // returns.
        ErrorLogger.report("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof HeaderViewHolder) {
            POICategoriesModel section = (POICategoriesModel) items.get(viewHolder.getBindingAdapterPosition());
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            headerViewHolder.nameView.setText(section.getNAME());
            return;
        }
        if (viewHolder instanceof ResultsHolder) {
            ResultsHolder holder = (ResultsHolder) viewHolder;
            POICategoriesItemModel item = (POICategoriesItemModel) items.get(viewHolder.getBindingAdapterPosition());

            holder.titleView.setText(item.getSubTitle());
            holder.imageView.setImageResource(item.getIMAGE());

            // A new click listener is set on each bind. It reads the listener and the position
            // again at click time, so a setter change or a moved holder is picked up, and a click
            // during removal (NO_POSITION) is ignored.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = viewHolder.getBindingAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemSelected((POICategoriesItemModel) items.get(position));
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // This defaults to 0 when no header lies at or above itemPosition. For items [item,
        // header, item], position 0 gives 0 even though index 0 is not a header, while position 2
        // walks back to 1.
        int headerPosition = 0;
        int i = itemPosition;
        // The do-while tests itemPosition itself first, so a header position maps to itself.
        do {
            if (this.isHeader(i)) {
                headerPosition = i;
                break;
            }
            i--;
        } while (i >= 0);
        return headerPosition;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // This is the same layout as the in-list header rows, so the sticky copy matches them.
        return R.layout.poi_fragment_category_item;
    }

    @Override
    public boolean isHeader(int itemPosition) {
        return items.get(itemPosition) instanceof POICategoriesModel;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        POICategoriesModel poiCategoriesModel = (POICategoriesModel) items.get(headerPosition);
        // The fresh holder is used only to find the name TextView in the sticky header view and is
        // not kept.
        HeaderViewHolder headerViewHolder = new HeaderViewHolder(header);
        headerViewHolder.nameView.setText(poiCategoriesModel.getNAME());
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.poi_fragment_name);
            ImageView imageView = itemView.findViewById(R.id.poi_fragment_image);
        }
    }

    public class ResultsHolder extends RecyclerView.ViewHolder {
        /**
         * This hides the inherited itemView field but holds the same view passed to super.
         */
        public final View itemView;
        public final TextView titleView;
        public final ImageView imageView;

        public ResultsHolder(View view) {
            super(view);
            this.itemView = view;
            titleView = view.findViewById(R.id.gridTitle);
            imageView = view.findViewById(R.id.poi_category_image);
        }
    }

    public class DividerHolder extends RecyclerView.ViewHolder {

        public DividerHolder(View itemView) {
            super(itemView);
        }
    }

    public interface POISearchSelectedListener {
        void onSelectItem(POICategoriesItemModel poiItems);
    }
}
