/*
 * Base modifier node that measures its single child with constraints produced by the subclass,
 * then reports the child's own size as the layout size. Every intrinsic query goes straight to the
 * measurable, since both switch branches in each method are identical; kind is stored but changes
 * none of these results. Subclasses supply only computeSize and isScaled.
 */
package app.remoteconfig;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.collections.MapsKt;
import androidx.compose.ui.Modifier;

public abstract class MeasurePolicyNode extends Modifier.Node implements MeasurePolicy {
    public final int kind;

    public MeasurePolicyNode(int i) {
        this.kind = i;
    }

    public abstract long computeSize(Measurable measurable, long j);

    @Override
    public int maxIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int i) {
        switch (this.kind) {
            case 0:
                return intrinsicMeasurable.maxIntrinsicHeight(i);
            default:
                return intrinsicMeasurable.maxIntrinsicHeight(i);
        }
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int i) {
        switch (this.kind) {
            case 0:
                return intrinsicMeasurable.minIntrinsicWidth(i);
            default:
                return intrinsicMeasurable.minIntrinsicWidth(i);
        }
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int i) {
        switch (this.kind) {
            case 0:
                return intrinsicMeasurable.maxIntrinsicWidth(i);
            default:
                return intrinsicMeasurable.maxIntrinsicWidth(i);
        }
    }

    @Override
    public MeasureResult measure(LazyLayoutScope measureScope, Measurable measurable, long constraints) {
        // computeSize turns the incoming constraints into the child's constraints. When isScaled
        // is true, the result is first clamped into the incoming constraints through
        // ConstraintsMath.constrain; otherwise the subclass value is used even if it exceeds them.
        long j = computeSize(measurable, constraints);
        ParamHolder placeable = measurable.measure(isScaled() ? ConstraintsMath.constrain(constraints, j) : j);
        int width = placeable.width;
        int height = placeable.height;
        Offset2 placement = new Offset2(placeable, 7);
        // The layout takes exactly the child's measured width and height, adds no alignment lines
        // and places the child through Offset2.
        return measureScope.layout(width, height, MapsKt.emptyMap(), placement);
    }

    public abstract boolean isScaled();

    @Override
    public int minIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int i) {
        switch (this.kind) {
            case 0:
                return intrinsicMeasurable.minIntrinsicHeight(i);
            default:
                return intrinsicMeasurable.minIntrinsicHeight(i);
        }
    }
}
