/*
 * A layout modifier node that bounds its child by configured minimum and maximum widths and
 * heights, where NaN leaves a bound unset. Every measure and intrinsic call first runs
 * resolveConstraints, which converts the set values to pixels and clamps them into a consistent
 * range. measure then merges those bounds with the incoming constraints and sizes its layout
 * exactly to the measured child. The reversed flag changes how they merge: when true, the incoming
 * constraints are clamped into the resolved ones, and intrinsic queries pass the given dimension
 * through unclamped.
 */
package app.remoteconfig;

import kotlin.collections.MapsKt;

public final class ConstrainedSizeModifier extends NodeInstance implements SizingNode {
    /**
     * NaN means unset; any other value goes through scope.toPixels.
     */
    public float maxHeight;
    public float maxWidth;
    public float minHeight;
    public float minWidth;
    /**
     * When false, each set bound overrides the incoming one; when true, incoming constraints are
     * narrowed by the resolved ones.
     */
    public boolean reversed;

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, MeasureTarget measurable, int width) {
        long constraints = resolveConstraints(intrinsicScope);
        if (ConstraintBits.hasFixedHeight(constraints)) {
            return ConstraintBits.maxHeight(constraints);
        }
        if (!this.reversed) {
            width = ConstraintsMath.constrainWidth(width, constraints);
        }
        return ConstraintsMath.constrainHeight(measurable.minIntrinsicHeight(width), constraints);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, MeasureTarget measurable, int height) {
        long constraints = resolveConstraints(intrinsicScope);
        if (ConstraintBits.hasFixedWidth(constraints)) {
            return ConstraintBits.maxWidth(constraints);
        }
        if (!this.reversed) {
            height = ConstraintsMath.constrainHeight(height, constraints);
        }
        return ConstraintsMath.constrainWidth(measurable.minIntrinsicWidth(height), constraints);
    }

    // Converts the configured sizes to pixel constraints; NaN leaves a bound open.
    public final long resolveConstraints(SizingScope scope) {
        int maxWidthPx;
        int maxHeightPx;
        int minWidthPx;
        int minHeightPx;
        if (!Float.isNaN(this.maxWidth)) {
            maxWidthPx = scope.toPixels(this.maxWidth);
            // A negative configured size becomes 0 pixels.
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        } else {
            maxWidthPx = Integer.MAX_VALUE;
        }
        if (!Float.isNaN(this.maxHeight)) {
            maxHeightPx = scope.toPixels(this.maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        } else {
            maxHeightPx = Integer.MAX_VALUE;
        }
        if (!Float.isNaN(this.minWidth)) {
            minWidthPx = scope.toPixels(this.minWidth);
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            // The minimum is capped at the maximum so the range never inverts: a min of 200 with a
            // max of 150 yields 150.
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            // The minimum can reach MAX_VALUE only when the maximum is also MAX_VALUE, such as an
            // unset maximum; it then falls back to 0 so the lower bound stays finite.
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        } else {
            minWidthPx = 0;
        }
        if (!Float.isNaN(this.minHeight)) {
            minHeightPx = scope.toPixels(this.minHeight);
            if (minHeightPx < 0) {
                minHeightPx = 0;
            }
            if (minHeightPx > maxHeightPx) {
                minHeightPx = maxHeightPx;
            }
            if (minHeightPx == Integer.MAX_VALUE) {
                minHeightPx = 0;
            }
        } else {
            minHeightPx = 0;
        }
        // Width and height are resolved independently with the same rules, then packed into one
        // constraints value.
        return ConstraintsMath.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, MeasureTarget measurable, int height) {
        long constraints = resolveConstraints(intrinsicScope);
        if (ConstraintBits.hasFixedWidth(constraints)) {
            return ConstraintBits.maxWidth(constraints);
        }
        if (!this.reversed) {
            height = ConstraintsMath.constrainHeight(height, constraints);
        }
        return ConstraintsMath.constrainWidth(measurable.maxIntrinsicWidth(height), constraints);
    }

    @Override
    public final LayoutResult measure(SizingScope scope, MeasureTarget measurable, long incoming) {
        int minWidthPx;
        int maxWidthPx;
        int minHeightPx;
        int maxHeightPx;
        long childConstraints;
        long resolved = resolveConstraints(scope);
        if (this.reversed) {
            // Reversed mode keeps the incoming constraints and only narrows them into the resolved
            // range.
            childConstraints = ConstraintsMath.constrain(incoming, resolved);
        } else {
            // A set bound takes the resolved value; an unset bound keeps the incoming one but is
            // clamped against the resolved opposite bound. For example, an unset minWidth with
            // incoming min 300 and a resolved maxWidth of 200 gives 200.
            if (!Float.isNaN(this.minWidth)) {
                minWidthPx = ConstraintBits.minWidth(resolved);
            } else {
                minWidthPx = ConstraintBits.minWidth(incoming);
                int widthCap = ConstraintBits.maxWidth(resolved);
                if (minWidthPx > widthCap) {
                    minWidthPx = widthCap;
                }
            }
            if (!Float.isNaN(this.maxWidth)) {
                maxWidthPx = ConstraintBits.maxWidth(resolved);
            } else {
                maxWidthPx = ConstraintBits.maxWidth(incoming);
                int widthFloor = ConstraintBits.minWidth(resolved);
                if (maxWidthPx < widthFloor) {
                    maxWidthPx = widthFloor;
                }
            }
            if (!Float.isNaN(this.minHeight)) {
                minHeightPx = ConstraintBits.minHeight(resolved);
            } else {
                minHeightPx = ConstraintBits.minHeight(incoming);
                int heightCap = ConstraintBits.maxHeight(resolved);
                if (minHeightPx > heightCap) {
                    minHeightPx = heightCap;
                }
            }
            if (!Float.isNaN(this.maxHeight)) {
                maxHeightPx = ConstraintBits.maxHeight(resolved);
            } else {
                maxHeightPx = ConstraintBits.maxHeight(incoming);
                int heightFloor = ConstraintBits.minHeight(resolved);
                if (maxHeightPx < heightFloor) {
                    maxHeightPx = heightFloor;
                }
            }
            childConstraints = ConstraintsMath.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
        }
        // The layout takes exactly the child's measured size, with no alignment lines, and places
        // the child through Offset2.
        ParamHolder placeable = measurable.measureWith(childConstraints);
        int width = placeable.width;
        int height = placeable.height;
        LayoutResult result = scope.placeLayout(width, height, MapsKt.emptyMap(), new Offset2(placeable, 12));
        return result;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, MeasureTarget measurable, int width) {
        // Mirrors minIntrinsicHeight, with the child's max intrinsic height as the value clamped
        // into the resolved height range.
        long constraints = resolveConstraints(intrinsicScope);
        if (ConstraintBits.hasFixedHeight(constraints)) {
            return ConstraintBits.maxHeight(constraints);
        }
        if (!this.reversed) {
            width = ConstraintsMath.constrainWidth(width, constraints);
        }
        return ConstraintsMath.constrainHeight(measurable.maxIntrinsicHeight(width), constraints);
    }
}
