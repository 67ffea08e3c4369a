/*
 * Drives list reordering through an ItemTouchHelper. Drags between items of the same view type go
 * to the adapter's onItemMove, and swipes go to onItemDismiss. While an item is dragged,
 * onChildDraw lifts it above its siblings and stores its old elevation in a view tag. clearView
 * later restores that elevation, resets translation and alpha, and tells an
 * ItemTouchHelperViewHolder to drop its active look. Long-press drag and item-view swipe are both
 * off, so gestures begin only through explicit startDrag or startSwipe calls.
 */
package com.ne.services.android.navigation.testapp.placeselectionhelper;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belrarix.offlinemapnavigationtracker.R;

import java.util.WeakHashMap;

import app.remoteconfig.ViewSupport;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    public static final float ALPHA_FULL = 1.0f;

    public final ItemTouchHelperAdapter adapter;
    public ItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Because this returns false, a long press never starts a drag; only
        // ItemTouchHelper.startDrag does.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swiping an item view never starts a gesture by itself. So onSwiped runs only after an
        // explicit startSwipe, even though linear lists are granted swipe directions.
        return false;
    }

    // Grid lists drag in all four directions; linear lists drag vertically and swipe horizontally.
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            // A swipe flag of 0 means grid items can never be dismissed by swiping.
            return makeMovementFlags(dragFlags, 0);
        } else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning false tells ItemTouchHelper that the move did not happen, so it keeps looking
        // for a target of the same type.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        final int fromPosition = source.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();
        // The adapter's answer becomes onMove's result. True makes ItemTouchHelper treat the
        // source as now sitting at toPosition.
        boolean onItemMoveStatus = adapter.onItemMove(fromPosition, toPosition);
        return onItemMoveStatus;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Notify the adapter of the dismissal
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    /**
     * The idle state, after a drop or release, is ignored here; clearView restores the item's look
     * instead.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // We only want the active item to change
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                // Let the view holder know that this item is being moved or dragged
                ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }
    }

    @SuppressLint({"LongLogTag", "RestrictedApi"})
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final View itemView = viewHolder.itemView;

        // Only onChildDraw sets this tag, during an active drag, so after a swipe it is null and
        // the elevation is left as it is.
        final Object originalElevation = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (originalElevation instanceof Float) {
            WeakHashMap map = ViewSupport.viewMap;
            itemView.setElevation((Float) originalElevation);
        }
        // Clearing the tag lets the next drag record a fresh original elevation instead of reusing
        // this one.
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);

        // Translation and alpha set in onChildDraw stay on the view after it is recycled, so they
        // are reset here.
        itemView.setTranslationX(0f);
        itemView.setTranslationY(0f);
        Log.v("Drag Event", "Dragging state clearView  ");
        viewHolder.itemView.setAlpha(ALPHA_FULL);

        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            // Tell the view holder it's time to restore the idle state
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha fades linearly with swipe distance. On a 400 px wide item, dX = -100 gives 1 -
            // 100/400 = 0.75, and a full-width swipe reaches 0.
            float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            View itemView = viewHolder.itemView;
            if (isCurrentlyActive) {
                Object originalElevation = itemView.getTag(R.id.item_touch_helper_previous_elevation);
                // Elevation is raised only on the first active frame of a drag. While the tag
                // holds a value, later frames keep the raised height.
                if (originalElevation == null) {
                    WeakHashMap map = ViewSupport.viewMap;
                    originalElevation = itemView.getElevation();
                    // The new elevation is one above the highest sibling. For example, siblings at
                    // 2 and 4 give 5, so the dragged item draws on top.
                    float newElevation = 1f + findMaxElevation(recyclerView, itemView);
                    itemView.setElevation(newElevation);
                    itemView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
                }
            }
            itemView.setTranslationX(dX);
            itemView.setTranslationY(dY);
        }
    }

    /**
     * Scans only the child views currently attached and skips the dragged view. With no other
     * children the result is 0, so the dragged item gets elevation 1.
     */
    private float findMaxElevation(RecyclerView recyclerView, View itemView) {
        final int childCount = recyclerView.getChildCount();
        float max = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            if (child == itemView) {
                continue;
            }
            WeakHashMap map = ViewSupport.viewMap;
            final float elevation = child.getElevation();

            if (elevation > max) {
                max = elevation;
            }
        }
        return max;
    }

}
