/*
 * Extends EdgeSwipeDetector for two-finger gestures. isEdgeTouch accepts an event when the base
 * check does, or when the two fingers' vertical and horizontal movement meet the thresholds set by
 * the screen size. trackEvent stores a scroll delta taken from one of the two fingers, measured
 * from the initial event. reset recycles the saved events and clears all tracking state, so a new
 * gesture starts from nothing.
 */
package app.remoteconfig;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

public final class TwoFingerSwipeDetector extends EdgeSwipeDetector {
    public final DisplayMetrics displayMetrics;
    public boolean isSwiping;
    public boolean isTracking;
    public final TwoFingerListener listener;
    public float pendingDelta;
    public int pointerCount;
    public float scrollDelta;
    public float startY0;
    public float startY1;

    public TwoFingerSwipeDetector(Context context, TwoFingerListener listener) {
        super(context);
        this.displayMetrics = context.getResources().getDisplayMetrics();
        this.listener = listener;
    }

    @Override
    public final boolean isEdgeTouch(MotionEvent event) {
        // The base check runs first; the vertical tests apply only when it rejects the event, and
        // they read pointer 1, so the event needs two pointers.
        if (!super.isEdgeTouch(event)) {
            float y0Delta = event.getY(0) - this.startY0;
            float y1Delta = event.getY(1) - this.startY1;
            float totalDelta = Math.abs(this.currentDeltaX - this.startDeltaX);
            int screenSize = Math.min(this.displayMetrics.widthPixels, this.displayMetrics.heightPixels);
            // The threshold is 2% of the shorter screen side, e.g. 1080 by 2400 pixels gives 21.6
            // px.
            float minVerticalDelta = screenSize * 0.02f;
            // Fingers moving in opposite vertical directions, or either finger moving less than
            // the threshold, give true; otherwise the horizontal change must exceed both 3% of the
            // larger vertical move and the threshold, e.g. both moving 100 px with a change of 10
            // gives false and 30 gives true.
            if (!(y0Delta * y1Delta < 0.0f) && !(Math.abs(y0Delta) < minVerticalDelta) && !(Math.abs(y1Delta) < minVerticalDelta)) {
                float maxVerticalDelta = Math.max(Math.abs(y0Delta), Math.abs(y1Delta));
                if (!(maxVerticalDelta > 0.0f) || !(totalDelta > maxVerticalDelta * 0.03f) || !(totalDelta > minVerticalDelta)) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public final void trackEvent(MotionEvent event) {
        // The base class updates its state first; initialEvent must already be set and hold two
        // pointers.
        super.trackEvent(event);
        float startY0 = this.initialEvent.getY(0);
        float startY1 = this.initialEvent.getY(1);
        float currentY0 = event.getY(0);
        float currentY1 = event.getY(1);
        float dy0 = currentY0 - startY0;
        float dy1 = currentY1 - startY1;
        // Finger 1 is used only when it moved further and finger 0 moved under 2 px, e.g. dy0 1
        // and dy1 40 give 40, but dy0 5 and dy1 40 give 5.
        if (Math.abs(dy1) > Math.abs(dy0) && Math.abs(dy0) < 2.0f) {
            this.scrollDelta = dy1;
        } else {
            this.scrollDelta = dy0;
        }
    }

    public final void reset() {
        MotionEvent motionEvent = this.initialEvent;
        // Each saved event is recycled and then nulled, so it is not recycled twice or read after
        // being returned to the pool.
        if (motionEvent != null) {
            motionEvent.recycle();
            this.initialEvent = null;
        }
        MotionEvent motionEvent2 = this.previousEvent;
        if (motionEvent2 != null) {
            motionEvent2.recycle();
            this.previousEvent = null;
        }
        this.started = false;
        this.isTracking = false;
        this.isSwiping = false;
        this.scrollDelta = 0.0f;
        this.pendingDelta = 0.0f;
        this.pointerCount = 0;
    }
}
