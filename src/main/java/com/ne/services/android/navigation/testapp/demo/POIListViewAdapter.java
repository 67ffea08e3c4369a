/*
 * Feeds POIListView's vertical result list: each VMSearchData entry becomes a result card and each
 * null entry becomes a loading row. Binding picks the direction button's label and icon from the
 * presenter's previous state and the view model's choose-on-map category. It also attaches
 * per-item click listeners that lead back to the POIListviewItemListener. The items list is the
 * caller's own object, so addItem, addMoresearchResult and removeLastItem change it in place, and
 * callers must call notifyDataSetChanged themselves.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import app.remoteconfig.POIItemViewHolder;

public class POIListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list shared with the caller, in which null entries mark loading rows.
     */
    public final List items;
    public final POIListviewItemListener listener;
    public final Context context;
    public final String searchText;
    public final DemoAppPresenter presenter;
    public final DemoAppViewModel viewModel;

    public POIListViewAdapter(List<VMSearchData> items, POIListviewItemListener listener, Context context, String searchText
            , DemoAppPresenter presenter, DemoAppViewModel viewModel) {
        this.items = items;
        this.listener = listener;
        this.context = context;
        this.searchText = searchText;
        this.presenter = presenter;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for a real result and 1 for a null placeholder; onCreateViewHolder maps 1 to
        // the loading layout.
        return (items.get(position) != null) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View v;
        // Any type other than 1 gets a result card, so -1 or an unexpected value still inflates
        // the card layout.
        if (viewType == 0 || viewType == -1) {
            v
                    =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.poi_vertical_list_result_layout, parent,
                            false);
            vh = new POIItemViewHolder(v);
        } else if (viewType == 1) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            vh = new LoadingViewHolder(v);
        } else {
            v
                    =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.poi_vertical_list_result_layout, parent,
                            false);
            vh = new POIItemViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Result cards are fully rebound each time because holders are recycled; a loading holder
        // only needs its spinner set to indeterminate.
        if (holder instanceof POIItemViewHolder) {
            POIItemViewHolder VH = (POIItemViewHolder) holder;
            TextView txtVicinity = VH.addressText;
            Button directionBtn = VH.directionButton;
            VMSearchData item = (VMSearchData) items.get(position);
            VH.nameText.setText(item.getName());
            VH.categoryText.setText(searchText);
            // A null address is written as empty text so that a recycled card does not keep the
            // previous item's address.
            if (item.getAddress() != null)
                txtVicinity.setText(item.getAddress());
            else txtVicinity.setText("");
            txtVicinity.setOnClickListener(new POIListSelectListener(this, item));

            // When a route is already found or being built, the button edits that route. Its label
            // and icon follow which point the view model is choosing: source, destination, a new
            // waypoint, or otherwise an existing waypoint. Outside those states the button reads
            // as Directions.
            if (presenter.getPreviousState() == ViewPresenter.PresenterState.ROUTE_FOUND ||
                    presenter.getPreviousState() == ViewPresenter.PresenterState.FIND_ROUTE) {
                if(viewModel.getChooseOnMapCategory() == RoutePointData.PlaceCategory.PLACE_SOURCE){
                    directionBtn.setText(context.getResources().getText(R.string.text_btn_update_source_point));
                    directionBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.map_marker_alt_8_start, 0, 0, 0);
                }else if(viewModel.getChooseOnMapCategory() == RoutePointData.PlaceCategory.PLACE_DESTINATION){
                    directionBtn.setText(context.getResources().getText(R.string.text_btn_update_destination_point));
                    directionBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_directions, 0, 0, 0);
                }else if(viewModel.getChooseOnMapCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD){
                    directionBtn.setText(context.getResources().getText(R.string.text_add_waypoint_hint));
                    directionBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.waypoint, 0, 0, 0);
                }else {
                    directionBtn.setText(context.getResources().getText(R.string.text_btn_update_waypoint));
                    directionBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.waypoint, 0, 0, 0);
                }
            } else {
                directionBtn.setText(context.getResources().getText(R.string.textbtn_Directions));
                directionBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_directions, 0, 0, 0);
            }

            // New listener objects are bound on every bind, so each click carries the item
            // currently at this position.
            VH.itemLayout.setOnClickListener(new POIListSelectAltListener(this, item));
            directionBtn.setOnClickListener(new POIListDirectionListener(this, item));
            VH.shareButton.setOnClickListener(new POIListShareListener(this, item));

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder VH = (LoadingViewHolder) holder;
            VH.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addMoresearchResult(List<VMSearchData> searchResult) {
        // Appends to the shared list without notifying; POIListView calls notifyDataSetChanged
        // afterwards.
        items.addAll(searchResult);
    }

    public void removeLastItem() {
        // No-op on an empty list; otherwise drops the final entry, such as a trailing loading row.
        if (items != null && items.size() != 0) {
            items.remove(items.size() - 1);
        }
    }

    public void addItem(VMSearchData vmSearchData) {
        items.add(vmSearchData);
    }

    /**
     * Callbacks that a host implements; POIListView passes itself as this listener.
     */
    public interface POIListviewItemListener {

        void onSelectItem(VMSearchData item);

        void onShareFabClick(VMSearchData item);

        void onDirectionBtnClick(VMSearchData item);
    }

    /**
     * Inner, non-static holder for the loading row's progress bar.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBarloading);
        }
    }
}
