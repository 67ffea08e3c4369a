/*
 * A layout node that enlarges its single measured child to a minimum size and centers it. measure
 * reads the current minimumSize value and measures the child with the incoming constraints. When
 * the node is attached and the minimum is positive, it grows each side to at least that many
 * pixels. It then records left and top offsets as alignment lines that center the child in the
 * larger box, reusing one map across measures.
 */
package app.remoteconfig;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.EmptyMap;

public final class AlignmentLineNode extends NodeInstance implements RemoteConfigMarker2, LayoutMeasureNode {
    public LinkedHashMap alignmentLines;

    @Override
    public MeasureResult measure(LazyLayoutScope lazyLayoutScope, Measurable measurable, long constraints) {
        boolean enforceMinimum;
        float lineProvider = ((DpValue) SnapshotUtils.currentValueOf(this, InteractiveComponentSize.minimumSize)).value;
        // A negative minimum is clamped to zero, which turns enforcement off; NaN passes through
        // and also turns it off.
        if (lineProvider < 0.0f) {
            lineProvider = 0.0f;
        }
        ParamHolder measuredPlaceable = measurable.measure(constraints);
        if (this.attached && !Float.isNaN(lineProvider) && DpValue.compare(lineProvider, 0.0f) > 0) {
            enforceMinimum = true;
        } else {
            enforceMinimum = false;
        }
        int minSizePx = 0;
        if (!Float.isNaN(lineProvider)) {
            minSizePx = lazyLayoutScope.roundToPx(lineProvider);
        }
        int width = measuredPlaceable.width;
        if (enforceMinimum) {
            width = Math.max(measuredPlaceable.width, minSizePx);
        }
        int height = measuredPlaceable.height;
        if (enforceMinimum) {
            height = Math.max(measuredPlaceable.height, minSizePx);
        }
        if (enforceMinimum) {
            LinkedHashMap lines = this.alignmentLines;
            if (lines == null) {
                lines = new LinkedHashMap(2);
                this.alignmentLines = lines;
            }
            // Offsets that center the measured content inside the enlarged bounds
            VerticalAlignmentKey leftLine = InteractiveComponentSize.leftLine;
            // Example: a 48-pixel minimum around a 30×40 child gives bounds of 48×48, a left
            // offset of round(9) = 9 and a top offset of 4. A child wider than the minimum keeps
            // its width and gets a left offset of 0.
            int horizontalOffset = Math.round((minSizePx - measuredPlaceable.width) / 2.0f);
            lines.put(leftLine, Integer.valueOf(horizontalOffset < 0 ? 0 : horizontalOffset));
            HorizontalAlignmentKey topLine = InteractiveComponentSize.topLine;
            int verticalOffset = Math.round((minSizePx - measuredPlaceable.height) / 2.0f);
            lines.put(topLine, Integer.valueOf(verticalOffset >= 0 ? verticalOffset : 0));
        }
        // The cached offsets stay in the map but are reported only on measures that enforce the
        // minimum.
        Map alignmentLines = enforceMinimum ? this.alignmentLines : null;
        return lazyLayoutScope.layout(width, height, alignmentLines == null ? EmptyMap.INSTANCE : alignmentLines, new CenteredPlacement(width, height, measuredPlaceable));
    }
}
