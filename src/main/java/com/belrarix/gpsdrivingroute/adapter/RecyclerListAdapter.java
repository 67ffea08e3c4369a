/*
 * Backs a drag-reorderable RecyclerView list of route points, with a source row first, a
 * destination row last, and waypoint rows plus one "add waypoint" row between them; each row is
 * drawn by ItemViewHolder. Row touches report to OnStartDragListener. Pressing the handle sets
 * isItemSelected and starts a drag. The delete icon either resets an end row to its hint or
 * removes a middle row. Tapping the name asks for a search. When the drag ends, onItemClear clears
 * the flag, runs onChangeItem to give each row a role from its position, and rebinds every row.
 * The list is stored as passed in, so the caller sees every change.
 */
package com.belrarix.gpsdrivingroute.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import com.belrarix.gpsdrivingroute.placeselectionhelper.ItemTouchHelperAdapter;
import com.belrarix.gpsdrivingroute.placeselectionhelper.ItemTouchHelperViewHolder;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;

import java.util.Collections;
import java.util.List;

public class RecyclerListAdapter extends RecyclerView.Adapter<RecyclerListAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {

    /**
     * The only channel back to the host: it receives drag starts, deletions, search requests and
     * redraw requests.
     */
    private final OnStartDragListener mDragStartListener;
    private List<RoutePointData> mRoutePointsList;
    private Context mContext;
    /**
     * Shared by all holders. It is true from a handle press until onItemClear, and while it is
     * true bindMovie hides the bullets and the delete icon on every row it binds.
     */
    boolean isItemSelected = false;

    /**
     * Letters shown for waypoints, looked up by waypoint index (0 gives 'A', 3 gives 'D'); eight
     * letters in all.
     */
    char[] wayPointNameArray = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H'};

    /**
     * The list reference is kept rather than copied, so this adapter and the caller change the
     * same list.
     */
    public RecyclerListAdapter(Context mContext, List<RoutePointData> mRoutesPlacesList, OnStartDragListener mDragStartListener) {
        this.mContext = mContext;
        this.mRoutePointsList = mRoutesPlacesList;
        this.mDragStartListener = mDragStartListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.placeselection_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        holder.bindMovie(mRoutePointsList.get(position));
        // The listener returns true for every event, so the handle takes all of its touches; only
        // ACTION_DOWN sets the flag and starts a drag.
        holder.iv_handle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    isItemSelected = true;
                    mDragStartListener.onStartDrag(holder);
                }
                return true;
            }
        });

        holder.iv_place_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not the position captured at bind time,
                // because rows can have moved since. A negative value means the holder has no
                // position, and the guard returns on it.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition < 0 || mRoutePointsList.isEmpty() || currentPosition >= mRoutePointsList.size()) {
                    return;
                }

                // The row object is captured before any removal, so the listener still gets the
                // deleted item afterwards.
                RoutePointData routesPlacesData = mRoutePointsList.get(currentPosition);

                // Source and destination rows are never removed; they are reset to PLACE_EMPTY
                // with their hint text so the list keeps both ends. Any other row is removed and
                // the remaining waypoints are renumbered.
                if (mRoutePointsList.get(currentPosition).getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_SOURCE) {
                    mRoutePointsList.get(currentPosition).setPlaceName(mContext.getResources().getString(R.string.text_choose_starting_point_hint));
                    mRoutePointsList.get(currentPosition).setPlaceType(RoutePointData.PlaceType.PLACE_EMPTY);
                    notifyItemChanged(currentPosition);
                } else if (mRoutePointsList.get(currentPosition).getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_DESTINATION) {
                    mRoutePointsList.get(currentPosition).setPlaceName(mContext.getResources().getString(R.string.text_choose_destination_hint));
                    mRoutePointsList.get(currentPosition).setPlaceType(RoutePointData.PlaceType.PLACE_EMPTY);
                    notifyItemChanged(currentPosition);
                } else {
                    mRoutePointsList.remove(currentPosition);
                    // Renumbering happens before the notifications, so rebound rows show the new
                    // letters. For example, deleting B from waypoints A, B, C leaves A, B.
                    setItemWaypointIndex();
                    notifyItemRemoved(currentPosition);
                    // The full refresh after notifyItemRemoved rebinds the rows whose waypoint
                    // letter changed; a removal notice alone only shifts those rows.
                    notifyDataChanged();
                }
                // The listener gets the affected item, then the whole list, then a redraw request,
                // in that order.
                mDragStartListener.onPlaceDeleted(routesPlacesData);
                mDragStartListener.onPlaceDeleted(mRoutePointsList);
                mDragStartListener.onReDrawAnnotation(mRoutePointsList);
            }
        });

        holder.tv_place_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the row's current position and its category.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition < 0 || currentPosition >= mRoutePointsList.size()) {
                    return;
                }
                mDragStartListener.onStartSearch(currentPosition, mRoutePointsList.get(currentPosition).getPlaceCategory());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRoutePointsList.size();
    }

    /**
     * Removes the row without renumbering waypoints or telling the listener.
     */
    @Override
    public void onItemDismiss(int position) {
        mRoutePointsList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    //Move items
    public boolean onItemMove(int fromPosition, int toPosition) {
        Collections.swap(mRoutePointsList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Numbers the waypoint rows from 0 in list order and sets uniqueID to the index plus 50. For
     * example, waypoints at positions 1 and 3 get indexes 0 and 1 and IDs 50 and 51. Rows of other
     * categories are left alone.
     */
    public void setItemWaypointIndex() {
        int WPIndex = 0;
        int uniqueID = 0;
        for (RoutePointData data : mRoutePointsList) {
            if (data.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
                data.setWaypointIndex(WPIndex);
                uniqueID = WPIndex + 50;
                data.setUniqueID(uniqueID);
                WPIndex = WPIndex + 1;
            }
        }
    }

    /**
     * Assigns roles by position after a drag. Row 0 becomes the source and the last row the
     * destination. A placeholder there (an empty or add row) turns empty with its hint; a real
     * place keeps its data and gets ID 2 or 3. Middle empty rows become add rows, and the last one
     * converted is remembered. Middle real places become waypoints numbered from 0 with ID index
     * plus 50.
     */
    public void onChangeItem() {
        boolean addItemAvailable = false;
        int emptyItemIndex = -1;
        int waypointIndex = 0;
        int uniqueID = 0;
        // Set when a row that was a waypoint now sits at an end, which means the endpoints
        // changed. Trace: [source X, waypoint Y, add, destination Z] with Y dragged to the top
        // gives [Y, X, add, Z]. Y becomes the source with ID 2 and the flag is set, X becomes
        // waypoint 0 with ID 50, and Z keeps ID 3.
        boolean onOrentaionChanged = false;
        for (int i = 0; i < mRoutePointsList.size(); i++) {
            if (i == 0) {
                if (mRoutePointsList.get(i).getPlaceType() != RoutePointData.PlaceType.PLACE_WAYPOINT_ADD && mRoutePointsList.get(i).getPlaceType() != RoutePointData.PlaceType.PLACE_EMPTY) {

                    if (mRoutePointsList.get(i).getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
                        onOrentaionChanged = true;
                    }
                    uniqueID = 2;
                    mRoutePointsList.get(i).setUniqueID(uniqueID);
                } else {
                    mRoutePointsList.get(i).setPlaceName(mContext.getResources().getString(R.string.text_choose_starting_point_hint));
                    mRoutePointsList.get(i).setPlaceType(RoutePointData.PlaceType.PLACE_EMPTY);

                }
                mRoutePointsList.get(i).setPlaceCategory(RoutePointData.PlaceCategory.PLACE_SOURCE);
            } else if (i == mRoutePointsList.size() - 1) {
                if (mRoutePointsList.get(i).getPlaceType() != RoutePointData.PlaceType.PLACE_WAYPOINT_ADD && mRoutePointsList.get(i).getPlaceType() != RoutePointData.PlaceType.PLACE_EMPTY) {

                    if (mRoutePointsList.get(i).getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
                        onOrentaionChanged = true;
                    }
                    uniqueID = 3;
                    mRoutePointsList.get(i).setUniqueID(uniqueID);
                } else {
                    mRoutePointsList.get(i).setPlaceName(mContext.getResources().getString(R.string.text_choose_destination_hint));
                    mRoutePointsList.get(i).setPlaceType(RoutePointData.PlaceType.PLACE_EMPTY);
                }
                mRoutePointsList.get(i).setPlaceCategory(RoutePointData.PlaceCategory.PLACE_DESTINATION);
            } else {
                if (mRoutePointsList.get(i).getPlaceType() == RoutePointData.PlaceType.PLACE_EMPTY) {
                    emptyItemIndex = i;
                    mRoutePointsList.get(i).setPlaceType(RoutePointData.PlaceType.PLACE_WAYPOINT_ADD);
                    mRoutePointsList.get(i).setPlaceCategory(RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD);
                } else if (mRoutePointsList.get(i).getPlaceType() == RoutePointData.PlaceType.PLACE_WAYPOINT_ADD) {
                    addItemAvailable = true;
                } else {
                    mRoutePointsList.get(i).setPlaceCategory(RoutePointData.PlaceCategory.PLACE_WAYPOINT);
                    mRoutePointsList.get(i).setWaypointIndex(waypointIndex);
                    uniqueID = waypointIndex + 50;
                    mRoutePointsList.get(i).setUniqueID(uniqueID);
                    waypointIndex++;
                }
            }
        }


        // Settles the add row. If an add row already exists, a newly converted one is dropped. If
        // only a converted one exists, it is moved to just above the destination. If there is
        // none, a new one is inserted there.
        if (addItemAvailable && emptyItemIndex >= 0) {
            mRoutePointsList.remove(emptyItemIndex);
        } else if (emptyItemIndex > 0) {
            mRoutePointsList.remove(emptyItemIndex);
            // Inserting at size()-1 after the removal places the add row directly above the
            // destination.
            mRoutePointsList.add(mRoutePointsList.size() - 1, new RoutePointData(mContext.getResources().getString(R.string.text_add_waypoint_hint), RoutePointData.PlaceType.PLACE_WAYPOINT_ADD, RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD));
        } else if (!addItemAvailable && emptyItemIndex < 0) {
            mRoutePointsList.add(mRoutePointsList.size() - 1, new RoutePointData(mContext.getResources().getString(R.string.text_add_waypoint_hint), RoutePointData.PlaceType.PLACE_WAYPOINT_ADD, RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD));
        }
        // The list goes to onPlaceDeleted only when an endpoint changed, but a redraw is requested
        // every time.
        if (onOrentaionChanged) {
            mDragStartListener.onPlaceDeleted(mRoutePointsList);
        }

        mDragStartListener.onReDrawAnnotation(mRoutePointsList);
    }

    /**
     * Moves a row according to the place types of the two rows. An add row never moves. Between
     * two real places, the categories are swapped and then the items are swapped, so each role
     * stays at its slot and only the place data moves. Type pairs not listed leave the list
     * unchanged.
     */
    public void onMoveItem(int fromPosition, int toPosition) {
        switch (mRoutePointsList.get(fromPosition).getPlaceType()) {
            case PLACE_WAYPOINT_ADD:
                break;
            case PLACE_USER_SELECTED:
            case PLACE_YOUR_LOCATION:
                switch (mRoutePointsList.get(toPosition).getPlaceType()) {
                    case PLACE_YOUR_LOCATION:
                    case PLACE_USER_SELECTED:
                        RoutePointData.PlaceCategory tempCategory =
                                mRoutePointsList.get(fromPosition).getPlaceCategory();
                        mRoutePointsList.get(fromPosition).setPlaceCategory(
                                mRoutePointsList.get(toPosition).getPlaceCategory());
                        mRoutePointsList.get(toPosition).setPlaceCategory(tempCategory);
                        Collections.swap(mRoutePointsList, fromPosition, toPosition);
                        notifyItemMoved(fromPosition, toPosition);
                        break;
                    case PLACE_WAYPOINT_ADD:
                        if (mRoutePointsList.get(fromPosition).getPlaceCategory() ==
                                RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
                            RoutePointData.PlaceCategory tempCategoryValue =
                                    mRoutePointsList.get(fromPosition).getPlaceCategory();
                            mRoutePointsList.get(fromPosition).setPlaceCategory(
                                    mRoutePointsList.get(toPosition).getPlaceCategory());
                            mRoutePointsList.get(toPosition).setPlaceCategory(tempCategoryValue);
                            Collections.swap(mRoutePointsList, fromPosition, toPosition);
                            notifyItemMoved(fromPosition, toPosition);
                        } else {
                            // The place moves to toPosition and a new empty row takes its slot.
                            RoutePointData routePointData = mRoutePointsList.get(fromPosition);
                            mRoutePointsList.set(fromPosition, new RoutePointData("",
                                    RoutePointData.PlaceType.PLACE_EMPTY, routePointData.getPlaceCategory()));
                            notifyItemChanged(fromPosition);
                            // Inserting at toPosition pushes the rows from there down by one. The
                            // empty row kept its category, so the vacated end still shows its
                            // source or destination icon.
                            mRoutePointsList.add(toPosition, routePointData);
                            notifyItemInserted(toPosition);
                        }
                        break;
                    case PLACE_EMPTY:
                        if (mRoutePointsList.get(fromPosition).getPlaceCategory() ==
                                RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
                            // The waypoint takes the empty row's role. After the swap, the empty
                            // row sits at fromPosition and is removed. For example, waypoint 2
                            // dropped on an empty source at 0 ends up as the source at 0, and the
                            // list shrinks by one.
                            mRoutePointsList.get(fromPosition).setPlaceCategory(
                                    mRoutePointsList.get(toPosition).getPlaceCategory());
                            Collections.swap(mRoutePointsList, fromPosition, toPosition);
                            notifyItemMoved(fromPosition, toPosition);
                            mRoutePointsList.remove(fromPosition);
                            notifyItemRemoved(fromPosition);
                        } else {
                            RoutePointData.PlaceCategory tempCategoryS =
                                    mRoutePointsList.get(fromPosition).getPlaceCategory();
                            mRoutePointsList.get(fromPosition).setPlaceCategory(
                                    mRoutePointsList.get(toPosition).getPlaceCategory());
                            mRoutePointsList.get(toPosition).setPlaceCategory(tempCategoryS);
                            Collections.swap(mRoutePointsList, fromPosition, toPosition);
                            notifyItemMoved(fromPosition, toPosition);
                        }
                        break;
                }
                break;
            case PLACE_EMPTY:
                switch (mRoutePointsList.get(toPosition).getPlaceType()) {
                    case PLACE_YOUR_LOCATION:
                    case PLACE_USER_SELECTED:
                        // Mirror of the case above: a waypoint under an empty row is absorbed into
                        // the empty row's role, and the empty row, now at toPosition, is removed.
                        if (mRoutePointsList.get(toPosition).getPlaceCategory() ==
                                RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
                            mRoutePointsList.get(toPosition).setPlaceCategory(
                                    mRoutePointsList.get(fromPosition).getPlaceCategory());
                            Collections.swap(mRoutePointsList, fromPosition, toPosition);
                            notifyItemMoved(fromPosition, toPosition);
                            mRoutePointsList.remove(toPosition);
                            notifyItemRemoved(toPosition);
                        } else {
                            RoutePointData.PlaceCategory tempCategoryS =
                                    mRoutePointsList.get(fromPosition).getPlaceCategory();
                            mRoutePointsList.get(fromPosition).setPlaceCategory(
                                    mRoutePointsList.get(toPosition).getPlaceCategory());
                            mRoutePointsList.get(toPosition).setPlaceCategory(tempCategoryS);
                            Collections.swap(mRoutePointsList, fromPosition, toPosition);
                            notifyItemMoved(fromPosition, toPosition);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Full refresh, used after a deletion and when a drag ends.
     */
    void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * Inner class, so each holder reads the adapter's isItemSelected and letter array and can call
     * onChangeItem. Its row views are looked up once, in the constructor.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final TextView tv_place_name;
        public final ImageView iv_place_type;
        public final TextView tv_point_name;
        public final ImageView iv_handle;
        public final View view_bullet_top;
        public final View view_bullet_bottom;
        public final ImageView iv_place_delete;

        public ItemViewHolder(View view) {
            super(view);
            tv_place_name = (TextView) view.findViewById(R.id.tv_place_name);
            iv_place_type = (ImageView) view.findViewById(R.id.iv_place_type);
            tv_point_name = (TextView) view.findViewById(R.id.tv_point_name);
            iv_handle = (ImageView) view.findViewById(R.id.iv_handle);
            view_bullet_top = view.findViewById(R.id.view_bullet_top);
            view_bullet_bottom = view.findViewById(R.id.view_bullet_bottom);
            iv_place_delete = (ImageView) view.findViewById(R.id.iv_place_delete);
        }

        /**
         * Dims placeholder rows to 0.52 alpha, chooses an icon or a waypoint letter by category,
         * and sets the delete and bullet visibility.
         */
        public void bindMovie(RoutePointData routesPlacesData) {
            tv_place_name.setText(routesPlacesData.getPlaceName());
            // Defaults are reset on every bind because a reused holder may last have shown a
            // waypoint letter in place of the icon.
            iv_place_type.setVisibility(View.VISIBLE);
            tv_point_name.setVisibility(View.GONE);
            switch (routesPlacesData.getPlaceType()) {
                case PLACE_EMPTY:
                case PLACE_WAYPOINT_ADD:
                    iv_place_type.setAlpha((float) 0.52);
                    tv_place_name.setAlpha((float) 0.52);
                    break;
                case PLACE_USER_SELECTED:
                case PLACE_YOUR_LOCATION:
                    iv_place_type.setAlpha((float) 1.0);
                    tv_place_name.setAlpha((float) 1.0);
                    break;
            }
            switch (routesPlacesData.getPlaceCategory()) {
                case PLACE_SOURCE:
                    iv_place_type.setImageResource(R.drawable.ic_place_black_18dp);
                    break;
                case PLACE_WAYPOINT_ADD:
                    iv_place_type.setImageResource(R.drawable.ic_add_location_black_18dp);
                    break;
                case PLACE_DESTINATION:
                    iv_place_type.setImageResource(R.drawable.ic_flag_white_18dp);
                    break;
                case PLACE_WAYPOINT:
                    iv_place_type.setVisibility(View.GONE);
                    tv_point_name.setVisibility(View.VISIBLE);
                    // Appending "" turns the char into a String; index 1 shows "B".
                    tv_point_name.setText(wayPointNameArray[routesPlacesData.getWaypointIndex()] + "");
                    break;
                default:
                    iv_place_type.setImageResource(R.drawable.ic_circle_white_18dp);
                    break;
            }

            if (isItemSelected) {
                view_bullet_top.setVisibility(View.INVISIBLE);
                view_bullet_bottom.setVisibility(View.INVISIBLE);
                iv_place_delete.setVisibility(View.INVISIBLE);
            } else {
                // Alphas are reset because a holder bound during a drag may be reused.
                view_bullet_top.setAlpha((float) 0.4);
                view_bullet_bottom.setAlpha((float) 0.4);
                iv_place_delete.setAlpha((float) 1);

                // Only real places can be deleted; placeholders keep the icon hidden.
                switch (routesPlacesData.getPlaceType()) {
                    case PLACE_EMPTY:
                    case PLACE_WAYPOINT_ADD:
                        iv_place_delete.setVisibility(View.INVISIBLE);
                        break;
                    case PLACE_USER_SELECTED:
                    case PLACE_YOUR_LOCATION:
                        iv_place_delete.setVisibility(View.VISIBLE);
                        break;
                    default:
                        iv_place_delete.setVisibility(View.INVISIBLE);
                        break;
                }

                // The bullets draw the connecting line: the source has only the lower one, the
                // destination only the upper one, and middle rows both.
                switch (routesPlacesData.getPlaceCategory()) {
                    case PLACE_SOURCE:
                        view_bullet_top.setVisibility(View.INVISIBLE);
                        view_bullet_bottom.setVisibility(View.VISIBLE);
                        break;
                    case PLACE_WAYPOINT:
                    case PLACE_WAYPOINT_ADD:
                        view_bullet_top.setVisibility(View.VISIBLE);
                        view_bullet_bottom.setVisibility(View.VISIBLE);
                        break;
                    case PLACE_DESTINATION:
                        view_bullet_top.setVisibility(View.VISIBLE);
                        view_bullet_bottom.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        view_bullet_top.setVisibility(View.INVISIBLE);
                        view_bullet_bottom.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        }

        @Override
        public void onItemSelected() {
            // Enlarges the dragged row slightly while it is held.
            itemView.setScaleX((float) 1.04);
            itemView.setScaleY((float) 1.02);
        }

        @Override
        public void onItemClear() {
            // The flag is cleared before onChangeItem and the refresh, so the rebind shows the
            // bullets and delete icons again. The roles are fixed before every row is redrawn.
            isItemSelected = false;
            itemView.setScaleX(1.0f);
            itemView.setScaleY(1.0f);
            onChangeItem();
            notifyDataChanged();
        }
    }
}
