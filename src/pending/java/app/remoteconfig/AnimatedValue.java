/*
 * Base for a value animated over keyframes. A stored progress is clamped to the keyframe range and
 * turned into a fraction within the current keyframe's bounds. That fraction goes through the
 * keyframe's interpolators, and the subclass maps the result to a value, which is cached for later
 * calls. Registered listeners are told when progress changes inside the range. startProgress and
 * endProgress are computed lazily, with -1 meaning not yet known.
 */
package app.remoteconfig;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class AnimatedValue {
    public LocationClient listener;
    /**
     * Read by index in notifyListeners, so listeners added during a callback are also called in
     * that same pass.
     */
    public final ArrayList listeners = new ArrayList<>(1);
    /**
     * While true, getLinearProgress reports 0 whatever the progress.
     */
    public boolean dirty = false;
    public float progress = 0.0f;
    public Object cachedGetValue = null;
    public float startProgress = -1.0f;
    public float endProgress = -1.0f;
    public final FloatRange keyframes;

    public AnimatedValue(List list) {
        // Picks the keyframe holder by list size: one kind for an empty list, one for a single
        // keyframe and one for several.
        this.keyframes = list.isEmpty() ? new TypefaceProvider(7) : list.size() == 1 ? new SingleSegment(list) : new SegmentCursor(list);
    }

    public final void addListener(ValueListener valueListener) {
        this.listeners.add(valueListener);
    }

    public float getEndProgress() {
        // Reads keyframes.getStart() only on the first call and reuses it after that.
        if (this.endProgress == -1.0f) {
            this.endProgress = this.keyframes.getStart();
        }
        return this.endProgress;
    }

    public final float getInterpolatedProgress() {
        Keyframe bounds = this.keyframes.getBounds();
        // Returns 0 when there are no bounds, when the bounds are fixed, or when the keyframe has
        // no interpolator.
        if (bounds != null && !bounds.isFixed()) {
            TimeInterpolator timeInterpolator = bounds.interpolator;
            if (timeInterpolator != null) {
                return timeInterpolator.getInterpolation(getLinearProgress());
            }
        }
        return 0.0f;
    }

    public final float getLinearProgress() {
        if (this.dirty) {
            return 0.0f;
        }
        Keyframe bounds = this.keyframes.getBounds();
        if (bounds.isFixed()) {
            return 0.0f;
        }
        // Gives the position within the keyframe's own span. For example, start 0.2, end 0.6 and
        // progress 0.4 give (0.4 - 0.2) / (0.6 - 0.2) = 0.5.
        return (this.progress - bounds.getStartFraction()) / (bounds.getEndFraction() - bounds.getStartFraction());
    }

    public Object getValue() {
        float linearProgress = getLinearProgress();
        LocationClient locationClient = this.listener;
        FloatRange floatRange = this.keyframes;
        // Reuses the cached value only when there is no listener, the range contains the fraction
        // and the subclass does not split dimensions. Otherwise the value is recomputed.
        if (locationClient == null && floatRange.contains(linearProgress) && !supportsSplitDimensions()) {
            return this.cachedGetValue;
        }
        Keyframe bounds = floatRange.getBounds();
        TimeInterpolator xInterpolator = bounds.xInterpolator;
        TimeInterpolator yInterpolator = bounds.yInterpolator;
        Object value;
        // When the keyframe has both x and y interpolators, each axis gets its own eased fraction.
        // The base getSplitValue throws, so this path needs a subclass that overrides it.
        if (xInterpolator != null && yInterpolator != null) {
            value = getSplitValue(bounds, linearProgress, xInterpolator.getInterpolation(linearProgress), yInterpolator.getInterpolation(linearProgress));
        } else {
            value = getValueAt(bounds, getInterpolatedProgress());
        }
        // Stores the result for the cache check on later calls.
        this.cachedGetValue = value;
        return value;
    }

    public Object getSplitValue(Keyframe keyframe, float f, float f2, float f3) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((ValueListener) this.listeners.get(i)).onValueChanged();
        }
    }

    public void setProgress(float f) {
        FloatRange floatRange = this.keyframes;
        // With no keyframes, progress never changes and no listener is called.
        if (floatRange.isEmpty()) {
            return;
        }
        if (this.startProgress == -1.0f) {
            this.startProgress = floatRange.getEnd();
        }
        // Clamps into the range from startProgress to getEndProgress. For example, if
        // startProgress is 0.1, a request of 0 becomes 0.1.
        if (f < this.startProgress) {
            if (this.startProgress == -1.0f) {
                this.startProgress = floatRange.getEnd();
            }
            f = this.startProgress;
        } else if (f > getEndProgress()) {
            f = getEndProgress();
        }
        // An unchanged progress returns early, so listeners are not called twice for the same
        // value.
        if (f == this.progress) {
            return;
        }
        this.progress = f;
        // Only a progress strictly inside the range notifies listeners.
        if (floatRange.containsExclusive(f)) {
            notifyListeners();
        }
    }

    public final void setListener(LocationClient locationClient) {
        LocationClient previous = this.listener;
        if (previous != null) {
            previous.getClass();
        }
        this.listener = locationClient;
    }

    public boolean supportsSplitDimensions() {
        return false;
    }

    public abstract Object getValueAt(Keyframe keyframe, float f);
}
