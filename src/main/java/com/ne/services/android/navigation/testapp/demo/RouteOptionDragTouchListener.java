/*
 * Starts a drag of a route-option row on touch-down through the adapter's drag listener. It sets
 * the adapter's shared dragging flag, so later touches are ignored until that flag is cleared.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.view.MotionEvent;
import android.view.View;

public final class RouteOptionDragTouchListener implements View.OnTouchListener {

    public final RouteOptionPlacesAdapter.ItemViewHolder itemViewHolder;
    public final RouteOptionPlacesAdapter routeOptionPlacesAdapter;

    public RouteOptionDragTouchListener(RouteOptionPlacesAdapter routeOptionPlacesAdapter, RouteOptionPlacesAdapter.ItemViewHolder itemViewHolder) {
        this.itemViewHolder = itemViewHolder;
        this.routeOptionPlacesAdapter = routeOptionPlacesAdapter;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        RouteOptionPlacesAdapter item = routeOptionPlacesAdapter;

        // While clicks are disabled or a drag is active, the event is not consumed. Otherwise
        // every event is consumed, including ones that start nothing.
        if (!item.enableClick || item.dragging) {
            return false;
        }
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            item.dragging = true;
            item.dragListener.onStartDrag(itemViewHolder);
        }
        return true;
    }
}
