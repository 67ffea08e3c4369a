/*
 * Gesture listener that checks a per-event switch in a GestureEventFilter before it forwards each
 * callback to the filter's target. Each callback asks isEnabled with a fixed code: scroll 0,
 * single tap up 5, long press 6, fling 7, show press 8, down 9, double tap 10, double tap event 11
 * and single tap confirmed 12. When the code is off, boolean callbacks return false, marking the
 * event as not consumed, and void callbacks do nothing.
 */
package app.remoteconfig;

import android.view.MotionEvent;

public final class GestureListenerWrapper implements GestureListener {
    /**
     * Holds both the switches and the target. The target is cast to GestureListener on every call,
     * so it must implement that interface, or a ClassCastException follows.
     */
    public final GestureEventFilter listeners;

    public GestureListenerWrapper(GestureEventFilter gestureEventFilter) {
        this.listeners = gestureEventFilter;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        GestureEventFilter gestureEventFilter = this.listeners;
        // The short-circuit && means that when code 10 is off, the target is never called and the
        // result is false.
        return gestureEventFilter.isEnabled(10) && ((GestureListener) gestureEventFilter.target).onDoubleTap(motionEvent);
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        GestureEventFilter gestureEventFilter = this.listeners;
        return gestureEventFilter.isEnabled(11) && ((GestureListener) gestureEventFilter.target).onDoubleTapEvent(motionEvent);
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        GestureEventFilter gestureEventFilter = this.listeners;
        return gestureEventFilter.isEnabled(9) && ((GestureListener) gestureEventFilter.target).onDown(motionEvent);
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        GestureEventFilter gestureEventFilter = this.listeners;
        return gestureEventFilter.isEnabled(7) && ((GestureListener) gestureEventFilter.target).onFling(motionEvent, motionEvent2, f, f2);
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        GestureEventFilter gestureEventFilter = this.listeners;
        // Void callbacks have no return value to signal consumption, so a long press with code 6
        // off is dropped.
        if (gestureEventFilter.isEnabled(6)) {
            ((GestureListener) gestureEventFilter.target).onLongPress(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        GestureEventFilter gestureEventFilter = this.listeners;
        // Example: with code 0 on and the target returning true, onScroll returns true. With code
        // 0 off, it returns false and the target never sees the event.
        return gestureEventFilter.isEnabled(0) && ((GestureListener) gestureEventFilter.target).onScroll(motionEvent, motionEvent2, f, f2);
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent motionEvent) {
        GestureEventFilter gestureEventFilter = this.listeners;
        if (gestureEventFilter.isEnabled(8)) {
            ((GestureListener) gestureEventFilter.target).onShowPress(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        GestureEventFilter gestureEventFilter = this.listeners;
        return gestureEventFilter.isEnabled(12) && ((GestureListener) gestureEventFilter.target).onSingleTapConfirmed(motionEvent);
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        GestureEventFilter gestureEventFilter = this.listeners;
        return gestureEventFilter.isEnabled(5) && ((GestureListener) gestureEventFilter.target).onSingleTapUp(motionEvent);
    }
}
