/*
 * Makes a GestureDetector report true only when a finger lifts after a single tap.
 */
package com.ne.services.android.navigation.testapp.placeselectionhelper;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SingleTapListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
