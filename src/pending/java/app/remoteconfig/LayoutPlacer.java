/*
 * Places measured children inside a totalWidth by totalHeight box when invoked with a
 * LayoutRunner, choosing one of two arrangements by whether the shared ObjectRef holds a child.
 * With an empty ref, the children form one row: side pieces at the left and right edges, centred
 * vertically above an optional bottom child, and inner pieces running left to right between them.
 * With a ParamHolder in the ref, that extra child is placed first at a position set by weight, and
 * the rest are laid out below it from a fixed top offset. Some placements carry a LayerBlock tied
 * to measureState's start or end slot.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LayoutPlacer implements Function1 {
    /**
     * Its element selects the arrangement in invoke and, when set, is the extra child placed above
     * the rest.
     */
    public final Ref.ObjectRef measurable;
    public final LazyLayoutScope density;
    public final ParamHolder firstPlaceable;
    public final ParamHolder secondPlaceable;
    public final ParamHolder thirdPlaceable;
    public final ParamHolder fourthPlaceable;
    public final ParamHolder fifthPlaceable;
    public final ParamHolder sixthPlaceable;
    public final ParamHolder seventhPlaceable;
    public final ParamHolder eighthPlaceable;
    public final int startPadding;
    public final float weight;
    public final MeasureState measureState;
    public final int startWidth;
    public final int totalWidth;
    public final int totalHeight;

    public LayoutPlacer(Ref.ObjectRef measurable, MeasureState measureState, int startWidth, int startPadding,
                        int totalWidth, int totalHeight, ParamHolder firstPlaceable, ParamHolder secondPlaceable,
                        ParamHolder thirdPlaceable, ParamHolder fourthPlaceable, ParamHolder fifthPlaceable,
                        ParamHolder sixthPlaceable, ParamHolder seventhPlaceable, ParamHolder eighthPlaceable,
                        float weight, LazyLayoutScope density) {
        this.measurable = measurable;
        this.measureState = measureState;
        this.startWidth = startWidth;
        this.startPadding = startPadding;
        this.totalWidth = totalWidth;
        this.totalHeight = totalHeight;
        this.firstPlaceable = firstPlaceable;
        this.secondPlaceable = secondPlaceable;
        this.thirdPlaceable = thirdPlaceable;
        this.fourthPlaceable = fourthPlaceable;
        this.fifthPlaceable = fifthPlaceable;
        this.sixthPlaceable = sixthPlaceable;
        this.seventhPlaceable = seventhPlaceable;
        this.eighthPlaceable = eighthPlaceable;
        this.weight = weight;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutRunner runner = (LayoutRunner) obj;
        SlotHandle startSlot = measureState.startSlot;
        SlotHandle endSlot = measureState.endSlot;
        Ref.ObjectRef holder = measurable;

        Object obj2 = holder.element;
        if (obj2 == null) {
            // Factor used to turn the content's top padding into pixels a few lines below.
            float lineSpacingMultiplier = runner.density();
            LayoutRunner.placePacked(runner, seventhPlaceable, 0L);

            // Row height excludes the bottom child: totalHeight 56 with an eighth of height 8
            // gives 48, and with no eighth it is the full 56.
            int centerOffset = totalHeight - (eighthPlaceable != null ? eighthPlaceable.height : 0);
            int startOffset = IntUtils.round(measureState.contentPadding.topPadding() * lineSpacingMultiplier);

            if (thirdPlaceable != null) {
                // Centred in the row: with centerOffset 48 and height 24, y is round(12.0) = 12;
                // the multiply by 1.0f leaves the value as it is.
                LayoutRunner.placeRelative(runner, thirdPlaceable, 0, Math.round(((centerOffset - thirdPlaceable.height) / 2.0f) * 1.0f));
            }

            ParamHolder param = fifthPlaceable;
            if (param != null) {
                // The fifth child begins just right of the third, or at x 0 when there is no
                // third.
                int startSlotOffset = thirdPlaceable != null ? thirdPlaceable.width : 0;
                int startSlotOffsetY = MeasureState.verticalPosition(measureState, centerOffset, startOffset, param);
                LayoutRunner.placeRelativeWithLayer(runner, param, startSlotOffset, startSlotOffsetY, new LayerBlock(startSlot, 4), 4);
            }

            int startSlotOffset = thirdPlaceable != null ? thirdPlaceable.width : 0;
            // startSlotOffsetY holds the fifth's width, so first and second share an x equal to
            // the sum of the third's and fifth's widths.
            int startSlotOffsetY = fifthPlaceable != null ? fifthPlaceable.width : 0;
            LayoutRunner.placeRelative(runner, firstPlaceable, startSlotOffset + startSlotOffsetY, MeasureState.verticalPosition(measureState, centerOffset, startOffset, firstPlaceable));

            if (secondPlaceable != null) {
                LayoutRunner.placeRelativeWithLayer(runner, secondPlaceable,
                        startSlotOffset + startSlotOffsetY,
                        MeasureState.verticalPosition(measureState, centerOffset, startOffset, secondPlaceable),
                        new LayerBlock(endSlot, 5), 4);
            }

            if (sixthPlaceable != null) {
                // Right-aligned against the fourth: totalWidth 360, fourth 48 and sixth 24 give x
                // = 360 - 48 - 24 = 288.
                LayoutRunner.placeRelativeWithLayer(runner, sixthPlaceable,
                        totalWidth - (fourthPlaceable != null ? fourthPlaceable.width : 0) - sixthPlaceable.width,
                        MeasureState.verticalPosition(measureState, centerOffset, startOffset, sixthPlaceable),
                        new LayerBlock(startSlot, 6), 4);
            }

            if (fourthPlaceable != null) {
                // The fourth sits flush with the right edge and is centred in the row like the
                // third.
                LayoutRunner.placeRelative(runner, fourthPlaceable, totalWidth - fourthPlaceable.width, Math.round(((centerOffset - fourthPlaceable.height) / 2.0f) * 1.0f));
            }

            ParamHolder eighth = eighthPlaceable;
            if (eighth != null) {
                // The bottom child starts exactly where the row height ends.
                LayoutRunner.placeRelative(runner, eighth, 0, centerOffset);
            }
        } else {
            ParamHolder param = (ParamHolder) obj2;
            int startOffset = totalWidth;
            int endOffset = totalHeight;
            ParamHolder p4 = firstPlaceable;
            ParamHolder p5 = secondPlaceable;
            ParamHolder p6 = thirdPlaceable;
            ParamHolder p7 = fourthPlaceable;
            ParamHolder p8 = fifthPlaceable;
            ParamHolder p9 = sixthPlaceable;
            ParamHolder p10 = seventhPlaceable;
            ParamHolder p11 = eighthPlaceable;

            int startX;
            if (measureState.centered) {
                // Centred mode subtracts the extra child's height from startWidth and halves it;
                // otherwise the inset is rounded to pixels and startPadding added.
                startX = Math.round(((startWidth - param.height) / 2.0f) * 1.0f);
            } else {
                startX = runner.roundToPx(measureState.horizontalInset) + startPadding;
            }

            int y = startPadding;
            // Everything below the extra child starts at topY: startPadding 16 and a child of
            // height 20 give 36.
            int topY = y + param.height;
            pb3 layoutDir = density.getLayoutDirection();
            wl2 alignment = measureState.alignment;

            // The seventh child always goes at the origin in this arrangement.
            LayoutRunner.place(runner, p10, 0, 0);

            int eighthHeight = p11 != null ? p11.height : 0;
            // Side pieces are centred within the height that remains above the bottom child.
            int availableHeight = endOffset - eighthHeight;

            if (p6 != null) {
                LayoutRunner.placeRelative(runner, p6, 0, Math.round(((availableHeight - p6.height) / 2.0f) * 1.0f));
            }

            // The placeable is moved between its two alignments by the weight.
            int above = f09.v(weight, startX, y);
            // Leading offset depends on direction: the third's width for Ltr, otherwise the
            // fourth's width.
            int startSlotOffset = layoutDir == pb3.Ltr ? (p6 != null ? p6.width : 0) : (p7 != null ? p7.width : 0);

            int totalParamWidth = param.width;
            // Horizontal room left for the extra child once both side pieces are removed.
            int horizontalSpace = startOffset - (p6 != null ? p6.width : 0) - (p7 != null ? p7.width : 0);

            y9 arrangement = ComposeConstants.startAlignment(alignment);
            // Start-aligned x within that room, shifted past the leading side piece.
            int arrangedWidth = ((RangeValue) arrangement).align(totalParamWidth, horizontalSpace, layoutDir) + startSlotOffset;

            totalParamWidth = param.width;
            horizontalSpace = startOffset - (p6 != null ? p6.width : 0) - (p7 != null ? p7.width : 0);

            y9 endArrangement = ComposeConstants.endAlignment(alignment);
            // The end-aligned x is computed from the same width and room and mixed with the
            // start-aligned x by weight.
            arrangedWidth = f09.v(weight, arrangedWidth,
                    ((RangeValue) endArrangement).align(totalParamWidth, horizontalSpace, layoutDir) + startSlotOffset);

            // The extra child is placed with z-index 0.
            runner.placeWithZIndex(param, arrangedWidth, above, 0.0f);

            if (p8 != null) {
                // The fifth starts just right of the third, on the shared topY line.
                LayoutRunner.placeRelativeWithLayer(runner, p8, p6 != null ? p6.width : 0, topY, new LayerBlock(startSlot, 7), 4);
            }

            // First and second start after the third and fifth; a missing piece contributes 0.
            int firstX = (p6 != null ? p6.width : 0) + (p8 != null ? p8.width : 0);
            LayoutRunner.placeRelative(runner, p4, firstX, topY);

            if (p5 != null) {
                LayoutRunner.placeRelativeWithLayer(runner, p5, firstX, topY, new LayerBlock(endSlot, 8), 4);
            }

            if (p9 != null) {
                // The sixth ends where the fourth begins, or at the right edge when there is no
                // fourth.
                int rightOffset = startOffset - (p7 != null ? p7.width : 0);
                LayoutRunner.placeRelativeWithLayer(runner, p9, rightOffset - p9.width, topY, new LayerBlock(startSlot, 3), 4);
            }

            if (p7 != null) {
                LayoutRunner.placeRelative(runner, p7, startOffset - p7.width, Math.round(((availableHeight - p7.height) / 2.0f) * 1.0f));
            }

            if (p11 != null) {
                // The bottom child starts at availableHeight, directly beneath the centred side
                // pieces.
                LayoutRunner.placeRelative(runner, p11, 0, availableHeight);
            }
        }

        return Unit.INSTANCE;
    }
}
