/*
 * Layout node that sizes its child to the child's minimum or maximum intrinsic width, as
 * intrinsicSize selects, and answers intrinsic queries with the same choice.
 */
package app.remoteconfig;

public final class IntrinsicWidthModifier extends MeasurePolicyNode {
    public MinMaxBound intrinsicSize;
    public boolean enforceWidth;

    @Override
    public long computeSize(MeasuredChild measurable, long constraints) {
        int placeable;
        if (intrinsicSize == MinMaxBound.Min) {
            // Intrinsic width is requested for the incoming maximum height. A negative answer is
            // clamped to 0 before the constraint is built from that width, given twice, and the
            // height range 0 to Integer.MAX_VALUE. For example, an intrinsic width of 120 gives
            // width 120, and -5 gives 0.
            placeable = measurable.minIntrinsic(ConstraintValues.maxHeightOf(constraints));
        } else {
            placeable = measurable.maxIntrinsic(ConstraintValues.maxHeightOf(constraints));
        }
        int i = 0;
        int widthPx = placeable >= 0 ? placeable : i;
        if (widthPx < i) ArgumentChecks.throwIllegalArgument("width must be >= 0");
        long sizeConstraint = ConstraintsMath.constrain(widthPx, placeable >= 0 ? placeable : i, i, Integer.MAX_VALUE);
        return sizeConstraint;
    }

    @Override
    public boolean isScaled() {
        return enforceWidth;
    }

    @Override
    public int intrinsicHeight(IntrinsicScope markerScope, MeasuredChild measurable, int height) {
        return intrinsicSize == MinMaxBound.Min ? measurable.minIntrinsic(height) : measurable.maxIntrinsic(height);
    }

    @Override
    public int intrinsicWidth(IntrinsicScope markerScope, MeasuredChild measurable, int width) {
        return intrinsicSize == MinMaxBound.Min ? measurable.minIntrinsic(width) : measurable.maxIntrinsic(width);
    }

    public IntrinsicWidthModifier(int i) {
        super(i);
    }
}
