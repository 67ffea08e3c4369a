/*
 * Lists snap-feed filters in a RecyclerView, each with its name and feed count, and narrows the
 * list by name through an android.widget.Filter. The displayed list mItemList is the list passed
 * to the constructor, and filtering changes it in place. The full list to search comes from
 * setOriginalList, which has to be called before the filter runs. Row clicks go to the listener
 * set with setOnFeedItemListener, together with the row's position.
 */
package com.belrarix.gpsdrivingroute.vmsnapfeed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.vmsnapfeed.data.SnapFeedFilterData;
import com.belrarix.gpsdrivingroute.vmsnapfeed.helper.OnFeedItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SnapFeedFilterAdapter extends RecyclerView.Adapter<SnapFeedFilterAdapter.ViewHolder> implements Filterable {

    public Context mContext;
    /**
     * The caller's list itself; publishResults clears and refills it, so the caller sees the
     * filtered contents too.
     */
    private List<SnapFeedFilterData> mItemList;
    private List<SnapFeedFilterData> filteredList;
    /**
     * Source for every filter pass and never changed here; an empty constraint matches every item
     * in it, which restores the full list.
     */
    private List<SnapFeedFilterData> mOriginalList;
    private OnFeedItemClickListener mFeedItemListener;
    ViewHolder viewHolder;

    Filter mFilter = new Filter() {

        @Override
        public String convertResultToString(Object resultValue) {
            return (String) resultValue;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Runs on a worker thread as the Filter API does. Matching is a case-insensitive
            // substring test on the trimmed constraint, so " CAR " becomes "car" and matches both
            // "Carpool" and "sidecar". A null constraint returns empty results with a count of 0.
            String filterString = "";
            if (constraint != null) {
                // filteredList is replaced with a fresh list on every pass, filled, and then
                // handed to publishResults.
                filteredList = new ArrayList<>();
                for (SnapFeedFilterData item : mOriginalList) {
                    filterString = constraint.toString().toLowerCase().trim();
                    if (item.getFilterName().toLowerCase().contains(filterString)) {
                        filteredList.add(item);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                filterResults.count = filteredList.size();
                return filterResults;
            }
            return new FilterResults();
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<SnapFeedFilterData> items = (ArrayList<SnapFeedFilterData>) results.values;
            // Only a non-empty result replaces the shown items, so a constraint with no matches,
            // or a null one, leaves the previous list on screen. This runs on the UI thread, where
            // notifyDataSetChanged has to be called.
            if (results != null && results.count > 0) {
                mItemList.clear();
                for (SnapFeedFilterData item : items) {
                    mItemList.add(item);
                }
                notifyDataSetChanged();
            }
        }
    };

    public SnapFeedFilterAdapter(Context context, ArrayList<SnapFeedFilterData> mList) {
        this.mItemList = mList;
        mContext = context;
        // Replaced on every filtering pass, so this empty list is only used before the first
        // filter runs.
        filteredList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.snap_feed_filter_list_item, null);
        // Holds only the most recently created holder.
        viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.filterName.setText(mItemList.get(position).getFilterName());
        holder.filterCount.setText("(" + mItemList.get(position).getFeedCount() + ")");
        // position is captured when the row is bound, so the listener gets the index into
        // mItemList as it stood at binding time.
        holder.filterItemHud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFeedItemListener != null) {
                    mFeedItemListener.onFeedItemClick(view, position);
                }
            }
        });
    }

    // Return the size of your dataset
    @Override
    public int getItemCount() {
        return mItemList.size();
    }
    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView  filterName;
        TextView filterCount;
        RelativeLayout filterItemHud;

        public ViewHolder(View v) {
            super(v);
            filterItemHud=v.findViewById(R.id.filter_item_hud);
            filterName=v.findViewById(R.id.feed_filter_item_name);
            filterCount=v.findViewById(R.id.feed_filter_item_count);
        }
    }

    /**
     * Can be left unset; clicks are then ignored by the null check in onBindViewHolder.
     */
    public void setOnFeedItemListener(OnFeedItemClickListener listener) {
        mFeedItemListener = listener;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    public void setOriginalList(List<SnapFeedFilterData> mOriginalList) {
        this.mOriginalList = mOriginalList;
    }
}
