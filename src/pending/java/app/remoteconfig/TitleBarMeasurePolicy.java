/*
 * Measures and places a top bar built from three children tagged "navigationIcon", "actionIcons"
 * and "title". The navigation and action children are measured first, and the title may only use
 * the width left over after them and the start and end padding. The bar's height is the title
 * height or the contentPadding minimum, whichever is larger, plus the vertical insets, shifted by
 * an offset read from the float provider. Placement is handed to TitleBarPlacement. Intrinsic
 * heights report the tallest child or the minimum, and intrinsic widths add up all children.
 */
package app.remoteconfig;

import java.util.List;

public final class TitleBarMeasurePolicy implements LayoutMeasurePolicy {
    /**
     * Supplies an offset each time measure runs; it is added to the bar height when the height is
     * bounded, and a NaN value counts as zero.
     */
    public final FloatProvider colors;
    public final TitleAlignment elevation;
    public final TitleArrangement maxActions;
    public final int minHeight;
    /**
     * Minimum content height in dp; it is the floor for the intrinsic heights and for the measured
     * content height.
     */
    public final float contentPadding;
    /**
     * Insets added around the content; start and end are resolved against the current layout
     * direction.
     */
    public final InsetsPadding shape;

    public TitleBarMeasurePolicy(FloatProvider colors, TitleArrangement maxActions, TitleAlignment elevation, int minHeight, float contentPadding, InsetsPadding shape) {
        this.colors = colors;
        this.maxActions = maxActions;
        this.elevation = elevation;
        this.minHeight = minHeight;
        this.contentPadding = contentPadding;
        this.shape = shape;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicsScope scope, List list, int i) {
        // The floor applies even with no children, so an empty list yields contentPadding in
        // pixels.
        int minHeightPx = scope.roundToPx(this.contentPadding);
        int intValue;
        if (list.isEmpty()) {
            intValue = 0;
        } else {
            int tallest = ((MeasurableChild) list.get(0)).minIntrinsicHeight(i);
            int size = list.size();
            for (int index = 1; index < size; index++) {
                int childHeight = ((MeasurableChild) list.get(index)).minIntrinsicHeight(i);
                if (childHeight > tallest) {
                    tallest = childHeight;
                }
            }
            intValue = tallest;
        }
        return Math.max(minHeightPx, intValue);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicsScope scope, List list, int i) {
        MeasurableChild measurable;
        // Sums every child's minimum width because the children sit side by side; an empty list
        // gives 0.
        int size = list.size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            Object obj = list.get(index);
            measurable = (MeasurableChild) obj;
            total += measurable.minIntrinsicWidth(i);
        }
        return total;
    }

    @Override
    public final LayoutResult measure(MeasureContext context, List list, long j) {
        int size = list.size();

        // Only the first child with each tag is used, found in the order navigation, actions,
        // title; if any tag is missing, a NoSuchElement error is thrown.
        for (int navIndex = 0; navIndex < size; navIndex++) {
            MeasurableChild navigationChild = (MeasurableChild) list.get(navIndex);
            if (ObjectChecks.areEqual(LayoutIds.layoutId(navigationChild), "navigationIcon")) {
                PlacedChild navigationPlaced = navigationChild.measure(ConstraintsOps.copyWith(j, 0, 0, 0, 0, 14));
                int size2 = list.size();
                for (int actionIndex = 0; actionIndex < size2; actionIndex++) {
                    MeasurableChild actionsChild = (MeasurableChild) list.get(actionIndex);
                    if (ObjectChecks.areEqual(LayoutIds.layoutId(actionsChild), "actionIcons")) {
                        PlacedChild actionsPlaced = actionsChild.measure(ConstraintsOps.copyWith(j, 0, 0, 0, 0, 14));
                        LayoutDirectionKind layoutDirection = context.getLayoutDirection();
                        InsetsPadding padding = this.shape;
                        float startPadding = PaddingOps.startPadding(padding, layoutDirection);
                        float endPadding = PaddingOps.endPadding(padding, context.getLayoutDirection());
                        // The navigation slot is at least navigationMinWidth, even when the icon
                        // is narrower or absent from view.
                        int max = Math.max(context.roundToPx(BarDimensions.navigationMinWidth), navigationPlaced.width);
                        // Width left for the title between navigation and action icons.
                        int maxValue;
                        if (ConstraintsOps.maxWidth(j) == Integer.MAX_VALUE) {
                            maxValue = ConstraintsOps.maxWidth(j);
                        } else {
                            // Example: a max width of 400 with navigation 56, actions 96 and
                            // padding of 16 on each side leaves 400-56-96-16-16 = 216 for the
                            // title; a negative result is clamped to 0.
                            int h = ConstraintsOps.maxWidth(j) - max - actionsPlaced.width - context.roundToPx(startPadding) - context.roundToPx(endPadding);
                            maxValue = h < 0 ? 0 : h;
                        }

                        int size3 = list.size();
                        for (int titleIndex = 0; titleIndex < size3; titleIndex++) {
                            MeasurableChild titleChild = (MeasurableChild) list.get(titleIndex);
                            if (ObjectChecks.areEqual(LayoutIds.layoutId(titleChild), "title")) {
                                PlacedChild titlePlaced = titleChild.measure(ConstraintsOps.copyWith(j, 0, maxValue, 0, 0, 12));
                                AlignmentLineKey baselineLine = AlignmentLines.lastBaseline;
                                // A title with no last baseline reports Integer.MIN_VALUE, which
                                // is replaced by 0.
                                int baseline = titlePlaced.alignmentLinePosition(baselineLine) != Integer.MIN_VALUE ? titlePlaced.alignmentLinePosition(baselineLine) : 0;

                                float floatValue = this.colors.invoke();
                                int offset = Float.isNaN(floatValue) ? 0 : Rounding.roundToInt(floatValue);
                                int topInset = context.roundToPx(padding.topPadding());
                                int bottomInset = context.roundToPx(padding.bottomPadding());
                                // Example: a contentPadding of 64px with a title 20px tall and
                                // insets of 24 top and 0 bottom gives max(64,20)+24+0 = 88.
                                int contentHeight = Math.max(context.roundToPx(this.contentPadding), titlePlaced.height) + topInset + bottomInset;
                                int layoutHeight;
                                // With unbounded height the offset is ignored; otherwise it is
                                // added and clamped at zero, so an offset of -100 on 88 yields a
                                // height of 0.
                                if (ConstraintsOps.maxHeight(j) == Integer.MAX_VALUE) {
                                    layoutHeight = contentHeight;
                                } else {
                                    layoutHeight = offset + contentHeight >= 0 ? offset + contentHeight : 0;
                                }
                                int topPx = context.roundToPx(padding.topPadding());
                                int bottomPx = context.roundToPx(padding.bottomPadding());
                                int startPx = context.roundToPx(PaddingOps.startPadding(padding, context.getLayoutDirection()));
                                int endPx = context.roundToPx(PaddingOps.endPadding(padding, context.getLayoutDirection()));
                                // The bar always takes the full max width, so unbounded width
                                // constraints would pass Integer.MAX_VALUE to layout.
                                int layoutWidth = ConstraintsOps.maxWidth(j);
                                TitleBarPlacement placement = new TitleBarPlacement(navigationPlaced, startPx, topPx + layoutHeight - bottomPx, titlePlaced, actionsPlaced, j, endPx, this, baseline, contentHeight);
                                return context.layout(layoutWidth, layoutHeight, EmptyMapHolder.INSTANCE, placement);
                            }
                        }
                        throw ErrorFactory.noSuchElement("Collection contains no element matching the predicate.");
                    }
                }
                throw ErrorFactory.noSuchElement("Collection contains no element matching the predicate.");
            }
        }
        throw ErrorFactory.noSuchElement("Collection contains no element matching the predicate.");
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicsScope scope, List list, int i) {
        int size = list.size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            total += ((MeasurableChild) list.get(index)).maxIntrinsicWidth(i);
        }
        return total;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicsScope scope, List list, int i) {
        // Mirrors minIntrinsicHeight but asks each child for its maximum height.
        int minHeightPx = scope.roundToPx(this.contentPadding);
        int intValue;
        if (list.isEmpty()) {
            intValue = 0;
        } else {
            int tallest = ((MeasurableChild) list.get(0)).maxIntrinsicHeight(i);
            int size = list.size();
            for (int index = 1; index < size; index++) {
                int childHeight = ((MeasurableChild) list.get(index)).maxIntrinsicHeight(i);
                if (childHeight > tallest) {
                    tallest = childHeight;
                }
            }
            intValue = tallest;
        }
        return Math.max(minHeightPx, intValue);
    }
}
