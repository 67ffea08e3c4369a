/*
 * Turns Android pinch-scale callbacks into map controller calls. onScaleBegin claims the SCALE
 * gesture, sets tracking to NONE, marks the controller as scaling, begins a gesture and sets
 * region state 2. Each onScale forwards focus, scale factor and a per-second velocity to
 * MapController.handleScale. onScaleEnd finishes the gesture, clears scaling and sets region state
 * 1. Every callback reaches the controller through owner.mapHolder.
 */
package app.remoteconfig;

import android.view.ScaleGestureDetector;

import com.lanvenor.nenativemap.MapController;

/** Manages map scaling (pinch-to-zoom) gesture deltas. */
public final class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final GestureController owner;
    /** Counts consecutive scale events whose change stays below the threshold. */
    public int scaleStableCount = 0;

    public ScaleGestureListener(GestureController owner) {
        this.owner = owner;
    }

    /**
     * Returning false when SCALE is disabled makes ScaleGestureDetector ignore the rest of this
     * gesture.
     */
    @Override public final boolean onScaleBegin(ScaleGestureDetector detector) {
        scaleStableCount = 0;
        if (owner.isEnabled(GestureType.SCALE)) {
            owner.activeGestures.add(GestureType.SCALE);
            MapController controller = (MapController) owner.mapHolder.controller;
            controller.setTrackingMode(TrackingMode.NONE);
            controller.scaling = true;
            controller.beginGesture();
            controller.setRegionState(2);
            return true;
        }
        return false;
    }

    @Override public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        float deltaScale = scaleFactor - 1.0f;
        // A factor within 0.02 of 1 counts as stable: 1.01 increments the counter, while 1.05
        // resets it to zero.
        if (Math.abs(deltaScale) < 0.02f) {
            scaleStableCount++;
        } else {
            scaleStableCount = 0;
        }

        if (owner.isEnabled(GestureType.SCALE) && owner.mapHolder != null) {
            long timeElapsed = detector.getTimeDelta();
            // getTimeDelta is in milliseconds. A zero delta is treated as one second so the
            // division never divides by zero. For example, a factor of 1.1 over 50 ms gives 0.1 /
            // 0.05 = 2.0 per second.
            float timeInSeconds = timeElapsed > 0 ? timeElapsed / 1000f : 1f;
            float velocity = deltaScale / timeInSeconds;
            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();
            MapHolder holder = owner.mapHolder;
            ((MapController) holder.controller).setRegionState(2);
            MapController controller = (MapController) holder.controller;
            MapController.handleScale(
                    controller,
                    controller.nativeHandle,
                    focusX,
                    focusY,
                    scaleFactor,
                    velocity
            );
            return true;
        }
        return false;
    }

    /**
     * Runs only after onScaleBegin returned true, so SCALE is not re-checked before the gesture is
     * finished.
     */
    @Override public final void onScaleEnd(ScaleGestureDetector detector) {
        scaleStableCount = 0;
        GestureType type = GestureType.SCALE;
        owner.finishGesture(type);
        MapController controller = (MapController) owner.mapHolder.controller;
        controller.scaling = false;
        controller.endGesture();
        controller.setRegionState(1);
    }
}
