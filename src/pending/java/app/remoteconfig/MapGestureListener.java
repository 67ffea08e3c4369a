/*
 * Turns Android gesture-detector callbacks into map commands, using the shared GestureController
 * for gesture state, touch slop, the set of active gestures and the listeners. Tap, pan, fling and
 * long-press work reaches a listener only after tryGesture admits it. Scrolling is the involved
 * path. onDown resets the baseline, and onScroll averages all pointers into one centroid and waits
 * until it has moved past the touch slop. It then starts a pan on the map controller and sends one
 * segment per call, from the last dispatched point to the new centroid. lastPointerCount is the
 * only state kept here, and it links one onScroll call to the next.
 */
package app.remoteconfig;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.lanvenor.nenativemap.MapController;

import java.util.AbstractCollection;

public final class MapGestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    public final GestureController controller;
    /**
     * Pointer count from the previous onScroll of this gesture. It is 0 right after onDown, so the
     * first scroll frame can tell a fresh gesture from a finger added or lifted.
     */
    public int lastPointerCount;

    public MapGestureListener(GestureController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onDown(MotionEvent event) {

        // Cleared first so the next onScroll treats its pointers as the start of a new sequence.
        lastPointerCount = 0;

        // Reset detector states for the new gesture sequence
        controller.gestureState.reset(event.getX(), event.getY());

        // Stop any running camera animation
        if (controller.panListener != null) {
            ((MapController) controller.panListener.target).cancelCameraAnimation();
        }

        return true;
    }

    @Override
    public void onShowPress(MotionEvent event) {
        // No-op
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // When TAP is refused or no tap listener is set, false reports the tap as not consumed.
        if (controller.tryGesture(GestureType.TAP) && controller.tapListener != null) {
            return controller.tapListener.onSingleTapUp(event.getX(), event.getY());
        }
        return false;
    }

    @Override
    public boolean onScroll(
            MotionEvent downEvent,
            MotionEvent moveEvent,
            float distanceX,
            float distanceY) {
        final float touchSlop = controller.touchSlop;
        final AbstractCollection activeGestures = controller.activeGestures;
        final GestureState gestureState = controller.gestureState;

        // tryGesture is consulted on every scroll frame, not only the first, so a refusal
        // mid-gesture stops further segments.
        if (!controller.tryGesture(GestureType.PAN) || controller.panListener == null) {
            return false;
        }

        // Calculate Centroid (works for 1 or more fingers)
        int count = moveEvent.getPointerCount();
        float cx = 0, cy = 0;
        // Dividing each coordinate by count as it is summed gives the mean; pointers at x=100 and
        // x=300 give cx=200.
        for (int i = 0; i < count; i++) {
            cx += moveEvent.getX(i) / count;
            cy += moveEvent.getY(i) / count;
        }

        // Handle pointer count changes
        if (lastPointerCount != count) {
            // A change in finger count makes the centroid jump, and resetting the baseline stops
            // that jump from reading as a drag. Only the first one-finger frame after onDown keeps
            // the baseline that onDown set. Going from 1 to 2 fingers, or from 2 back to 1, resets
            // at the new centroid.
            if (lastPointerCount == 0 && count == 1) {
                // A single first pointer keeps the current baseline
            } else {
                // Reset the baseline when the pointer count changes
                gestureState.reset(cx, cy);
            }
        }
        lastPointerCount = count;

        // While panning, end an active scale gesture once it has enough samples
        if (gestureState.moved && activeGestures.contains(GestureType.SCALE)
                && controller.scaleTracker.sampleCount >= 5) {
            // Needs a pan already under way and at least five scale samples; the map is then told
            // scaling ended and a region change of 1 is sent.
            activeGestures.remove(GestureType.SCALE);
            ((MapController) controller.scaleListener.mapController).scaling = false;
            ((MapController) controller.scaleListener.mapController).endGesture();
            ((MapController) controller.scaleListener.mapController).dispatchRegionChange(1);

            // The baseline restarts at this centroid and clampMove is applied with the slop, the
            // same calls made below when a pan first crosses the slop.
            gestureState.reset(cx, cy);
            gestureState.clampMove(cx, cy, touchSlop);
        }

        // Phase A: Pan start detection
        if (!gestureState.moved) {
            // With no start point yet, this frame only records one and reports the scroll as
            // unhandled.
            if (!gestureState.hasStart) {
                gestureState.reset(cx, cy);
                return false;
            }

            float totalDX = cx - gestureState.startX;
            float totalDY = cy - gestureState.startY;
            // Distance is measured from the start point, not from the previous frame, so a slow
            // drag still adds up. A centroid at (3,4) with a start at (0,0) is 5 pixels away and
            // starts a pan only if touchSlop is 5 or less.
            float dragDist = (float) Math.hypot(totalDX, totalDY);

            // Set by any movement above 0.01, even one that stays below the slop and never becomes
            // a pan.
            if (dragDist > 0.01f) {
                gestureState.scaled = true;
            }

            // Crossing the slop adds PAN to the active set and puts the map controller into
            // gesture mode before any segment is sent.
            if (dragDist >= touchSlop) {
                activeGestures.add(GestureType.PAN);

                // Start gesture tracking
                ((MapController) controller.panListener.target).setCameraMode(CameraMode.NONE);
                ((MapController) controller.panListener.target).beginGesture();
                ((MapController) controller.panListener.target).dispatchRegionChange(2);

                gestureState.clampMove(cx, cy, touchSlop);

            } else {
                // Still below the touch slop, nothing to dispatch yet
                return false;
            }
        }

        // Phase B: Pan dispatch
        MutableRect pan = null;
        if (gestureState.moved) {
            // previous holds this frame's centroid and current holds the last dispatched point;
            // the segment runs from current to previous.
            gestureState.previousX = cx;
            gestureState.previousY = cy;

            float travel = (float) Math.hypot(cx - gestureState.currentX, cy - gestureState.currentY);

            // A step under 0.01 sends nothing and leaves current unchanged, so tiny steps add up
            // until together they pass the threshold.
            if (!(travel < 0.01f)) {
                // current advances only after the segment is built, so the next segment starts
                // where this one ended and consecutive pans join without gaps.
                float fromX = gestureState.currentX;
                float fromY = gestureState.currentY;
                pan = new MutableRect(
                        fromX,
                        fromY,
                        gestureState.previousX,
                        gestureState.previousY,
                        2);

                // Sync state for next frame
                gestureState.currentX = gestureState.previousX;
                gestureState.currentY = gestureState.previousY;
            }
        }

        if (pan == null) {
            // Still true: the pan is active, and there was just nothing to send this frame.
            return true;
        }

        // Dispatch to Engine
        MapController panController = (MapController) controller.panListener.target;
        // While the map reports scaling, the segment is dropped and the scroll is reported
        // unhandled, although current has already advanced.
        if (panController.scaling) {
            return false;
        }
        panController.dispatchRegionChange(2);
        MapController.handlePanGesture(
                panController, panController.mapPointer, pan.left, pan.top, pan.right, pan.bottom);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        if (controller.tryGesture(GestureType.LONG_PRESS) && controller.longPressListener != null) {
            controller.longPressListener.onLongPress(event.getX(), event.getY());
        }
    }

    @Override
    public boolean onFling(
            MotionEvent downEvent,
            MotionEvent upEvent,
            float velocityX,
            float velocityY) {
        // A fling needs the same PAN admission and is refused while the map is scaling or
        // flingBlocked is set. Its position comes from the up event.
        if (controller.tryGesture(GestureType.PAN) && controller.panListener != null) {
            float x = upEvent.getX();
            float y = upEvent.getY();
            MapController panController = (MapController) controller.panListener.target;
            if (!panController.scaling && !panController.flingBlocked) {
                MapController.handleFlingGesture(
                        panController, panController.mapPointer, x, y, velocityX, velocityY);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (controller.tryGesture(GestureType.TAP) && controller.tapListener != null) {
            return controller.tapListener.onSingleTapConfirmed(event.getX(), event.getY());
        }
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Always false. Double taps go through tryGesture in onDoubleTapEvent instead.
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        // Only the final "Up" within the double-tap timeout counts as a double tap.
        int action = event.getActionMasked();
        long timeSinceDown = event.getEventTime() - event.getDownTime();

        // Whether tryGesture admits DOUBLE_TAP does not change the false returned below.
        if (action == MotionEvent.ACTION_UP && timeSinceDown <= GestureController.DOUBLE_TAP_TIMEOUT) {
            controller.tryGesture(GestureType.DOUBLE_TAP);
        }

        return false;
    }

}
