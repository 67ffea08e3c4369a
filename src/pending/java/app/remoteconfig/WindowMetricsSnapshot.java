/*
 * Value pairing window bounds as RectBounds with a density; the Rect constructor wraps the
 * rectangle first. equals needs the exact same class, equal bounds and an == density.
 */
package app.remoteconfig;

import android.graphics.Rect;

public final class WindowMetricsSnapshot {

    public final RectBounds bounds;
    public final float density;

    public WindowMetricsSnapshot(RectBounds rectBounds, float f) {
        this.bounds = rectBounds;
        this.density = f;
    }

    public WindowMetricsSnapshot(Rect rect, float f) {
        RectBounds rectBounds = new RectBounds(rect);
        this.bounds = rectBounds;
        this.density = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (WindowMetricsSnapshot.class.equals(obj != null ? obj.getClass() : null)) {
            obj.getClass();
            WindowMetricsSnapshot windowMetricsSnapshot = (WindowMetricsSnapshot) obj;
            return ObjectEquality.areEqual(this.bounds, windowMetricsSnapshot.bounds) && this.density == windowMetricsSnapshot.density;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The bounds hash is multiplied by 31 and Float.hashCode of the density is added; a
        // density of 1.0f contributes 1065353216.
        return Float.hashCode(this.density) + (this.bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Bounds are printed under the label _bounds.
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
    }
}
