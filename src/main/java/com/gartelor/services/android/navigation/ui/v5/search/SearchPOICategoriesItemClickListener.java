/*
 * Turns taps on RecyclerView children into position callbacks on the owning SearchBottomSheet,
 * using a GestureDetector to tell taps apart from scrolls.
 */
package com.gartelor.services.android.navigation.ui.v5.search;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public class SearchPOICategoriesItemClickListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector gestureDetector;
    public SearchBottomSheet clickCallback;

    public static class ResultGestureListener extends GestureDetector.SimpleOnGestureListener {

        public ResultGestureListener() {
            super();
        }

        /**
         * Returning true makes the detector's onTouchEvent return true when a single tap lifts,
         * which is what onInterceptTouchEvent waits for.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Only touches over a child are fed to the detector.
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        if (childView != null && gestureDetector.onTouchEvent(e)) {
            childView.playSoundEffect(SoundEffectConstants.CLICK);
            int currentPosition = rv.getChildAdapterPosition(childView);
            clickCallback.onSearchPOICategoriesItemClick(currentPosition);
        }
        // Always returns false, so the RecyclerView keeps handling scrolls and this listener never
        // gets onTouchEvent.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    public interface ClickCallback {
        void onSearchPOICategoriesItemClick(int position);
    }
}
