/*
 * Lists place search results under one category label in a RecyclerView. Each row shows the place
 * name, the category, the address and an offline icon, and its direction button's text and icon
 * follow the presenter's previous state and the view model's choose-on-map category. Direction and
 * share clicks go to listener objects built with the adapter and the row position.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

import java.util.List;

import app.remoteconfig.CategoryViewHolder;
import androidx.recyclerview.widget.RecyclerView;

public class POICategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final Context context;
    /**
     * Raw list of VMSearchData items; each bind casts the element at its position.
     */
    public final List items;
    public final String categoryName;
    public final OnItemClickListener itemClickListener;
    public final DemoAppPresenter presenter;
    public final DemoAppViewModel viewModel;

    public interface OnItemClickListener
    {
        void onItemClick(VMSearchData vmPlacesData);

        void onShareFabClick(VMSearchData vmPlacesData);
    }

    public POICategoryAdapter(Context context, List<VMSearchData> placesDataList, OnItemClickListener itemClickListener, String categoryName, DemoAppPresenter presenter, DemoAppViewModel demoAppViewModel)
    {
        this.context = context;
        this.items = placesDataList;
        this.itemClickListener = itemClickListener;
        this.categoryName = categoryName;
        this.presenter = presenter;
        this.viewModel = demoAppViewModel;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.poi_horizontal_list_result_layout, parent, false);
        // Subviews are looked up once per holder and kept in its fields, so binding a recycled row
        // needs no lookups.
        CategoryViewHolder holder = new CategoryViewHolder(v);
        holder.nameView = v.findViewById(R.id.category_search_recycler_list_name);
        holder.categoryView = v.findViewById(R.id.category_search_recycler_list_poiCategory_TVID);
        holder.addressView = v.findViewById(R.id.category_search_recycler_list_address);
        holder.directionButton = v.findViewById(R.id.category_search_recycler_list_directBtn);
        holder.offlineIcon = v.findViewById(R.id.offlineView);
        holder.shareButton = v.findViewById(R.id.share_poi_location_fabID);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Every holder made by onCreateViewHolder is a CategoryViewHolder, so the cast in this
        // bridge from the RecyclerView signature holds.
        onBindViewHolder((CategoryViewHolder)holder, position);
    }

    public void onBindViewHolder(CategoryViewHolder holder, int position)
    {
        VMSearchData vmPlacesData = (VMSearchData) items.get(position);
        TextView nameView = holder.nameView;
        TextView addressView = holder.addressView;
        Button directionButton = holder.directionButton;

        nameView.setText(vmPlacesData.getName());
        TextView categoryView = holder.categoryView;
        categoryView.setText(categoryName);
        // Connectivity is checked on each bind, so a row rebound while offline shows the offline
        // icon.
        boolean isInternetAvailable = Utils.isInternetAvailable(context);
        ImageView offlineView = holder.offlineIcon;
        if (isInternetAvailable)
        {
            offlineView.setVisibility(View.GONE);
        }
        else
        {
            offlineView.setVisibility(View.VISIBLE);
        }
        // Both branches set the text so a recycled row never keeps the previous place's address; a
        // null address shows empty.
        if (vmPlacesData.getAddress() != null)
        {
            addressView.setText(String.valueOf(vmPlacesData.getAddress()));
        }
        else
        {
            addressView.setText("");
        }
        // Only when the presenter was in FIND_ROUTE or ROUTE_FOUND does the button edit a route
        // point; for example FIND_ROUTE with PLACE_DESTINATION gives the update-destination label
        // and the directions icon.
        if (presenter.getPreviousState() == ViewPresenter.PresenterState.ROUTE_FOUND || presenter.getPreviousState() == ViewPresenter.PresenterState.FIND_ROUTE)
        {
            if (viewModel.getChooseOnMapCategory() == RoutePointData.PlaceCategory.PLACE_SOURCE)
            {
                directionButton.setText(context.getResources().getText(R.string.text_btn_update_source_point));
                directionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.map_marker_alt_8_start, 0, 0, 0);
            }
            else if (viewModel.getChooseOnMapCategory() == RoutePointData.PlaceCategory.PLACE_DESTINATION)
            {
                directionButton.setText(context.getResources().getText(R.string.text_btn_update_destination_point));
                directionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_directions, 0, 0, 0);
            }
            else if (viewModel.getChooseOnMapCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD)
            {
                directionButton.setText(context.getResources().getText(R.string.text_add_waypoint_hint));
                directionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.waypoint, 0, 0, 0);
            }
            else
            {
                // Any other category, null included, lands here and offers to update a waypoint.
                directionButton.setText(context.getResources().getText(R.string.text_btn_update_waypoint));
                directionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.waypoint, 0, 0, 0);
            }
        }
        else
        {
            // Outside those route states the row simply offers directions.
            directionButton.setText(context.getResources().getText(R.string.textbtn_Directions));
            directionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_directions, 0, 0, 0);
        }

        // New listeners are made on every bind, each holding the position given to that bind.
        directionButton.setOnClickListener(new POICategoryFindRouteListener(this, position));
        holder.shareButton.setOnClickListener(new POICategoryShareListener(this, position));
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }
}
