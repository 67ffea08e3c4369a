/*
 * Binds each saved route to a list row that shows the route name, a vertical stack of its stops
 * (source, lettered waypoints, destination) and share, delete and draw icons. Each icon calls back
 * into RouteFragment with the row's SaveRouteData. getView recycles rows through a ViewHolder and
 * rebuilds the stop stack on every bind. addPlaceNameView inflates one stop row and picks its icon
 * and label by place category. The list handed to the constructor is also given to the
 * ArrayAdapter base, so both work on the same entries.
 */
package com.belrarix.gpsdrivingroute.vmfavourite.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentatec.ngx.SKCoordinate;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import com.belrarix.gpsdrivingroute.vmfavourite.data.SaveRouteData;
import com.belrarix.gpsdrivingroute.vmfavourite.data.WayPointData;
import com.belrarix.gpsdrivingroute.vmfavourite.fragment.RouteFragment;

import java.util.ArrayList;
import java.util.List;

public class SavedRouteListAdapter extends ArrayAdapter<SaveRouteData>{

    Context context;
    RouteFragment routeFragment;
    private LayoutInflater inflater;
    private List<SaveRouteData> myRouteList;
    Activity activity;
    /**
     * Waypoint labels by index: the first waypoint shows A, the second B, up to J for index 9.
     * addPlaceNameView indexes this array directly with the waypoint position.
     */
    char[] wayPointNameArray = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J'};

    public SavedRouteListAdapter(Activity activity, List<SaveRouteData> mRouteList, RouteFragment routeFragment) {
        super(activity, R.layout.savedroute_list, mRouteList);
        this.context = activity;
        this.activity = activity;
        this.myRouteList = mRouteList;
        this.routeFragment = routeFragment;
        this.inflater = activity.getLayoutInflater();
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        ViewHolder holder;

        // A null view means there is no row to recycle, so the row is inflated and its child views
        // are cached in a ViewHolder stored as the untagged tag. Recycled rows read the holder
        // back instead of searching for the views again.
        if (view == null) {

            view = inflater.inflate(R.layout.savedroute_list, null);
            holder = new ViewHolder();
            holder.tv_RouteName = view.findViewById(R.id.tv_routeName);
            holder.iv_RouteShare = view.findViewById(R.id.iv_RouteShare);
            holder.iv_RouteDelete = view.findViewById(R.id.iv_RouteDelete);
            holder.iv_RouteOptions = view.findViewById(R.id.iv_routeOptions);
            holder.ll_routeDetails = view.findViewById(R.id.ll_routeDetails);
            view.setTag(holder);
            // The child views are also stored under keyed tags, but getView itself reads only the
            // untagged holder.
            view.setTag(R.id.tv_locationName, holder.tv_RouteName);
            view.setTag(R.id.iv_LocationShare, holder.iv_RouteShare);
            view.setTag(R.id.iv_LocationDelete, holder.iv_RouteDelete);
            view.setTag(R.id.iv_routeOptions, holder.iv_RouteOptions);
            view.setTag(R.id.ll_routeDetails, holder.ll_routeDetails);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tv_RouteName.setText(myRouteList.get(position).getRouteName());
        List<RoutePointData> saveRoutePointsList = new ArrayList<>();
        // A recycled row still holds the stop rows of the route it showed before, so they are
        // cleared before the new stops are added.
        holder.ll_routeDetails.removeAllViews();

        // count supplies the waypoint letter index: waypoints get 0, 1, 2 and so on, so a route
        // with two waypoints shows A and B between its source and destination.
        int count = 0;

        RoutePointData sourcePointData = new RoutePointData(myRouteList.get(position).getSourcePlaceName(), RoutePointData.PlaceType.PLACE_USER_SELECTED, RoutePointData.PlaceCategory.PLACE_SOURCE);
        // The stored coordinates are strings and must parse as doubles, otherwise getView throws.
        // SKCoordinate receives longitude first here.
        SKCoordinate sourceCoordinate = new SKCoordinate(Double.valueOf(myRouteList.get(position).getSourceLng()), Double.valueOf(myRouteList.get(position).getSourceLat()));
        sourcePointData.setPlaceCoordinate(sourceCoordinate);
        saveRoutePointsList.add(sourcePointData);
        // Source and destination rows hide the letter label, so the index passed for them has no
        // visible effect.
        addPlaceNameView(holder.ll_routeDetails, myRouteList.get(position).getSourcePlaceName(), 0, RoutePointData.PlaceCategory.PLACE_SOURCE);

        for (WayPointData wayPointData : myRouteList.get(position).getWayPoints()) {
            RoutePointData pointData = new RoutePointData(wayPointData.getPlaceName(), RoutePointData.PlaceType.PLACE_USER_SELECTED, RoutePointData.PlaceCategory.PLACE_WAYPOINT);
            SKCoordinate pointCoordinate = new SKCoordinate(Double.valueOf(wayPointData.getWaypoint_lng()), Double.valueOf(wayPointData.getWaypoint_lat()));
            pointData.setPlaceCoordinate(pointCoordinate);
            saveRoutePointsList.add(pointData);
            addPlaceNameView(holder.ll_routeDetails, wayPointData.getPlaceName(), count, RoutePointData.PlaceCategory.PLACE_WAYPOINT);
            count++;
        }

        RoutePointData destRoutePointData = new RoutePointData(myRouteList.get(position).getDestPlaceName(), RoutePointData.PlaceType.PLACE_USER_SELECTED, RoutePointData.PlaceCategory.PLACE_DESTINATION);
        SKCoordinate destRoutePointCoordinate = new SKCoordinate(Double.valueOf(myRouteList.get(position).getDestLng()), Double.valueOf(myRouteList.get(position).getDestLat()));
        destRoutePointData.setPlaceCoordinate(destRoutePointCoordinate);
        saveRoutePointsList.add(destRoutePointData);
        // After the loop count equals the number of waypoints. It is raised once more for the
        // destination, whose label is hidden anyway.
        count++;
        addPlaceNameView(holder.ll_routeDetails, myRouteList.get(position).getDestPlaceName(), count, RoutePointData.PlaceCategory.PLACE_DESTINATION);

        holder.iv_RouteShare.setTag(Integer.valueOf(myRouteList.get(position).getRouteId()));
        // Listeners are replaced on every bind and capture this call's position, so a recycled row
        // always acts on the route it currently shows.
        holder.iv_RouteShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                routeFragment.shareRoute(myRouteList.get(position));

            }
        });

        holder.iv_RouteDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                routeFragment.deleteRoute(myRouteList.get(position));
            }
        });

        holder.iv_RouteOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                routeFragment.route_drawRoute(myRouteList.get(position));
            }
        });
        return view;
    }

    /**
     * Inflating against the container with attachToRoot false gives the stop row the container's
     * layout params without attaching it. The row is attached explicitly at the end.
     */
    private void addPlaceNameView(LinearLayout Layout, String placeName, int position, RoutePointData.PlaceCategory placeCategory) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_saved_route_name, Layout, false);
        TextView tv_point_name = view.findViewById(R.id.tv_point_name);
        TextView tv_place_name = view.findViewById(R.id.tv_place_name);
        ImageView iv_placeType = view.findViewById(R.id.iv_placeType);

        if (placeCategory == RoutePointData.PlaceCategory.PLACE_SOURCE) {
            tv_point_name.setVisibility(View.GONE);
            iv_placeType.setImageResource(R.drawable.ic_place_black_18dp);
        } else if (placeCategory == RoutePointData.PlaceCategory.PLACE_DESTINATION) {
            tv_point_name.setVisibility(View.GONE);
            iv_placeType.setImageResource(R.drawable.ic_flag_white_18dp);
        } else {
            // For a waypoint, position picks the letter from wayPointNameArray, so position 2
            // shows C.
            tv_point_name.setText("" + wayPointNameArray[position]);
            tv_point_name.setVisibility(View.VISIBLE);
            iv_placeType.setImageResource(R.drawable.ic_circle_white_18dp);
        }
        tv_place_name.setText(placeName);
        Layout.addView(view);
    }

    /**
     * Caches a row's child views so findViewById runs only when the row is first inflated.
     */
    static class ViewHolder {
        TextView tv_RouteName;
        ImageView iv_RouteShare;
        ImageView iv_RouteDelete;
        ImageView iv_RouteOptions;
        LinearLayout ll_routeDetails;
    }
}
