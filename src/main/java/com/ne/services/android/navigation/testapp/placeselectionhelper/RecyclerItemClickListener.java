/*
 * Reports single taps on RecyclerView rows. Each intercepted touch event is fed to a
 * GestureDetector whose SingleTapListener returns true only on a tap release. When that happens,
 * the row under the touch point and its adapter position go to OnItemClickListener. Touches where
 * no row lies under the point, or where no listener is set, never reach the detector.
 */
package com.ne.services.android.navigation.testapp.placeselectionhelper;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public final OnItemClickListener listener;
    public final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new SingleTapListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent ev) {
        View childView = view.findChildViewUnder(ev.getX(), ev.getY());

        if (childView != null && listener != null && gestureDetector.onTouchEvent(ev)) {
            listener.onItemClick(childView, view.getChildAdapterPosition(childView));
        }
        // Returning false keeps the touch stream with the RecyclerView, so scrolling goes on and
        // onTouchEvent is never called.
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // not used
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        // not used
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
