package com.ne.services.android.navigation.testapp.placeselectionhelper;

/**
 * Implemented by the list adapter to apply drag reorders and swipe dismissals to its data.
 */
public interface ItemTouchHelperAdapter {
    /**
     * Item dragged from from position to targetPosition
     *
     * @param fromPosition   current position of dragged item
     * @param targetPosition targetPosition of dragged item
     *
     *
     * @return Boolean condition
     */
    boolean onItemMove(int fromPosition, int targetPosition);

    /**
     * Item dismissal event
     *
     * @param position swiped item position
     */
    void onItemDismiss(int position);
}
