/*
 * Holds curve data for a navigation leg: interpolate reads a piecewise value from values at a
 * position along an axis, and getOrCreateCurve builds a Polyline2 from the leg's points, keeping
 * it and an evaluator result until the journey object or leg index changes.
 */
package app.remoteconfig;

import java.util.HashMap;
import java.util.HashSet;
import kotlin.jvm.functions.Function1;

public final class CurveCache {
    public final HashSet observers;
    public final HashMap entries;
    public double lastValue;
    public ValuePair lastKey;
    public Polyline2 cachedCurve;
    public long lastUpdated;
    public Long maximum;
    public Long midpoint;
    public Double minimum;
    public double[] values;

    public CurveCache() {
        this.values = new double[0];
        this.observers = new HashSet();
        this.entries = new HashMap();
    }

    /**
     * Picks the first axis entry at or above position, so values needs at least as many entries as
     * axisValues. For example axis {0, 10} with position 5 gives factor 0.5 for blend between
     * values[0] and values[1]. Equal neighbouring axis entries give factor 1.0 instead of dividing
     * by zero, and positions past the last entry return the last element of values.
     */
    public final double interpolate(double[] axisValues, double position) {
        if (axisValues.length == 0) {
            return 0.0;
        }
        if (position <= axisValues[0]) {
            return this.values[0];
        }
        int count = axisValues.length;
        for (int i = 1; i < count; i++) {
            if (position <= axisValues[i]) {
                int prev = i - 1;
                double span = axisValues[i] - axisValues[prev];
                double factor = span <= 0.0 ? 1.0 : (position - axisValues[prev]) / span;
                double y0 = this.values[prev];
                double y1 = this.values[i];
                return StringBuilderUtils.blend(y1, y0, factor, y0);
            }
        }
        return ArrayHelper.last(this.values);
    }

    public final Polyline2 getOrCreateCurve(TransitNavState state, NavStepState navState, Function1 evaluator) {
        if (navState.getPoints().size() < 2) {
            return null;
        }
        // The key uses the journey's identity hash, not equals, so an equal but new journey object
        // forces a rebuild.
        Integer activityId = Integer.valueOf(System.identityHashCode(state.journey));
        Integer sectionIndex = state.legIndex;
        ValuePair key = new ValuePair(activityId, sectionIndex);

        // lastValue is recomputed only on a rebuild, so it always belongs to the cached curve.
        if (!key.equals(this.lastKey) || this.cachedCurve == null) {
            this.lastKey = key;
            Polyline2 curve = new Polyline2(navState.getPoints());
            this.cachedCurve = curve;
            double computed = ((Number) evaluator.invoke(curve)).doubleValue();
            this.lastValue = ReflectionUtil.coerceIn(computed, 0.0, curve.getLength());
        }
        
        return this.cachedCurve;
    }
}
