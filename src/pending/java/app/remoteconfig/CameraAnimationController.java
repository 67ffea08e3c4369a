/*
 * Drives map camera animations kept in a SparseArray keyed by int ids, each paired with a listener
 * in a second SparseArray. The create methods cancel the old animator at a key and build a float
 * or LatLng animator only when that key has a listener. playAnimators then runs the animators of
 * the chosen keys together with a linear interpolator. animateTo steps key 6, and resetFromCamera
 * restarts keys 1, 4 and 5 from a CameraPosition.
 */
package app.remoteconfig;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.location.Location;
import android.util.SparseArray;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public final class CameraAnimationController {
    public Location previousLocation;
    public float durationScale;
    public boolean secondaryAnimationEnabled;
    public boolean animationEnabled;
    public final SparseArray animators = new SparseArray();
    /**
     * A negative value means no target yet; animateTo then starts its first animation from the
     * requested value itself.
     */
    public float lastTarget = -1.0f;
    public float lastSecondaryTarget = -1.0f;
    public long lastUpdateTime = -1L;
    public final SparseArray listeners = new SparseArray();
    public final org.maplibre.android.maps.l map;

    public CameraAnimationController(org.maplibre.android.maps.l maplibreMap, CameraSettings cameraSettings, ApiSettings apiSettings) {
        this.map = maplibreMap;
    }

    /**
     * Returns one more entry than there are locations. Entry 0 is f wrapped into 0..360, e.g. -90
     * gives 270. Each later entry is that location's bearing adjusted by shortestRotation against
     * the entry before it, so the chain turns the short way.
     */
    public static Float[] bearingValues(Float f, Location[] locationArr) {
        Float[] fArr = new Float[locationArr.length + 1];
        fArr[0] = Float.valueOf(((f.floatValue() % 360.0f) + 360.0f) % 360.0f);
        for (int i = 1; i < locationArr.length + 1; i++) {
            int i2 = i - 1;
            fArr[i] = Float.valueOf(MapAnimationUtils.shortestRotation(locationArr[i2].getBearing(), fArr[i2].floatValue()));
        }
        return fArr;
    }

    /**
     * Cancels the animator and strips its listeners but leaves it in the array, so a later get
     * still finds it.
     */
    public final void cancelAnimator(int i) {
        MapValueAnimator animator = (MapValueAnimator) this.animators.get(i);
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }
    }

    public final void animateFloat(float from, float to, int i) {
        createFloatAnimator(i, new Float[]{from, to});
    }

    public final void createFloatAnimator(int i, Float[] values) {
        cancelAnimator(i);
        // With no listener at this key, no new animator is made and the cancelled one stays
        // stored.
        ValueAnimatorListener listener = (ValueAnimatorListener) this.listeners.get(i);
        if (listener != null) {
            FloatValueAnimator floatAnimator = new FloatValueAnimator(values, listener);
            this.animators.put(i, floatAnimator);
        }
    }

    public final void createLatLngAnimator(int i, LatLng[] latLngArr) {
        cancelAnimator(i);
        ValueAnimatorListener listener = (ValueAnimatorListener) this.listeners.get(i);
        if (listener != null) {
            LatLngValueAnimator latLngAnimator = new LatLngValueAnimator(latLngArr, listener);
            this.animators.put(i, latLngAnimator);
        }
    }

    public final void animateTo(float value, boolean immediate) {
        if (this.lastTarget < 0.0f) {
            this.lastTarget = value;
        }
        ValueAnimator animator = (MapValueAnimator) this.animators.get(6);
        // Starts from the running animator's current value when there is one, so a new target set
        // mid-animation continues without a jump.
        animateFloat(animator != null ? ((Float) animator.getAnimatedValue()).floatValue() : this.lastTarget, value, 6);
        // Runs for 250 ms when animation is enabled and not immediate; otherwise the duration is 0
        // and the animation ends at once.
        playAnimators(!immediate && this.animationEnabled ? 250L : 0L, 6);
        this.lastTarget = value;
    }

    /**
     * Keys with no animator are skipped, and every animator found starts together with the same
     * duration.
     */
    public final void playAnimators(long duration, int... iArr) {
        ArrayList<Animator> arrayList = new ArrayList<>();
        for (int i : iArr) {
            Animator animator = (Animator) this.animators.get(i);
            if (animator != null) {
                arrayList.add(animator);
            }
        }
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(arrayList);
        animatorSet.setInterpolator(linearInterpolator);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    public final void resetFromCamera(CameraPosition cameraPosition, boolean resetTarget) {
        SparseArray animators = this.animators;
        MapValueAnimator bearingAnimator = (FloatValueAnimator) animators.get(5);
        if (bearingAnimator != null) {
            float target = (Float) bearingAnimator.target;
            float bearing = (float) cameraPosition.bearing;
            // Restarts key 5 from the camera's actual bearing toward its previous target, rotated
            // the short way.
            animateFloat(bearing, MapAnimationUtils.shortestRotation(target, bearing), 5);
        }
        MapValueAnimator secondBearingAnimator = (FloatValueAnimator) animators.get(4);
        if (secondBearingAnimator != null) {
            float target = (Float) secondBearingAnimator.target;
            // With resetTarget set, the key 4 animation heads to 0 instead of its previous target.
            float from = resetTarget ? 0.0f : target;
            float bearing = (float) cameraPosition.bearing;
            animateFloat(bearing, MapAnimationUtils.shortestRotation(from, bearing), 4);
        }
        MapValueAnimator latLngAnimator = (LatLngValueAnimator) animators.get(1);
        boolean immediate;
        if (latLngAnimator != null) {
            LatLng targetLatLng = (LatLng) latLngAnimator.target;
            LatLng cameraTarget = cameraPosition.target;
            // Without a camera target, the LatLng animator is kept as it is and the move counts as
            // not immediate.
            if (cameraTarget != null) {
                createLatLngAnimator(1, new LatLng[]{cameraTarget, targetLatLng});
                immediate = MapAnimationUtils.isImmediateAnimation(this.map, cameraTarget, targetLatLng);
            } else {
                immediate = false;
            }
        } else {
            immediate = false;
        }
        // Uses 750 ms unless isImmediateAnimation reported that the jump should happen at once.
        playAnimators(immediate ? 0L : 750L, 1, 4, 5);
    }
}
