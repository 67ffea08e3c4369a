/*
 * Lists saved places and routes from the shared DatabaseHandle through SavePlacesAdapter and turns
 * a selection into map actions. Those actions run through a presenter and a view model that
 * subscribe stores in static fields, shared by every instance. Choosing a place moves the camera
 * and sets the choose-on-map model. A saved route becomes an ordered list of route points (source,
 * waypoints, destination) that findQuickRoute hands to the view model. shareRoute builds a share
 * link of the route's coordinates, and savedFragmentUpdate refreshes the list and the empty-state
 * text when the activity is created and when the fragment becomes visible.
 */
package com.ne.services.android.navigation.testapp.demo.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.routedata.Coordinate;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.data.SaveRouteData;
import com.ne.services.android.navigation.testapp.data.WayPointData;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.DemoAppPresenter;
import com.ne.services.android.navigation.testapp.demo.DemoAppViewModel;
import com.ne.services.android.navigation.testapp.demo.SavePlacesAdapter;
import com.ne.services.android.navigation.testapp.demo.decorator.InsetDivider;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.remoteconfig.NegativeClickListener;
import app.remoteconfig.ShareData;
import app.remoteconfig.DialogClickHandler;
import app.remoteconfig.ShareHelperKt;
import app.remoteconfig.ShareType;

public class SavedFragment extends Fragment implements SavePlacesAdapter.SavePlaceSelectedListener {

    public SavePlacesAdapter adapter;
    public View rootView;
    public RecyclerView recyclerView;
    public TextView emptyView;
    /**
     * Null until subscribe runs; onSelectItem uses both without a check, while findQuickRoute
     * returns early when either is null.
     */
    public static DemoAppPresenter presenter;
    public static DemoAppViewModel viewModel;


    /**
     * Runs after onCreateView, so the adapter exists by the time the list is refreshed here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        savedFragmentUpdate();
    }

    public void onFooterSelected() {
    }

    public void onSelectItem(SavePlacesModel savePlacesModel) {
        // LngLat takes longitude first, then latitude.
        LngLat item = new LngLat(savePlacesModel.getLONGITUDE(), savePlacesModel.getLATITUDE());
        presenter.onUpdateCamera(item, 16);
        presenter.placeSelectionViewResultClick();
        viewModel.setChooseOnMapModel(item, savePlacesModel.getNAME(), savePlacesModel.getADDRESS());
        presenter.hideSearchKeyboard();
    }

    /**
     * Does nothing until onCreateView has built the adapter. After the reload it scrolls back to
     * the top and shows the empty view only when the item count is 0.
     */
    public void savedFragmentUpdate() {
        if (adapter != null) {
            adapter.dataSetChanged(true);
            recyclerView.getLayoutManager().scrollToPosition(0);
            if (adapter.getItemCount() != 0)
                emptyView.setVisibility(View.GONE);
            else
                emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Can be called before the view exists; the adapter null check in savedFragmentUpdate then
     * skips the refresh.
     */
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            savedFragmentUpdate();
        }
    }

    public void init(DatabaseHandle databaseHandle) {
    }

    public void subscribe(DemoAppPresenter demoAppPresenter, DemoAppViewModel demoAppViewModel) {
        presenter = demoAppPresenter;
        viewModel = demoAppViewModel;
    }

    /**
     * The list is always handed to the view model once subscribed, but a route is requested only
     * when isCheckRoutePoints accepts the points.
     */
    public void findQuickRoute(List<RoutePointData> list) {
        if (viewModel == null || presenter == null) {
            return;
        }
        viewModel.setSelectedRoutePointsList(list);
        if (viewModel.isCheckRoutePoints()) {
            presenter.onFindRouteClicked();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_saved, container, false);
        if (rootView != null) {
            recyclerView = rootView.findViewById(R.id.saveRecyclerView);
            // The fragment goes in as two arguments, along with the process-wide DatabaseHandle
            // instance.
            adapter = new SavePlacesAdapter(getContext(), this,
                    DatabaseHandle.getInstance(getContext()), this);
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new InsetDivider.Builder(getContext())
                    .orientation(1)
                    .dividerHeight(getResources().getDimensionPixelSize(R.dimen.divider_height))
                    .color(Utils.getThemeColor(R.attr.autoCompleteSearchViewDividerColor,getContext()))
                    .insets(getResources().getDimensionPixelSize(R.dimen.divider_inset), 0)
                    .build());

            // Starts hidden or shown according to its layout, until savedFragmentUpdate sets it
            // from the item count.
            emptyView = rootView.findViewById(R.id.noItemFound);
        }
        return rootView;
    }

    /**
     * Cancelable, so back or an outside tap leaves the route untouched; only the yes button hands
     * the route and the database to DialogClickHandler.
     */
    public void deleteRoute(SaveRouteData saveRouteData, DatabaseHandle databaseHandle) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getResources().getString(R.string.text_SaveRoute_Delete));
        builder.setCancelable(true);
        builder.setPositiveButton(
                getResources().getString(R.string.download_yes),
                new DialogClickHandler(this, databaseHandle, saveRouteData, 2));
        builder.setNegativeButton(getResources().getString(R.string.download_No), new NegativeClickListener(10));
        builder.show();
    }

    public void shareRoute(SaveRouteData saveRouteData) {
        Context activity = getContext();
        if (activity == null || saveRouteData == null) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Points are written longitude first as lng,lat pairs joined by ';', in the order source,
        // waypoints, destination. Example: source 77.1,28.6, one waypoint 77.2,28.7 and
        // destination 77.3,28.8 append 77.1,28.6;77.2,28.7;77.3,28.8.
        stringBuilder.append("https://maps.example/share?type=route&points=");
        stringBuilder.append(saveRouteData.getSourceLng());
        stringBuilder.append(",");
        stringBuilder.append(saveRouteData.getSourceLat());
        // Copying the waypoints needs a non-null list here, unlike findSavedRoute, which accepts
        // null.
        ArrayList arrayList = new ArrayList(saveRouteData.getWayPoints());
        int i;
        for (i = 0; i < arrayList.size(); i++) {
            stringBuilder.append(";");
            stringBuilder.append(((WayPointData) arrayList.get(i)).getWaypoint_lng());
            stringBuilder.append(",");
            stringBuilder.append(((WayPointData) arrayList.get(i)).getWaypoint_lat());
        }
        stringBuilder.append(";");
        stringBuilder.append(saveRouteData.getDestLng());
        stringBuilder.append(",");
        stringBuilder.append(saveRouteData.getDestLat());
        Log.i("Total Url Size", stringBuilder.length() + "");
        Log.i("Total Url ", stringBuilder + "");
        // The limit counts the whole link, prefix included; a link of 1000 characters or more gets
        // an alert instead of the share dialog.
        if (stringBuilder.length() < 1000) {
            // Only the link position of ShareData is filled; every other argument is null or 0.
            ShareData data = new ShareData(null, 0, 0, 0,
                    null, null, null,
                    stringBuilder.toString(), null);
            ShareHelperKt.showShareDialogWithCallback(activity, ShareType.ROUTE_SHARE, data, null);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(getResources().getString(R.string.text_SaveRoute_ShareUrlLengthAlert));
            builder.setPositiveButton(getResources().getString(R.string.ok_label), null);
            AlertDialog alert11 = builder.create();
            alert11.show();
        }
    }

    /**
     * Coordinates are stored as strings and parsed with Double.parseDouble, so a null or
     * non-numeric value throws. Coordinate takes latitude first, unlike LngLat.
     */
    public void findSavedRoute(SaveRouteData saveRouteData) {
        ArrayList<RoutePointData> routePointsList = new ArrayList<>();
        RoutePointData sourceRoutePoint = new RoutePointData(saveRouteData.getSourcePlaceName(), RoutePointData.PlaceType.PLACE_USER_SELECTED, RoutePointData.PlaceCategory.PLACE_SOURCE);
        sourceRoutePoint.setPlaceCoordinate(new Coordinate(Double.parseDouble(saveRouteData.getSourceLat()), Double.parseDouble(saveRouteData.getSourceLng())));
        routePointsList.add(sourceRoutePoint);

        ArrayList allWayPoints = saveRouteData.getWayPoints();
        // With a null or empty waypoint list, the route has just two points: source and
        // destination.
        if (allWayPoints != null && allWayPoints.size() > 0) {
            Iterator waypintit = allWayPoints.iterator();
            while (waypintit.hasNext()) {
                WayPointData wayPointData = (WayPointData) waypintit.next();
                RoutePointData routePoint = new RoutePointData(wayPointData.getPlaceName(), RoutePointData.PlaceType.PLACE_USER_SELECTED, RoutePointData.PlaceCategory.PLACE_WAYPOINT);
                routePoint.setPlaceCoordinate(new Coordinate(Double.parseDouble(wayPointData.getWaypoint_lat()), Double.parseDouble(wayPointData.getWaypoint_lng())));
                routePointsList.add(routePoint);
            }
        }

        RoutePointData destinationRoutePoint = new RoutePointData(saveRouteData.getDestPlaceName(), RoutePointData.PlaceType.PLACE_USER_SELECTED, RoutePointData.PlaceCategory.PLACE_DESTINATION);
        destinationRoutePoint.setPlaceCoordinate(new Coordinate(Double.parseDouble(saveRouteData.getDestLat()), Double.parseDouble(saveRouteData.getDestLng())));
        routePointsList.add(destinationRoutePoint);

        // The points keep the saved order, and the source is always first and the destination
        // always last.
        findQuickRoute(routePointsList);
    }
}
