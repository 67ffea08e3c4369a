/*
 * Base for detecting touches near the screen edges and for measuring how a two-pointer gesture
 * changes from its first event. isEdgeTouch tests pointers 0 and 1 against a band of edgeSlop
 * pixels along each display edge. trackEvent keeps its own copy of the latest event and recomputes
 * the pointer-0-to-pointer-1 vector for both the initial and the latest event. initialEvent must
 * be set before trackEvent is called.
 */
package app.remoteconfig;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public abstract class EdgeSwipeDetector {
    public final Context context;
    public final float edgeSlop;
    public MotionEvent initialEvent;
    public boolean started;
    public MotionEvent previousEvent;
    public float startDeltaX, startDeltaY;
    public float currentDeltaX, currentDeltaY;
    public float pressure, previousPressure;

    public EdgeSwipeDetector(Context context) {
        this.context = context;
        // The slop comes from the platform's scaled view configuration, so the band width is in
        // pixels for this screen density.
        edgeSlop = ViewConfiguration.get (this.context) .getScaledEdgeSlop ();
    }

    public boolean isEdgeTouch(MotionEvent event) {
        final DisplayMetrics displayMetrics = context.getResources ().getDisplayMetrics ();
        // These are where the right and bottom bands start; for a 1080-pixel width and a 24-pixel
        // slop, any x above 1056 counts as the right edge.
        final float edgeFlat1 = displayMetrics.widthPixels - edgeSlop,
            edgeFlat2 = displayMetrics.heightPixels - edgeSlop;
        final float x1 = event.getRawX(),
            y1 = event.getRawY();
        // Raw minus local position of pointer 0 gives the view's offset on screen, and adding it
        // to pointer 1's local position puts pointer 1 in screen space.
        final float xOffset = event.getRawX () - event.getX ();
        final float x2 = 1 < event.getPointerCount ()
            ? event.getX (1) + xOffset : 0F;
        final float yOffset = event.getRawY () - event.getY ();
        final float y2 = 1 < event.getPointerCount ()
            ? event.getY (1) + yOffset : 0F;
        final boolean firstTouchIsEdge = x1 < edgeSlop || y1 < edgeSlop || x1 > edgeFlat1 || y1 > edgeFlat2,
            secondTouchIsEdge = x2 < edgeSlop || y2 < edgeSlop || x2 > edgeFlat1 || y2 > edgeFlat2;
        // True when either pointer lies in the band.
        return (firstTouchIsEdge && secondTouchIsEdge) || (firstTouchIsEdge || secondTouchIsEdge);
    }

    public void trackEvent(MotionEvent event) {
        final MotionEvent initial = initialEvent;
        if (previousEvent != null) {
            // The earlier copy is recycled before it is replaced, because the detector owns every
            // copy it obtains.
            previousEvent.recycle();
            previousEvent = null;
        }
        previousEvent = MotionEvent.obtain (event);
        event.getEventTime ();
        initial.getEventTime ();
        pressure = event.getPressure (event.getActionIndex ());
        previousPressure = initial.getPressure (initial.getActionIndex ());
        final MotionEvent initialEvent = this.initialEvent;
        // Both events must carry at least two pointers. Example: initial pointers at (100, 200)
        // and (300, 250) give startDeltaX 200 and startDeltaY 50.
        float x1 = initialEvent.getX (0), y1 = initialEvent.getY (0), x2 = initialEvent.getX (1), y2 = initialEvent.getY (1);
        startDeltaX = x2 - x1;
        startDeltaY = y2 - y1;
        x1 = event.getX (0);
        y1 = event.getY (0);
        x2 = event.getX (1);
        y2 = event.getY (1);
        currentDeltaX = x2 - x1;
        currentDeltaY = y2 - y1;
    }
}
