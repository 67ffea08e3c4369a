/*
 * Runs map gestures and zoom animations. The constructor reads screen density, sets thresholds and
 * exclusive gesture groups on a GestureDetectorSet, then attaches one listener to each of six
 * detectors. Zoom requests build 300 ms decelerating animators that either start at once or wait
 * in pendingAnimators, while a main-thread handler posts idleCallback 150 ms after the latest
 * queued one. finishGesture acts only when every enabled detector is idle. stopAll drops queued
 * work and cancels started animators before trying it.
 */
package app.remoteconfig;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.DecelerateInterpolator;

import com.belrarix.offlinemapnavigationtracker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MapGestureController {
    public final org.maplibre.android.maps.a projection;
    public final org.maplibre.android.maps.n camera;
    public final org.maplibre.android.maps.l mapController;
    public final GestureSettings overlay;
    public final LifecycleRelay lifecycle;
    /**
     * Stays 1.0 when the constructor gets a null context.
     */
    public float density = 1.0f;

    public GestureDetectorSet detectorSet;
    /**
     * CopyOnWriteArrayList iterators work on a snapshot, so these listener lists may change during
     * a dispatch loop without ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList moveListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList scaleListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList rotateListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList shoveListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList flingListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList doubleTapListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList twoFingerTapListeners = new CopyOnWriteArrayList<>();
    public PointF lastFocus;
    public PointF panOffset = new PointF();
    public boolean isScaling;
    public boolean isRotating;
    public ValueAnimator zoomAnimator;
    public ValueAnimator rotateAnimator;
    /**
     * Filled by scheduleAnimator and emptied by stopAll.
     */
    public final ArrayList pendingAnimators = new ArrayList<>();
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread;
     * removeCallbacksAndMessages(null) clears everything it holds, idleCallback included.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ActionRunnable idleCallback = new ActionRunnable(16, this);

    public MapGestureController(Context context, org.maplibre.android.maps.n camera, org.maplibre.android.maps.l mapController, GestureSettings overlay, org.maplibre.android.maps.a projection, LifecycleRelay lifecycle) {
        this.projection = projection;
        this.camera = camera;
        this.mapController = mapController;
        this.overlay = overlay;
        this.lifecycle = lifecycle;
        // Only with a non-null context does detectorSet get set; isGestureIdle, and so
        // finishGesture and stopAll, read it.
        if (context != null) {
            this.density = context.getResources().getDisplayMetrics().density;
            // configureDetectors stores the set that registerDetectors then reads, so this order
            // is required.
            this.configureDetectors(new GestureDetectorSet(context));
            this.registerDetectors(context);
        }
    }

    /**
     * Clearing the handler first keeps idleCallback from firing for animators that are being
     * dropped.
     */
    public final void stopAll() {
        this.mainHandler.removeCallbacksAndMessages(null);
        ArrayList animators = this.pendingAnimators;
        animators.clear();
        ValueAnimator zoomAnimator = this.zoomAnimator;
        if (zoomAnimator != null) {
            // Only a started animator is cancelled; one that was created but never started is left
            // alone.
            if (!zoomAnimator.isStarted()) {
                // no op
            } else {
               zoomAnimator.cancel();
            }
        }
        ValueAnimator rotateAnimator = this.rotateAnimator;
        if (rotateAnimator != null) {
            if (!rotateAnimator.isStarted()) {
                // no op
            } else {
               rotateAnimator.cancel();
            }
        }
        // Runs last so the idle check sees the state after cancelling; it still does nothing while
        // an enabled detector is in progress.
        this.finishGesture();
    }

    /**
     * targetZoom is a delta added to startZoom: from zoom 10 with -1 the animator runs from 10 to
     * 9. Both ends are narrowed to float for ofFloat.
     */
    public final ValueAnimator createZoomAnimator(double startZoom, double targetZoom, PointF originatePoint, long animationDuration) {
        ValueAnimator animator = ValueAnimator.ofFloat((float) startZoom, (float) (startZoom + targetZoom));
        animator.setDuration(animationDuration);
        animator.setInterpolator(new DecelerateInterpolator());
        ZoomUpdateListener updateListener = new ZoomUpdateListener(this, originatePoint);
        animator.addUpdateListener(updateListener);

        TaskAnimatorListener animatorListener = new TaskAnimatorListener(7, this);
        animator.addListener(animatorListener);

        return animator;
    }

    /**
     * While any enabled gesture is in progress nothing happens; otherwise camera.h() is called and
     * the lifecycle relay gets onStopped.
     */
    public final void finishGesture() {
        if (this.isGestureIdle()) {
            this.camera.h();
            this.lifecycle.onStopped();
        }
    }

    /**
     * Needs detectorSet already stored by configureDetectors. The thresholds come from dimension
     * resources, which getDimension returns in pixels.
     */
    public final void registerDetectors(Context context) {
        org.maplibre.android.maps.f scaleListener = new org.maplibre.android.maps.f(this, context.getResources().getDimension(R.dimen.mapbox_defaultScaleSpanSinceStartThreshold));
        ShoveListener shoveListener = new ShoveListener(this);
        ScaleSpeedListener scaleSpeedListener = new ScaleSpeedListener(this, context.getResources().getDimension(R.dimen.maplibre_density_constant), context.getResources().getDimension(R.dimen.maplibre_minimum_scale_speed), context.getResources().getDimension(R.dimen.maplibre_minimum_angled_scale_speed), context.getResources().getDimension(R.dimen.maplibre_minimum_scale_velocity));
        org.maplibre.android.maps.d rotateGestureListener = new org.maplibre.android.maps.d(this, context.getResources().getDimension(R.dimen.maplibre_minimum_scale_span_when_rotating), context.getResources().getDimension(R.dimen.maplibre_density_constant), context.getResources().getDimension(R.dimen.maplibre_angular_velocity_multiplier), context.getResources().getDimension(R.dimen.maplibre_minimum_angular_velocity), context.getResources().getDimension(R.dimen.mapbox_defaultScaleSpanSinceStartThreshold));
        org.maplibre.android.maps.e standardGestureListener = new org.maplibre.android.maps.e(this);
        StandardScaleListener standardScaleGestureListener = new StandardScaleListener(this);

        GestureDetectorSet detectorSet = this.detectorSet;
        ((StandardGestureDetector) detectorSet.standardDetector).listener = scaleListener;
        ((MoveDetector) detectorSet.moveDetector).listener = shoveListener;
        ((SpeedScaleDetector) detectorSet.speedScaleDetector).listener = scaleSpeedListener;
        ((RotationDetector) detectorSet.rotationDetector).listener = rotateGestureListener;
        ((PointerGestureDetector) detectorSet.pointerDetector).listener = standardGestureListener;
        ((StandardScaleDetector) detectorSet.standardScaleDetector).listener = standardScaleGestureListener;
    }

    public final void configureDetectors(GestureDetectorSet detectorSet) {
        // Since clear runs before addAll, the groups {1, 3}, {3, 2} and {1, 6} replace any earlier
        // ones; exclusiveSets must be an ArrayList for the cast.
        Integer n = 1;
        Integer m = 3;
        HashSet hi = new HashSet<>();
        hi.add(m);
        hi.add(n);
        HashSet hi2 = new HashSet<>();
        hi2.add(m);
        hi2.add(2);
        HashSet hi3 = new HashSet<>();
        hi3.add(n);
        hi3.add(6);
        Set[] hiArray = new Set[] { hi, hi2, hi3 };
        ArrayList exclusiveSets = (ArrayList) detectorSet.exclusiveSets;
        exclusiveSets.clear();
        exclusiveSets.addAll(Arrays.asList(hiArray));
        ((RotationDetector) detectorSet.rotationDetector).angleThreshold = 8.0f;
        PointerGestureDetector touchPointerCountHandler = (PointerGestureDetector) detectorSet.pointerDetector;
        touchPointerCountHandler.angleLimit = 180.0f;
        touchPointerCountHandler.deltaThreshold = 12.0f;
        touchPointerCountHandler.spanRatio = 2.0f;
        MoveDetector moveGestureDetector = (MoveDetector) detectorSet.moveDetector;
        moveGestureDetector.moveThreshold = moveGestureDetector.context.getResources().getDimension(R.dimen.maplibre_minimum_move_threshold);
        this.detectorSet = detectorSet;
    }

    /**
     * Each of the four gestures must be disabled in overlay or not in progress. Example: rotation
     * that is enabled and in progress gives false, but the same rotation with rotateEnabled off is
     * ignored.
     */
    public final boolean isGestureIdle() {
        GestureSettings overlay = this.overlay;
        return (!overlay.moveEnabled || !((MoveDetector) this.detectorSet.moveDetector).inProgress) &&
                (!overlay.scaleEnabled || !((SpeedScaleDetector) this.detectorSet.speedScaleDetector).inProgress) &&
                (!overlay.rotateEnabled || !((RotationDetector) this.detectorSet.rotationDetector).inProgress) &&
                (!overlay.pointerGestureEnabled || !((PointerGestureDetector) this.detectorSet.pointerDetector).inProgress);
    }

    /**
     * Each call removes every pending message and posts idleCallback 150 ms ahead, so a burst of
     * calls fires it once, 150 ms after the last, while the animators accumulate.
     */
    public final void scheduleAnimator(ValueAnimator animator) {
        this.pendingAnimators.add(animator);
        Handler handler = this.mainHandler;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this.idleCallback, 150L);
    }

    /**
     * A started zoom is cancelled so it does not run alongside the new one. The new animator moves
     * one level in or out from the value camera.f() returns. With immediate false it is only
     * queued, not started here.
     */
    public final void animateZoom(boolean zoomIn, PointF focalPoint, boolean immediate) {
        ValueAnimator zoomAnimator = this.zoomAnimator;
        if (zoomAnimator != null && zoomAnimator.isStarted()) {
            zoomAnimator.cancel();
        }

        org.maplibre.android.maps.n camera = this.camera;
        double targetZoom = zoomIn ? 1.0 : -1.0;
        ValueAnimator animator = this.createZoomAnimator(camera.f(), targetZoom, focalPoint, 300L);
        this.zoomAnimator = animator;
        if (immediate) {
            animator.start();
        } else {
            this.scheduleAnimator(animator);
        }
    }
}
