/*
 * Measure step that insets a child by paddingValues. It rejects negative padding, measures the
 * child with constraints shrunk by the total padding, and lays out a box grown back by that
 * padding, placing the child at the left and top insets.
 */
package app.remoteconfig;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.collections.MapsKt;

public final class PaddingModifier extends Modifier3 implements MeasureModifier {
    public ThemeValues2 paddingValues;

    @Override
    public final MeasureResult measure(LazyLayoutScope measure, Measurable measurable, long j) {
        float calculateLeftPadding = this.paddingValues.calculateLeftPadding(measure.getLayoutDirection());
        float calculateTopPadding = this.paddingValues.calculateTopPadding();
        float calculateRightPadding = this.paddingValues.calculateRightPadding(measure.getLayoutDirection());
        float calculateBottomPadding = this.paddingValues.calculateBottomPadding();
        // All four sides are tested; any negative one throws.
        if (!((DimensionCompare.compareFloat(calculateLeftPadding, 0.0f) >= 0) & (DimensionCompare.compareFloat(calculateTopPadding, 0.0f) >= 0) & (DimensionCompare.compareFloat(calculateRightPadding, 0.0f) >= 0) & (DimensionCompare.compareFloat(calculateBottomPadding, 0.0f) >= 0))) {
            Preconditions3.throwIllegalArgument("Padding must be non-negative");
        }
        int roundToPx = measure.roundToPx(calculateLeftPadding);
        int roundToPx2 = measure.roundToPx(calculateRightPadding) + roundToPx;
        int roundToPx3 = measure.roundToPx(calculateTopPadding);
        int roundToPx4 = measure.roundToPx(calculateBottomPadding) + roundToPx3;
        // E.g. left 4 px and right 6 px give 10, so a max width of 100 lets the child take 90 and
        // the result is 90 plus 10, clamped to the incoming constraints.
        ParamHolder measure2 = measurable.measure(ConstraintsMath.offset(-roundToPx2, -roundToPx4, j));
        return measure.layout(ConstraintsMath.constrainWidth(measure2.width + roundToPx2, j), ConstraintsMath.constrainHeight(measure2.height + roundToPx4, j), MapsKt.emptyMap(), new PlacementBlock(measure2, roundToPx, roundToPx3, 2));
    }
}
