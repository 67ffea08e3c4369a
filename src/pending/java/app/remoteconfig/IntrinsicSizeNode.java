/*
 * Layout node that makes an element's height follow its child's intrinsic height. sizeMode Min
 * selects the child's minimum intrinsic height; any other value, including null, selects the
 * maximum. Both intrinsic-height queries answer the same way. computeSize measures at the incoming
 * maximum width and returns constraints whose height is fixed to that result. isScaled reports the
 * fullHeight flag.
 */
package app.remoteconfig;

public final class IntrinsicSizeNode extends MeasurePolicyNode {
    public boolean fullHeight;
    public MinMaxBound sizeMode;

    public IntrinsicSizeNode(int drawMask) {
        super(drawMask);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int h) {
        // The choice follows sizeMode, not the method name, so this can return the child's minimum
        // height.
        if (this.sizeMode == MinMaxBound.Min) {
            return measurable.minIntrinsicHeight(h);
        }
        return measurable.maxIntrinsicHeight(h);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int w) {
        if (this.sizeMode == MinMaxBound.Min) {
            return measurable.minIntrinsicHeight(w);
        }
        return measurable.maxIntrinsicHeight(w);
    }

    @Override
    public final long computeSize(MeasurableItem measurable, long constraints) {
        int height;
        if (this.sizeMode == MinMaxBound.Min) {
            // The height is asked for at the maximum width the incoming constraints allow.
            height = measurable.minIntrinsicHeight(MathUtils2.maxWidth(constraints));
        } else {
            height = measurable.maxIntrinsicHeight(MathUtils2.maxWidth(constraints));
        }
        // A negative intrinsic height is clamped to 0.
        if (height < 0) {
            height = 0;
        }
        if (height < 0) {
            Preconditions4.throwIllegalArgument("height must be >= 0");
        }
        // The first pair of bounds is 0 and Integer.MAX_VALUE; the height is both of the second
        // pair. For example, a measured height of 120 yields bounds 120 to 120.
        return ConstraintUtils.create(0, Integer.MAX_VALUE, height, height);
    }

    @Override
    public final boolean isScaled() {
        return this.fullHeight;
    }
}
