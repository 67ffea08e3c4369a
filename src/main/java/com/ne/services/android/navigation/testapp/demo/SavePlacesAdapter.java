/*
 * Fills a RecyclerView with saved places and saved routes read from DatabaseHandle, each group
 * under its own header row. dataSetChanged rebuilds the mixed items list from the database and
 * puts Home, then Work, first among the places; until it runs the list is empty and nothing is
 * shown. getItemViewType maps each item's class to a view type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it and attaches click listeners built around this
 * adapter. Route rows are drawn by stacking one small row per route point through addRoutePoint.
 * The adapter is also the popup menu handler and opens a delete confirmation for the Delete item.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.data.SaveRouteData;
import com.ne.services.android.navigation.testapp.data.WayPointData;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.fragment.SavedFragment;
import com.ne.services.android.navigation.testapp.demo.model.AutocompleteHeaderData;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import app.remoteconfig.DeletePlaceConfirmListener;
import app.remoteconfig.DialogCancelListener;
import app.remoteconfig.ErrorLogger;
import androidx.appcompat.widget.PopupMenu;
import app.remoteconfig.RouteDeleteClickListener;
import app.remoteconfig.RouteOptionsClickListener;
import app.remoteconfig.RouteShareClickListener;
import app.remoteconfig.SavePlacesHeaderViewHolder;
import app.remoteconfig.SavePlacesItemViewHolder;
import app.remoteconfig.SavePlacesPopupClickListener;
import app.remoteconfig.SaveRouteViewHolder;
import androidx.recyclerview.widget.RecyclerView;

public class SavePlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PopupMenu.OnMenuItemClickListener {

    public final Context context;
    /**
     * Holds header, SavePlacesModel and SaveRouteData objects in display order; the raw type lets
     * one list carry all three kinds, and RecyclerView positions index straight into it.
     */
    public final ArrayList items;
    public final DatabaseHandle databaseHandle;
    public final SavePlaceSelectedListener listener;
    public static int counter;
    /**
     * Letters for waypoint rows, picked by index in addRoutePoint; the counter passed for a
     * waypoint must lie in 0–9, the ten labels available here.
     */
    public final char[] pointLabels = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J'};
    public final SavedFragment savedFragment;

    /**
     * Only stores the collaborators; items stays empty until dataSetChanged fills it.
     */
    public SavePlacesAdapter(Context context, SavePlaceSelectedListener savePlaceSelectedListener, DatabaseHandle databaseHandle,
                             SavedFragment savedPlaceTab) {
        this.context = context;
        this.databaseHandle = databaseHandle;
        this.items = new ArrayList();
        listener = savePlaceSelectedListener;
        savedFragment = savedPlaceTab;
    }

    /**
     * Chooses the view type from the item's class: 1 for a header, 2 for a saved place, 3 for a
     * saved route, 4 for anything else; onCreateViewHolder must use the same numbers.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof AutocompleteHeaderData) {
            return 1;
        }
        if (items.get(position) instanceof SavePlacesModel) {
            return 2;
        }
        if (items.get(position) instanceof SaveRouteData) {
            return 3;
        }
        return 4;
    }

    /**
     * Inflates the layout for the view type and stores its child views on the holder so binding
     * needs no lookups; type 4 or any other unknown value is only logged, and null is returned.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.saved_fragment_header_layout,
                            parent, false);
            SavePlacesHeaderViewHolder libviewholder = new
                    SavePlacesHeaderViewHolder(view);
            libviewholder.headerText = (TextView) view.findViewById(R.id.header_textView);
            return libviewholder;
        } else if (viewType == 2) {
            final View view = LayoutInflater.from(context).inflate(R.layout.recent_search_view_item, parent,
                    false);
            SavePlacesItemViewHolder libviewholder = new
                    SavePlacesItemViewHolder(view);
            libviewholder.addressText = (TextView) view.findViewById(R.id.addressLine);
            libviewholder.titleText = (TextView) view.findViewById(R.id.addressTitle);
            libviewholder.moreButton = (ImageView) view.findViewById(R.id.moreBtn);
            return libviewholder;
        } else if (viewType == 3) {
            final View view = LayoutInflater.from(context).inflate(R.layout.savedroute_list, parent,
                    false);
            SaveRouteViewHolder libviewholder = new
                    SaveRouteViewHolder(view);
            libviewholder.routeNameText = (TextView) view.findViewById(R.id.tv_routeName);
            libviewholder.shareButton = (ImageView) view.findViewById(R.id.iv_RouteShare);
            libviewholder.deleteButton = (ImageView) view.findViewById(R.id.iv_RouteDelete);
            libviewholder.optionsButton = (ImageView) view.findViewById(R.id.iv_routeOptions);
            libviewholder.routeDetailsLayout = (LinearLayout) view.findViewById(R.id.ll_routeDetails);
            return libviewholder;
        } else {
            ErrorLogger
                    .log("there is no type that matches the type "
                            + viewType + " + make sure your using types correctly");
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Dispatches on the holder's class rather than on the view type and casts the item at position
     * to the matching model, so items and view types must stay in step.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SavePlacesHeaderViewHolder) {
            AutocompleteHeaderData header = (AutocompleteHeaderData) items.get(position);
            SavePlacesHeaderViewHolder newholder = (SavePlacesHeaderViewHolder) holder;
            newholder.headerText.setText(header.getHeaderName());
        } else if (holder instanceof SavePlacesItemViewHolder) {
            final SavePlacesModel item = (SavePlacesModel) items.get(position);
            SavePlacesItemViewHolder newholder = (SavePlacesItemViewHolder) holder;
            TextView handler = newholder.titleText;
            // TYPE is compared with the enum names exactly; Home and Work places show the type
            // with the name in brackets, e.g. TYPE "Work" and NAME "Tower" give "Work (Tower)",
            // while other places show the name alone.
            if (item.getTYPE().equals(SavedPlacesType.Work.name()) || item.getTYPE().equals(SavedPlacesType.Home.name())) {
                handler.setText(item.getTYPE() + " (" + item.getNAME() + ")");
            } else {
                handler.setText(item.getNAME());
            }
            newholder.addressText.setText(item.getADDRESS());
            // Listeners are rebuilt on every bind so a recycled holder acts on the item now at its
            // position.
            newholder.itemView.setOnClickListener(new SavedPlaceClickListener(SavePlacesAdapter.this,item));
            newholder.moreButton.setOnClickListener(new SavePlacesPopupClickListener(SavePlacesAdapter.this,holder));
        } else if (holder instanceof SaveRouteViewHolder) {
            final SaveRouteData item = (SaveRouteData) items.get(position);
            SaveRouteViewHolder newholder = (SaveRouteViewHolder) holder;
            LinearLayout routeDetailsLayout = newholder.routeDetailsLayout;
            newholder.routeNameText.setText(item.getRouteName());
            // A recycled route holder still holds the previous route's point rows, so they are
            // removed before new rows are added.
            routeDetailsLayout.removeAllViews();
            // Source and destination hide their label, so only waypoints use the counter: with two
            // waypoints the rows read source, A, B, destination, and the destination receives 2.
            int routeCounter = 0;
            String srcName = item.getSourcePlaceName();
            addRoutePoint(routeDetailsLayout, srcName, routeCounter, RoutePointData.PlaceCategory.PLACE_SOURCE);
            ArrayList<WayPointData> waypointData = item.getWayPoints();
            for (WayPointData wayPoint : waypointData) {
                String waypoint = wayPoint.getPlaceName();
                addRoutePoint(routeDetailsLayout, waypoint, routeCounter, RoutePointData.PlaceCategory.PLACE_WAYPOINT);
                routeCounter++;
            }
            String destName = item.getDestPlaceName();
            addRoutePoint(routeDetailsLayout, destName, routeCounter, RoutePointData.PlaceCategory.PLACE_DESTINATION);
            newholder.shareButton.setOnClickListener(new RouteShareClickListener(SavePlacesAdapter.this,item));
            newholder.deleteButton.setOnClickListener(new RouteDeleteClickListener(SavePlacesAdapter.this,item));
            newholder.optionsButton.setOnClickListener(new RouteOptionsClickListener(SavePlacesAdapter.this,item));
        }
    }

    /**
     * Inflates one point row without attaching it, so its layout parameters come from
     * routeDetailsLayout, sets the icon by category, shows a letter only for waypoints, then
     * appends the row to the layout.
     */
    public final void addRoutePoint(LinearLayout routeDetailsLayout, String pointName, int counter, RoutePointData.PlaceCategory category) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_saved_route_name, routeDetailsLayout, false);
        TextView tv_point = itemView.findViewById(R.id.tv_point_name);
        TextView tv_pointName = itemView.findViewById(R.id.tv_place_name);
        ImageView iv_placeType = itemView.findViewById(R.id.iv_placeType);
        if (category == RoutePointData.PlaceCategory.PLACE_SOURCE) {
            tv_point.setVisibility(View.GONE);
            iv_placeType.setImageResource(R.drawable.ic_place_black_18dp);
        } else if (category == RoutePointData.PlaceCategory.PLACE_DESTINATION) {
            tv_point.setVisibility(View.GONE);
            iv_placeType.setImageResource(R.drawable.ic_flag_white_18dp);
        } else {
            tv_point.setText(pointLabels[counter] + "");
            tv_point.setVisibility(View.VISIBLE);
            iv_placeType.setImageResource(R.drawable.ic_circle_white_18dp);
        }
        tv_pointName.setText(pointName);
        routeDetailsLayout.addView(itemView);
    }

    /**
     * Empties the list and redraws; the database is not touched.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds items from the database: a locations header and the places when there are any, then
     * a routes header and the routes when there are any, so an empty group gets no header;
     * isChannel goes unchanged to getSavePlacesItem.
     */
    public void dataSetChanged(boolean isChannel) {
        items.clear();
        List<SavePlacesModel> placesList = databaseHandle.getSavePlacesItem(isChannel);
        if (!placesList.isEmpty()) {
            items.add(new AutocompleteHeaderData(context.getResources().getString(R.string.text_savelocation_locations)));

            // The loop below starts at index 1, so a Home already at index 0 is recorded here.
            boolean isHomePresent = false;
            if (placesList.get(0).getTYPE().equals(SavedPlacesType.Home.name())) {
                isHomePresent = true;
            }

            // Moves Home to the front and Work just after Home, or to the front when no Home has
            // been seen yet, editing placesList in place, so the returned list must allow add and
            // remove. Trace [Other, Work, Home]: index 0 is Other; at i=1 Work with no Home goes
            // to the front, giving [Work, Other, Home]; at i=2 Home goes to the front, giving
            // [Home, Work, Other].
            for (int i = 1; i < placesList.size(); i++) {
                if (placesList.get(i).getTYPE().equals(SavedPlacesType.Home.name())) {
                    placesList.add(0, placesList.remove(i));
                    isHomePresent = true;
                } else if (placesList.get(i).getTYPE().equals(SavedPlacesType.Work.name()) && isHomePresent) {
                    placesList.add(1, placesList.remove(i));
                } else if (placesList.get(i).getTYPE().equals(SavedPlacesType.Work.name()) && !isHomePresent) {
                    placesList.add(0, placesList.remove(i));
                }
            }
            items.addAll(placesList);
        }
        List<SaveRouteData> routeList = databaseHandle.getAllSavedRoutesData();
        if (!routeList.isEmpty()) {
            items.add(new AutocompleteHeaderData(context.getResources().getString(R.string.text_saveroute_routes)));
            items.addAll(routeList);
        }
        notifyDataSetChanged();
    }

    /**
     * Handles only the Delete item, by asking for confirmation; the deletion itself belongs to
     * DeletePlaceConfirmListener built on this adapter. Returns true to mark that click consumed
     * and false for every other item.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.delete) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setIcon(R.drawable.deleteplace);
            builder.setTitle(builder.getContext().getText(R.string.misc_delete_place_title));
            builder.setMessage(R.string.misc_delete_saved_place_message);
            builder.setPositiveButton(builder.getContext().getText(R.string.download_yes), new DeletePlaceConfirmListener(SavePlacesAdapter.this));
            builder.setNegativeButton(builder.getContext().getText(R.string.download_No), new DialogCancelListener(9));
            builder.show();
            return true;
        }
        return false;
    }

    /**
     * Implemented by the host passed to the constructor and kept in listener; onSelectItem
     * receives the chosen SavePlacesModel.
     */
    public interface SavePlaceSelectedListener {
        void onSelectItem(SavePlacesModel item);

        void onFooterSelected();

    }


}
