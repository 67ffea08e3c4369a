/*
 * Backs a reorderable list of route stops, where onChangeItem makes the first row the start, the
 * last row the destination and the rows between lettered waypoints, and keeps one add-waypoint row
 * before the destination. Each bind renumbers the waypoints through setItemWaypointIndex, picks
 * the icon or letter and the delete and bullet visibility from the row's category and type, and
 * attaches new drag, delete and search listeners. Drags reach onItemMove, which swaps rows, and
 * onMoveItem, which swaps or merges two rows by their place types. When a drag ends, onItemClear
 * calls onChangeItem and then redraws the whole list. The list is the caller's own object, changed
 * in place, and changes are reported to the drag listener so the map annotations follow.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType;
import com.ne.services.android.navigation.testapp.placeselectionhelper.ItemTouchHelperAdapter;
import com.ne.services.android.navigation.testapp.placeselectionhelper.ItemTouchHelperViewHolder;
import com.ne.services.android.navigation.testapp.placeselectionhelper.OnStartDragListener;

import java.util.Collections;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public class RouteOptionPlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {

	/**
	 * Raw list of RoutePointData, so every read casts its elements; it is the same object the
	 * constructor received, so every removal, insertion and swap here is seen by the caller.
	 */
	public final List  routePoints;
	public final OnStartDragListener dragListener;
	public final Context context;
	public boolean enableClick;
	/**
	 * Shared by all holders: while true, bindMovie hides both bullets and the delete icon, and
	 * onItemClear sets it back to false.
	 */
	public boolean dragging = false;
	/**
	 * A waypoint's unique ID is this base plus its waypoint index, so the third waypoint (index 2)
	 * gets 52.
	 */
	public static final int VIA_POINT_ICON_ID = 50;
	public static final int QUICK_PIN_ORIGIN_ICON_ID = 2;
	public static final int QUICK_PIN_DESTINATION_ICON_ID = 3;
	/**
	 * bindMovie uses a waypoint's index to pick its letter, so that index has to stay within 0–7,
	 * the length of this array.
	 */
	public final char []waypointLabels = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H'};

	public RouteOptionPlacesAdapter(Context context, List<RoutePointData> data, OnStartDragListener dragListener) {

		this.context = context;
		this.routePoints = data;
		this.dragListener = dragListener;
	}

	/**
	 * Holds the views of one row and reacts to the start and end of a drag on that row.
	 */
	public class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
		public final TextView tv_place_name;
		public final TextView tv_point_name;
		public final ImageView iv_place_type;
		public final ImageView iv_handle;
		public final ImageView iv_place_delete;
		public final View view_bullet_bottom;
		public final View view_bullet_top;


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
		 * Fills the row from one RoutePointData: the category picks an icon, or a letter for a
		 * waypoint, and outside a drag the type decides the delete icon and the category decides
		 * the bullets.
		 */
		public void bindMovie(RoutePointData item) {
			tv_place_name.setText(item.getPlaceName());
			iv_place_type.setVisibility(View.VISIBLE);
			tv_point_name.setVisibility(View.GONE);
			// Renumbers every waypoint in the current list order before the letter is read, so
			// after a move the letters follow the new order rather than stale indices.
			setItemWaypointIndex();
			switch (item.getPlaceCategory()) {
				case PLACE_SOURCE:
					iv_place_type.setImageResource(R.drawable.ic_current_location);
					break;
				case PLACE_DESTINATION:
					iv_place_type.setImageResource(R.drawable.ic_location_icon);
					break;
				case PLACE_WAYPOINT_ADD:
					iv_place_type.setImageResource(R.drawable.ic_way_point_flag);
					break;
				case PLACE_WAYPOINT:
					iv_place_type.setVisibility(View.GONE);
					tv_point_name.setVisibility(View.VISIBLE);
					// Waypoint index 0 shows "A", index 1 shows "B", and so on.
					tv_point_name.setText("" + waypointLabels[item.getWaypointIndex()]);
					break;
				default:
					iv_place_type.setImageResource(R.drawable.ic_circle_white_18dp);
					break;
			}
			if (dragging) {
				view_bullet_top.setVisibility(View.INVISIBLE);
				view_bullet_bottom.setVisibility(View.INVISIBLE);
				iv_place_delete.setVisibility(View.INVISIBLE);
			} else {
				view_bullet_top.setAlpha(0.4f);
				view_bullet_bottom.setAlpha(0.4f);
				iv_place_delete.setAlpha(1);
				// Only rows holding a real place (user-selected or current location) show the
				// delete icon; empty and add rows keep it invisible.
				switch (item.getPlaceType()) {
					case PLACE_USER_SELECTED:
					case PLACE_YOUR_LOCATION:
						iv_place_delete.setVisibility(View.VISIBLE);
						break;
					case PLACE_EMPTY:
					case PLACE_WAYPOINT_ADD:

						iv_place_delete.setVisibility(View.INVISIBLE);
						break;
					default:
						iv_place_delete.setVisibility(View.INVISIBLE);
						break;
				}
				// The start row hides its top bullet and the destination row hides its bottom one,
				// so the bullets only join neighbouring rows.
				switch (item.getPlaceCategory()) {
					case PLACE_SOURCE:
						view_bullet_top.setVisibility(View.INVISIBLE);
						view_bullet_bottom.setVisibility(View.VISIBLE);
						break;
					case PLACE_DESTINATION:
						view_bullet_top.setVisibility(View.VISIBLE);
						view_bullet_bottom.setVisibility(View.INVISIBLE);
						break;
					case PLACE_WAYPOINT:
					case PLACE_WAYPOINT_ADD:
						view_bullet_top.setVisibility(View.VISIBLE);
						view_bullet_bottom.setVisibility(View.VISIBLE);
						break;
					default:
						view_bullet_top.setVisibility(View.INVISIBLE);
						view_bullet_bottom.setVisibility(View.INVISIBLE);
				}
			}
		}

		/**
		 * Runs when a drag ends: clears the drag flag, restores the row's scale, normalises the
		 * list through onChangeItem and then rebinds every row, so categories, hints and letters
		 * match the new order.
		 */
		@Override
		public void onItemClear() {
			dragging = false;
			itemView.setScaleX(1.0f);
			itemView.setScaleY(1.0f);
			onChangeItem();
			notifyDataSetChanged();

		}

		/**
		 * Enlarges the picked-up row slightly, by 4% in width and 2% in height; onItemClear
		 * restores it to 1.0.
		 */
		@Override
		public void onItemSelected() {
			itemView.setScaleX(1.04f);
			itemView.setScaleY(1.02f);
		}
	}

	@Override
	public int getItemCount() {
		return routePoints.size();
	}

	/**
	 * Binds the data and then replaces the three listeners with new objects that carry this
	 * adapter and this holder.
	 */
	public void onBindViewHolder(ItemViewHolder holder, int position) {
		holder.bindMovie((RoutePointData) routePoints.get(position));
		holder.iv_handle.setOnTouchListener(new RouteOptionDragTouchListener(this, holder));
		holder.iv_place_delete.setOnClickListener(new RouteOptionDeleteClickListener(this, holder));
		holder.tv_place_name.setOnClickListener(new RouteOptionSearchClickListener(this, holder));

	}

	/**
	 * RecyclerView calls this generic overload; every holder comes from onCreateViewHolder, so the
	 * cast to ItemViewHolder holds.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
		onBindViewHolder((ItemViewHolder) genericHolder, position);
	}

	/**
	 * Walks the list once to set each row's role by its position, then fixes the add-waypoint row
	 * and notifies the drag listener. A one-row list only takes the first-row branch, because that
	 * branch is tested before the last-row one.
	 */
	public void onChangeItem() {

		// Removes old add cards.. , deletes the duplicate UI elements..
		boolean removeDuplicateEntry = false;
		boolean makeChangeInAnnotation = false;
		int duplicateItemIndex = -1;
		int waypointIndex = 0;
		for (int i = 0; i < routePoints.size(); i++) {

			// An empty or add row at the top becomes an empty start row with the starting-point
			// hint; a real place keeps its name and gets the origin ID.
			if (i == 0) {
				if (((RoutePointData) routePoints.get(i)).getPlaceType() == PlaceType.PLACE_WAYPOINT_ADD ||
						((RoutePointData) routePoints.get(i)).getPlaceType() == PlaceType.PLACE_EMPTY) {
					((RoutePointData) routePoints.get(i)).setPlaceName(context.getResources().getString(R.string.text_choose_starting_point_hint));
					((RoutePointData) routePoints.get(i)).setPlaceType(PlaceType.PLACE_EMPTY);
				} else {
					// A waypoint that now sits at an end has lost its waypoint marker, so the
					// listener is told through onPlaceDeleted after the loop.
					if (((RoutePointData) routePoints.get(i)).getPlaceCategory() == PlaceCategory.PLACE_WAYPOINT) {
						makeChangeInAnnotation = true;
					}
					((RoutePointData) routePoints.get(i)).setUniqueID(QUICK_PIN_ORIGIN_ICON_ID);
				}
				((RoutePointData) routePoints.get(i)).setPlaceCategory(PlaceCategory.PLACE_SOURCE);

			} else if (i == routePoints.size() - 1) {
				// Mirrors the first-row handling: an empty or add row at the end gets the
				// destination hint, and a real place gets the destination ID.
				if (((RoutePointData) routePoints.get(i)).getPlaceType() == PlaceType.PLACE_WAYPOINT_ADD ||
						((RoutePointData) routePoints.get(i)).getPlaceType() == PlaceType.PLACE_EMPTY) {
					((RoutePointData) routePoints.get(i)).setPlaceName(context.getResources().getString(R.string.text_choose_destination_hint));
					((RoutePointData) routePoints.get(i)).setPlaceType(PlaceType.PLACE_EMPTY);
				} else {
					if (((RoutePointData) routePoints.get(i)).getPlaceCategory() == PlaceCategory.PLACE_WAYPOINT) {
						makeChangeInAnnotation = true;
					}
					((RoutePointData) routePoints.get(i)).setUniqueID(QUICK_PIN_DESTINATION_ICON_ID);
				}
				((RoutePointData) routePoints.get(i)).setPlaceCategory(PlaceCategory.PLACE_DESTINATION);
			} else {
				// Create a check for middle items.
				if (((RoutePointData) routePoints.get(i)).getPlaceType() == PlaceType.PLACE_EMPTY) {
					((RoutePointData) routePoints.get(i)).setPlaceType(PlaceType.PLACE_WAYPOINT_ADD);
					((RoutePointData) routePoints.get(i)).setPlaceCategory(PlaceCategory.PLACE_WAYPOINT_ADD);
					// An empty middle row, left behind by a move, is turned into an add row and
					// remembered, since it may duplicate an existing add row.
					duplicateItemIndex = i;
				} else if (((RoutePointData) routePoints.get(i)).getPlaceType() == PlaceType.PLACE_WAYPOINT_ADD) {
					// An add row was already present in the middle.
					removeDuplicateEntry = true;
				} else {
					((RoutePointData) routePoints.get(i)).setPlaceCategory(PlaceCategory.PLACE_WAYPOINT);
					((RoutePointData) routePoints.get(i)).setWaypointIndex(waypointIndex);
					((RoutePointData) routePoints.get(i)).setUniqueID(VIA_POINT_ICON_ID + waypointIndex);
					waypointIndex++;
				}

			}
		}
		// Both an existing add row and a converted empty row were found, so the converted one is
		// dropped and one add row remains.
		if (removeDuplicateEntry && duplicateItemIndex >= 0) {
			routePoints.remove(duplicateItemIndex);
		} else if (duplicateItemIndex >0){// one add flag already present.. just remove the empty attributes
			routePoints.remove(duplicateItemIndex);
			routePoints.add(routePoints.size() - 1, new RoutePointData(context.getResources().getString(R.string.text_add_waypoint_hint), PlaceType.PLACE_WAYPOINT_ADD, PlaceCategory.PLACE_WAYPOINT_ADD));
		}else if (!removeDuplicateEntry && duplicateItemIndex <0 ){// no add flag present..
			routePoints.add(routePoints.size() - 1, new RoutePointData(context.getResources().getString(R.string.text_add_waypoint_hint), PlaceType.PLACE_WAYPOINT_ADD, PlaceCategory.PLACE_WAYPOINT_ADD));
		}

		// Update the annotation drawn on the map..
		if (makeChangeInAnnotation) {
			// Runs only when a former waypoint now sits at the start or end.
			dragListener.onPlaceDeleted(routePoints);
		}
		// Always called, so the map annotations follow the new list after every normalisation.
		dragListener.onReDrawAnnotation(routePoints);
	}

	/**
	 * Set each item's Waypoint index
	 */
	public void setItemWaypointIndex() {
		// Counts only waypoint rows, so for [Start, W, Add, W, Dest] the two waypoints get indices
		// 0 and 1 and IDs 50 and 51.
		int waypointIndex = 0;
		for (Object routePoint : routePoints) {
			RoutePointData data = (RoutePointData) routePoint;
			if (data.getPlaceCategory() == PlaceCategory.PLACE_WAYPOINT) {
				data.setWaypointIndex(waypointIndex);
				data.setUniqueID(VIA_POINT_ICON_ID + waypointIndex);
				waypointIndex++;
			}
		}
	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewTap) {
		// Every row uses the same layout, so the view type argument is not read.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.placeselection_list_item, parent, false);
		return new ItemViewHolder(view);
	}

	/**
	 * Removes the row and animates its removal, without running onChangeItem.
	 */
	@Override
	public void onItemDismiss(int position) {
		routePoints.remove(position);
		notifyItemRemoved(position);
	}

	@Override
	public boolean onItemMove(int fromPosition, int toPosition) {
		// The add row is refused a move to position 10, and also to position 0 when the list holds
		// more than 10 rows; any other move swaps the two rows.
		if (((RoutePointData) routePoints.get(fromPosition)).getPlaceCategory() == PlaceCategory.PLACE_WAYPOINT_ADD
				&& toPosition == 10) {
			return false;
		} else if (((RoutePointData) routePoints.get(fromPosition)).getPlaceCategory() == PlaceCategory.PLACE_WAYPOINT_ADD
				&& routePoints.size() > 10 && toPosition == 0) {
			return false;
		} else {
			Collections.swap(routePoints, fromPosition, toPosition);
			notifyItemMoved(fromPosition, toPosition);
			return true;
		}
	}

	/**
	 * Takes two list indices and acts on the place types of the rows there; type pairs with no
	 * matching case leave the list unchanged. For a plain swap, the two rows first exchange
	 * categories and then positions, so each position keeps the category it had.
	 */
	public void onMoveItem(int dragFlag, int selectedItem) {
		switch (((RoutePointData) routePoints.get(dragFlag)).getPlaceType()) {
			case PLACE_YOUR_LOCATION:
				switch (((RoutePointData) routePoints.get(selectedItem)).getPlaceType()) {

					case PLACE_YOUR_LOCATION:
					case PLACE_USER_SELECTED:
						// Two real places: exchange categories, then swap the rows.
						PlaceCategory category = ((RoutePointData) routePoints.get(dragFlag)).getPlaceCategory();
						((RoutePointData) routePoints.get(dragFlag)).setPlaceCategory(((RoutePointData) routePoints.get(selectedItem)).getPlaceCategory());
						((RoutePointData) routePoints.get(selectedItem)).setPlaceCategory(category);

						Collections.swap(routePoints, dragFlag, selectedItem);
						notifyItemMoved(dragFlag, selectedItem);
						break;


					case PLACE_WAYPOINT_ADD:
						// A real place that is not a waypoint dropped on the add row: an empty row
						// with the place's category fills its old slot and the place is inserted
						// at the target index, so the list grows by one.
						if (((RoutePointData) routePoints.get(dragFlag)).getPlaceCategory() != PlaceCategory.PLACE_WAYPOINT) {
							// The place moves to selectedItem and a new empty row takes its slot.
							RoutePointData data = (RoutePointData) routePoints.get(dragFlag);
							routePoints.set(dragFlag, new RoutePointData("", PlaceType.PLACE_EMPTY, data.getPlaceCategory()));
							notifyItemChanged(dragFlag);
							routePoints.add(selectedItem, data);
							notifyItemInserted(selectedItem);
						} else {
							PlaceCategory category1 = ((RoutePointData) routePoints.get(dragFlag)).getPlaceCategory();
							((RoutePointData) routePoints.get(dragFlag)).setPlaceCategory(((RoutePointData) routePoints.get(selectedItem)).getPlaceCategory());
							((RoutePointData) routePoints.get(selectedItem)).setPlaceCategory(category1);

							Collections.swap(routePoints, dragFlag, selectedItem);
							notifyItemMoved(dragFlag, selectedItem);
						}
						break;


					case PLACE_EMPTY:
						// A waypoint dropped on an empty row takes that row's category and swaps
						// with it, then the empty row, now at dragFlag, is removed. For example,
						// [Empty start, W, Add, Dest] with W dropped on row 0 becomes [W, Add,
						// Dest].
						if (((RoutePointData) routePoints.get(dragFlag)).getPlaceCategory() == PlaceCategory.PLACE_WAYPOINT) {
							// Change the category of dragged Item only. Keep the selected Item's category same.
							((RoutePointData) routePoints.get(dragFlag)).setPlaceCategory(((RoutePointData) routePoints.get(selectedItem)).getPlaceCategory());

							Collections.swap(routePoints, dragFlag, selectedItem);
							notifyItemMoved(dragFlag, selectedItem);
							routePoints.remove(dragFlag);
							notifyItemRemoved(dragFlag);
						} else {
							PlaceCategory category3 = ((RoutePointData) routePoints.get(dragFlag)).getPlaceCategory();
							((RoutePointData) routePoints.get(dragFlag)).setPlaceCategory(((RoutePointData) routePoints.get(selectedItem)).getPlaceCategory());
							((RoutePointData) routePoints.get(selectedItem)).setPlaceCategory(category3);

							Collections.swap(routePoints, dragFlag, selectedItem);
							notifyItemMoved(dragFlag, selectedItem);
						}
						break;
				}
				break;
			case PLACE_USER_SELECTED:
				switch (((RoutePointData) routePoints.get(selectedItem)).getPlaceType()) {

					case PLACE_WAYPOINT_ADD:
						// Same as the current-location case: a real place that is not a waypoint
						// leaves an empty row behind and is inserted at the target index.
						if (((RoutePointData) routePoints.get(dragFlag)).getPlaceCategory() != PlaceCategory.PLACE_WAYPOINT) {
							RoutePointData selectItem = (RoutePointData) routePoints.get(dragFlag);
							routePoints.set(dragFlag, new RoutePointData("", PlaceType.PLACE_EMPTY, selectItem.getPlaceCategory()));
							notifyItemChanged(dragFlag);
							routePoints.add(selectedItem, selectItem);
							notifyItemInserted(selectedItem);
						} else {
							PlaceCategory category5 = ((RoutePointData) routePoints.get(dragFlag)).getPlaceCategory();
							((RoutePointData) routePoints.get(dragFlag)).setPlaceCategory(((RoutePointData) routePoints.get(selectedItem)).getPlaceCategory());
							((RoutePointData) routePoints.get(selectedItem)).setPlaceCategory(category5);

							Collections.swap(routePoints, dragFlag, selectedItem);
							notifyItemMoved(dragFlag, selectedItem);
						}
						break;

					case PLACE_YOUR_LOCATION:
					case PLACE_USER_SELECTED:
						PlaceCategory category4 = ((RoutePointData) routePoints.get(dragFlag)).getPlaceCategory();
						((RoutePointData) routePoints.get(dragFlag)).setPlaceCategory(((RoutePointData) routePoints.get(selectedItem)).getPlaceCategory());
						((RoutePointData) routePoints.get(selectedItem)).setPlaceCategory(category4);

						Collections.swap(routePoints, dragFlag, selectedItem);
						notifyItemMoved(dragFlag, selectedItem);
						break;

					case PLACE_EMPTY:
						// Same as the current-location case: the waypoint fills the empty row's
						// slot and the empty row is removed.
						if (((RoutePointData) routePoints.get(dragFlag)).getPlaceCategory() == PlaceCategory.PLACE_WAYPOINT) {
							// Change the category of dragged Item only. Keep the selected Item's category same.
							((RoutePointData) routePoints.get(dragFlag)).setPlaceCategory(((RoutePointData) routePoints.get(selectedItem)).getPlaceCategory());

							Collections.swap(routePoints, dragFlag, selectedItem);
							notifyItemMoved(dragFlag, selectedItem);
							routePoints.remove(dragFlag);
							notifyItemRemoved(dragFlag);
						} else {
							PlaceCategory category7 = ((RoutePointData) routePoints.get(dragFlag)).getPlaceCategory();
							((RoutePointData) routePoints.get(dragFlag)).setPlaceCategory(((RoutePointData) routePoints.get(selectedItem)).getPlaceCategory());
							((RoutePointData) routePoints.get(selectedItem)).setPlaceCategory(category7);

							Collections.swap(routePoints, dragFlag, selectedItem);
							notifyItemMoved(dragFlag, selectedItem);
						}
						break;
				}
				break;
			case PLACE_EMPTY:
				switch (((RoutePointData) routePoints.get(selectedItem)).getPlaceType()) {

					// Moving an empty row onto another empty row or the add row changes nothing.
					case PLACE_EMPTY:
					case PLACE_WAYPOINT_ADD:
						// DO NOTHING
						break;

					case PLACE_YOUR_LOCATION:
					case PLACE_USER_SELECTED:
						// An empty row dropped on a waypoint: the waypoint takes the empty row's
						// category and the rows are swapped, so the waypoint fills the empty slot
						// and the empty row, now at selectedItem, is removed.
						if (((RoutePointData) routePoints.get(selectedItem)).getPlaceCategory() == PlaceCategory.PLACE_WAYPOINT) {
							// Change the category of selected Item only. Keep the dragged Item's category same.
							((RoutePointData) routePoints.get(selectedItem)).setPlaceCategory(((RoutePointData) routePoints.get(dragFlag)).getPlaceCategory());

							Collections.swap(routePoints, dragFlag, selectedItem);
							notifyItemMoved(dragFlag, selectedItem);
							routePoints.remove(selectedItem);
							notifyItemRemoved(selectedItem);
						} else {
							PlaceCategory category8 = ((RoutePointData) routePoints.get(dragFlag)).getPlaceCategory();
							((RoutePointData) routePoints.get(dragFlag)).setPlaceCategory(((RoutePointData) routePoints.get(selectedItem)).getPlaceCategory());
							((RoutePointData) routePoints.get(selectedItem)).setPlaceCategory(category8);

							Collections.swap(routePoints, dragFlag, selectedItem);
							notifyItemMoved(dragFlag, selectedItem);
						}
						break;

					default:
						break;
				}

				break;
			// Dragged add rows, and any other types, fall through with no change.
			default:
				break;
		}
	}

	/**
	 * Only stores the flag; no method in this class reads it.
	 */
	public void setEnableClick(boolean enableClick) {
		this.enableClick = enableClick;
	}
}
