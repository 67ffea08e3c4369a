/*
 * Detects a two-finger rotation on the map and reports it to the map's gesture listener. Each move
 * computes how far the line between the first two pointers turned and adds that to a running
 * total. The gesture starts only once the total passes the threshold and the turn speed passes the
 * speed and angle checks. After that, each nonzero increment is forwarded. When the gesture stops,
 * a fling angular velocity is derived from the pointer velocity around the focal point. It is then
 * either animated back to zero as a decaying rotation or ended at once with a camera idle event.
 */
package app.remoteconfig;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RotateGestureHandler extends ProgressiveGestureDetector {
    /**
     * Shared across all instances; holds the single gesture type 2 that canExecute checks.
     */
    public static final HashSet SUPPORTED_MODES = new HashSet();
    /**
     * Compared in degrees with the absolute accumulated angle.
     */
    public float threshold;
    public float accumulatedAngle;
    /**
     * The latest per-event change in degrees, not a rate over time.
     */
    public float angularVelocity;

    static {
        SUPPORTED_MODES.add(2);
    }

    public RotateGestureHandler(Context context, GestureManager gestureManager) {
        super(context, gestureManager);
    }

    @Override
    public final boolean canExecute(int i) {
        // The argument is ignored and type 2 is always checked. For example, with a threshold of
        // 10, an accumulated -12 passes because its absolute value is 12.
        return Math.abs(this.accumulatedAngle) >= this.threshold && super.canExecute(2);
    }

    @Override
    public final boolean analyzeMovement() {
        ArrayList arrayList = this.pointerIdList;
        UnorderedIntPair unorderedIntPair = new UnorderedIntPair(((Integer) arrayList.get(0)).intValue(), ((Integer) arrayList.get(1)).intValue());
        FingerDistances distances = (FingerDistances) this.pointersDistanceMap.get(unorderedIntPair);
        // Previous angle minus current angle. For example, a previous vector (1,0) and a current
        // vector (0,1) give 0 - 90 = -90 degrees.
        float degrees = (float) Math.toDegrees(Math.atan2(distances.prevDiffY, distances.prevDiffX) - Math.atan2(distances.currDiffY, distances.currDiffX));
        this.angularVelocity = degrees;
        this.accumulatedAngle += degrees;
        // Once started, every nonzero change is forwarded and the event is consumed; a zero change
        // falls through.
        if (this.inProgress && degrees != 0.0f) {
            ((org.maplibre.android.maps.d) this.listener).a(this, degrees);
            return true;
        }
        if (canExecute(2)) {
            org.maplibre.android.maps.d dVar = (org.maplibre.android.maps.d) this.listener;
            MapGestureController controller = dVar.f;
            GestureSettings settings = controller.settings;
            if (settings.rotateGesturesEnabled) {
                float abs = Math.abs(this.angularVelocity);
                double eventTime = currentEvent.getEventTime();
                double eventTime2 = previousEvent.getEventTime();
                // Equal timestamps are skipped, which avoids dividing by zero.
                if (eventTime != eventTime2) {
                    // Degrees per millisecond. For example, 2 degrees in 20 ms is 0.1; with only 4
                    // degrees accumulated, the rule requiring 5 degrees above 0.07 rejects it.
                    double d5 = abs / (eventTime - eventTime2);
                    float abs2 = Math.abs(this.accumulatedAngle);
                    // too slow for the rotated angle so far: not a rotation yet
                    if (d5 < 0.01d || (d5 > 0.07d && abs2 < 5.0f) || ((d5 > 0.15d && abs2 < 7.0f) || (d5 > 0.5d && abs2 < 15.0f))) {
                        return false;
                    }
                    // Raises the scale detector's span threshold and interrupts it, so that pinch
                    // handling reacts to this rotation.
                    if (settings.increaseScaleThresholdWhenRotating) {
                        ScaleGestureHandler scaleHandler = (ScaleGestureHandler) controller.gesturesManager.scaleDetector;
                        scaleHandler.spanSinceStartThreshold = dVar.a;
                        scaleHandler.interrupt();
                    }
                    if (controller.shouldCancelTransitions()) {
                        controller.transform.cancelTransitions();
                    }
                    // Only listener states that are already active receive the update.
                    for (RotateListenerEntry entry : (CopyOnWriteArrayList<RotateListenerEntry>) controller.rotateListeners) {
                        ProgressState progressState = entry.state;
                        if (progressState.isActive()) {
                            progressState.update(8, null, null);
                        }
                    }
                    // Marking the gesture started makes later moves take the in-progress branch
                    // above.
                    gestureStarted();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void reset() {
        // Only the accumulated angle is cleared; the threshold and the last velocity stay as they
        // are.
        this.accumulatedAngle = 0.0f;
    }

    @Override
    public final void gestureStopped() {
        super.gestureStopped();
        // A final increment of zero drops the linear velocity, so the fling computed below is
        // zero.
        if (this.angularVelocity == 0.0f) {
            this.velocityX = 0.0f;
            this.velocityY = 0.0f;
        }
        float f = this.velocityX;
        float f2 = this.velocityY;
        PointF pointF = focalPoint;
        float x = pointF.x;
        // angular velocity around the focal point
        double d = pointF.y * f + f2 * x;
        double pow = Math.pow(x, 2.0d);
        // For example, a focal point of (100,0) with a velocity of (0,500) gives (0 + 500*100) /
        // 10000 = 5.
        float abs = Math.abs((float) (d / (Math.pow(focalPoint.y, 2.0d) + pow)));
        // The absolute value lost the direction, so the sign is taken again from the last
        // increment.
        if (this.angularVelocity < 0.0f) {
            abs = -abs;
        }
        org.maplibre.android.maps.d dVar = (org.maplibre.android.maps.d) this.listener;
        float f3 = this.velocityX;
        float f4 = this.velocityY;
        MapGestureController controller = dVar.f;
        GestureSettings settings = controller.settings;
        // Puts the scale span threshold back to the listener's other value once rotation ends.
        if (settings.increaseScaleThresholdWhenRotating) {
            ((ScaleGestureHandler) controller.gesturesManager.scaleDetector).spanSinceStartThreshold = dVar.e;
        }
        for (RotateListenerEntry entry : (CopyOnWriteArrayList<RotateListenerEntry>) controller.rotateListeners) {
            entry.getClass();
        }
        // Scaled by the listener's factor and clamped to the range -30 to 30.
        float max = Math.max(-30.0f, Math.min(30.0f, abs * dVar.b));
        float abs1 = Math.abs(f3);
        float velocitySum = Math.abs(f4) + abs1;
        double ratio = Math.abs(this.angularVelocity) / velocitySum;
        // Animates only when that is enabled and the magnitude reaches the listener's minimum,
        // unless a scale is in progress with a rotation-to-velocity ratio below the listener's
        // limit.
        if (settings.rotateVelocityAnimationEnabled && !(Math.abs(max) < dVar.c) && (!((ScaleGestureHandler) controller.gesturesManager.scaleDetector).inProgress || !(ratio < dVar.d))) {
            double d3 = Math.abs(max);
            // (ln(e^-2 + |max|) + 2) * 150 ms. A magnitude of 30 gives about (3.406 + 2) * 150 =
            // 810 ms, and a magnitude near 0 gives about 0 ms.
            long duration = (long) ((Math.log(1.0d / Math.pow(2.718281828459045d, 2.0d) + d3) + 2.0d) * 150.0d);
            PointF focalOverride = dVar.f.focalPointOverride;
            // A focal point override set on the controller takes precedence over the gesture's own
            // focal point.
            PointF pivot = focalOverride == null ? focalPoint : focalOverride;
            // Runs from the fling value down to 0 with deceleration, so the rotation speed dies
            // away.
            ValueAnimator animator = ValueAnimator.ofFloat(max, 0.0f);
            animator.setDuration(duration);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new org.maplibre.android.maps.c(dVar, pivot));
            animator.addListener(new AnimatorCallback(8, dVar));
            controller.rotateAnimator = animator;
            controller.scheduleAnimator(animator);
            return;
        }
        // With no fling, the camera becomes idle right away.
        controller.dispatchCameraIdle();
    }

    @Override
    public final HashSet provideHandledTypes() {
        return SUPPORTED_MODES;
    }
}
