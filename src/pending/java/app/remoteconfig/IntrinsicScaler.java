/*
 * Layout modifier that keeps width equal to height times scale. The intrinsic methods convert a
 * bounded dimension directly and pass unbounded ones to the measurable. measure tries the four
 * size helpers in a fixed order, first requiring CollectionUtils.fits and then accepting any
 * positive size, and uses exact constraints for the first candidate found, or the incoming
 * constraints when none is. swapOrder decides whether scaledHeightConstraint or
 * scaledWidthConstraint is tried first.
 */
package app.remoteconfig;

import kotlin.collections.MapsKt;

/**
 * Layout modifier that derives one side of the measured size from the other through {@code scale}.
 */
public final class IntrinsicScaler extends Modifier3 implements IntrinsicPolicy {

    /**
     * Width divided by height; intrinsic widths multiply a height by it and intrinsic heights
     * divide a width by it.
     */
    public float scale;
    public boolean swapOrder;

    @Override // LayoutModifier
    public final int maxIntrinsicWidth(IntrinsicScope scope, mn4 measurable, int i) {
        // Integer.MAX_VALUE marks an unbounded height, which cannot be scaled, so it is passed to
        // the measurable unchanged.
        if (i != Integer.MAX_VALUE) {
            return Math.round(i * this.scale);
        }
        return measurable.m(i);
    }

    @Override // LayoutModifier
    public final int minIntrinsicWidth(IntrinsicScope scope, mn4 measurable, int i) {
        if (i != Integer.MAX_VALUE) {
            // Width from a given height, e.g. height 100 with scale 2 gives 200.
            return Math.round(i * this.scale);
        }
        return measurable.U(i);
    }

    @Override // LayoutModifier
    public final rn4 measure(sn4 measureScope, mn4 measurable, long constraints) {
        long result;

        // Order when swapOrder is false: scaledHeightConstraint, scaledWidthConstraint,
        // scaledHeightOnly, scaledWidthOnly, first with fits required, then the same four without
        // it.
        if (!this.swapOrder) {
            // Sizes that also satisfy the incoming constraints
            result = scaledHeightConstraint(constraints, true);

            if (PackedSize2.areEqual(result, 0L)) {
                result = scaledWidthConstraint(constraints, true);

                if (PackedSize2.areEqual(result, 0L)) {
                    result = scaledHeightOnly(constraints, true);

                    if (PackedSize2.areEqual(result, 0L)) {
                        result = scaledWidthOnly(constraints, true);

                        if (PackedSize2.areEqual(result, 0L)) {
                            // Any positive scaled size
                            result = scaledHeightConstraint(constraints, false);

                            if (PackedSize2.areEqual(result, 0L)) {
                                result = scaledWidthConstraint(constraints, false);

                                if (PackedSize2.areEqual(result, 0L)) {
                                    result = scaledHeightOnly(constraints, false);

                                    if (PackedSize2.areEqual(result, 0L)) {
                                        result = scaledWidthOnly(constraints, false);
                                        if (PackedSize2.areEqual(result, 0L)) {
                                            result = 0L;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } else {

            // Sizes that also satisfy the incoming constraints
            result = scaledWidthConstraint(constraints, true);

            if (PackedSize2.areEqual(result, 0L)) {
                result = scaledHeightConstraint(constraints, true);

                if (PackedSize2.areEqual(result, 0L)) {
                    result = scaledWidthOnly(constraints, true);

                    if (PackedSize2.areEqual(result, 0L)) {
                        result = scaledHeightOnly(constraints, true);

                        if (PackedSize2.areEqual(result, 0L)) {
                            // Any positive scaled size
                            result = scaledWidthConstraint(constraints, false);

                            if (PackedSize2.areEqual(result, 0L)) {
                                result = scaledHeightConstraint(constraints, false);

                                if (PackedSize2.areEqual(result, 0L)) {
                                    result = scaledWidthOnly(constraints, false);

                                    if (PackedSize2.areEqual(result, 0L)) {
                                        result = scaledHeightOnly(constraints, false);
                                        if (PackedSize2.areEqual(result, 0L)) {
                                            result = 0L;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Determine final constraints based on the outcome of the logic above
        long newConstraints;
        // 0L means no candidate: each helper returns a size only when its computed side is
        // positive, and that side fills one half of the long, so a real candidate is never 0.
        if (!PackedSize2.areEqual(result, 0L)) {
            // The high 32 bits hold the width and the low 32 bits the height, matching how the
            // helpers pack them.
            int width = (int) (result >> 32);
            int height = (int) (result & 0xFFFFFFFFL);

            boolean validWidth = width >= 0;
            boolean validHeight = height >= 0;
            if (!(validWidth & validHeight)) {
                Preconditions4.throwIllegalArgument("width and height must be >= 0");
            }
            newConstraints = ConstraintsMath.create(width, width, height, height);
        } else {
            // Fallback: use original constraints
            newConstraints = constraints;
        }
        ParamHolder paramHolder = measurable.C(newConstraints);

        return measureScope.n(
                paramHolder.width,
                paramHolder.height,
                MapsKt.emptyMap(),
                new Offset2(paramHolder, 1)
        );
    }

    @Override // LayoutModifier
    public final int minIntrinsicHeight(IntrinsicScope scope, mn4 measurable, int i) {
        if (i != Integer.MAX_VALUE) {
            // Height from a given width, e.g. width 300 with scale 1.5 gives 200; a scale of 0
            // makes the float division infinite and Math.round returns Integer.MAX_VALUE.
            return Math.round(i / this.scale);
        }
        return measurable.y(i);
    }

    @Override // LayoutModifier
    public final int maxIntrinsicHeight(IntrinsicScope scope, mn4 measurable, int i) {
        if (i != Integer.MAX_VALUE) {
            return Math.round(i / this.scale);
        }
        return measurable.c(i);
    }

    /**
     * Treats the bound from w01.g as the height and derives width = round(bound * scale), e.g.
     * bound 200 with scale 1.5 packs width 300 and height 200. An unbounded value gives 0L. When
     * the flag is true the pair must also pass CollectionUtils.fits, width first; when false any
     * positive width is kept.
     */
    public final long scaledWidthConstraint(long constraints, boolean relaxed) {
        int width = w01.g(constraints);
        if (width == Integer.MAX_VALUE) return 0L;

        int newWidth = Math.round(width * this.scale);
        if (newWidth > 0 && (!relaxed || CollectionUtils.fits(newWidth, width, constraints))) {
            return ((long) width & 0xFFFFFFFFL) | ((long) newWidth << 32);
        }
        return 0L;
    }

    /**
     * Mirror of scaledWidthConstraint: the bound from w01.h becomes the width and height =
     * round(bound / scale), e.g. bound 300 with scale 1.5 gives height 200.
     */
    public final long scaledHeightConstraint(long constraints, boolean relaxed) {
        int height = w01.h(constraints);
        if (height == Integer.MAX_VALUE) return 0L;

        int newWidth = Math.round(height / this.scale);
        if (newWidth > 0 && (!relaxed || CollectionUtils.fits(height, newWidth, constraints))) {
            return ((long) newWidth & 0xFFFFFFFFL) | ((long) height << 32);
        }
        return 0L;
    }

    /**
     * Same derivation as scaledWidthConstraint but from w01.i and without the unbounded check, so
     * Integer.MAX_VALUE is scaled like any other number.
     */
    public final long scaledWidthOnly(long constraints, boolean relaxed) {
        int width = w01.i(constraints);
        int newWidth = Math.round(width * this.scale);
        if (newWidth > 0 && (!relaxed || CollectionUtils.fits(newWidth, width, constraints))) {
            return ((long) width & 0xFFFFFFFFL) | ((long) newWidth << 32);
        }
        return 0L;
    }

    /**
     * Same derivation as scaledHeightConstraint but from w01.j, again with no unbounded check.
     */
    public final long scaledHeightOnly(long constraints, boolean relaxed) {
        int height = w01.j(constraints);
        int newWidth = Math.round(height / this.scale);
        if (newWidth > 0 && (!relaxed || CollectionUtils.fits(height, newWidth, constraints))) {
            return ((long) newWidth & 0xFFFFFFFFL) | ((long) height << 32);
        }
        return 0L;
    }
}
