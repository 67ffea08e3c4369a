/*
 * One measured item of a lazy grid. The constructor fixes its index, key, placeables and sizes,
 * using the largest placeable cross-axis size as the main-axis size as well. position or position2
 * then records where the item goes, and placeChildren places each placeable there, blending in any
 * running item animation that the item provider returns. placeChildren requires a prior position
 * call; the Integer.MIN_VALUE sentinel in scrollOffsetCache detects when it is missing. Offsets
 * are packed longs with one coordinate in the high 32 bits and the other in the low 32 bits.
 */
package app.remoteconfig;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;

public final class LazyGridMeasuredItem implements MeasuredItem {
    public final int index;
    public final Object key;
    /**
     * Taken from the constructor's n argument. It also becomes crossAxisOffset and is subtracted
     * when mirroring for right-to-left layouts.
     */
    public final int lane;
    public final LayoutDirection layoutDirection;
    public final int spacing;
    public final int beforeContentPadding;
    public final List placeables;
    public final long contentOffset;
    public final Object contentType;
    public final LazyItemProvider itemProvider;
    public final long itemSize;
    public final int itemsCount;
    public final int span;
    /**
     * Largest crossAxisSize among the placeables, or 0 when the list is empty.
     */
    public final int maxCrossAxisSize;
    /**
     * Deliberately equal to maxCrossAxisSize, so the main-axis size comes from the placeables'
     * cross-axis sizes.
     */
    public final int mainAxisSize;
    public final int placementOffset;
    public final long packedOffset;
    /**
     * Assigned by position2. The high half is the possibly mirrored position n, and the low half
     * is the crossAxisOffset argument.
     */
    public long animatedOffset;
    public final int crossAxisOffset;
    public final int mainAxisSpacing;
    /**
     * minOffset and maxOffset bound the visible range. placeChildren uses them to tell whether a
     * target and its animated position both lie beyond the same edge.
     */
    public int minOffset;
    public int maxOffset;
    /**
     * Holds Integer.MIN_VALUE until position2 runs; placeChildren treats that value as "not
     * positioned yet".
     */
    public int scrollOffsetCache;
    /**
     * Both animation indexes are -1 when none are given, which is what position passes.
     */
    public int animationStartIndex;
    public int animationEndIndex;
    public boolean animationsStarted;

    public LazyGridMeasuredItem(final int index, final Object key, final int n, final int mainAxisSpacing, final LayoutDirection layoutDirection, final int spacing, final int beforeContentPadding, final List placeables, final long contentOffset, final Object contentType, final LazyItemProvider itemProvider, final long itemSize, final int itemsCount, final int span) {
        this.index = index;
        this.key = key;
        this.lane = n;
        this.layoutDirection = layoutDirection;
        this.spacing = spacing;
        this.beforeContentPadding = beforeContentPadding;
        this.placeables = placeables;
        this.contentOffset = contentOffset;
        this.contentType = contentType;
        this.itemProvider = itemProvider;
        this.itemSize = itemSize;
        this.itemsCount = itemsCount;
        this.span = span;
        this.scrollOffsetCache = Integer.MIN_VALUE;
        int max = 0;
        // For placeables with cross sizes 40 and 56, max ends at 56.
        for (int i = 0, size = placeables.size(); i < size; ++i) {
            max = Math.max(max, ((LazyPlaceable) placeables.get(i)).crossAxisSize);
        }
        this.maxCrossAxisSize = max;
        this.mainAxisSpacing = mainAxisSpacing;
        this.mainAxisSize = this.maxCrossAxisSize;
        this.crossAxisOffset = this.lane;
        this.placementOffset = 0;
        // For lane 2 and main size 56, this packs to (2 << 32) | 56.
        this.packedOffset = (long) this.crossAxisOffset << 32 | (this.mainAxisSize & 0xFFFFFFFFL);
        this.animatedOffset = 0L;
        this.animationStartIndex = -1;
        this.animationEndIndex = -1;
    }

    /**
     * For a main size of 56 and spacing 8, this returns 64.
     */
    public final int getMainAxisSizeWithSpacing() {
        return this.mainAxisSize + this.mainAxisSpacing;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final int getSpan() {
        return this.span;
    }

    @Override
    public final int getPlacementOffset() {
        return this.placementOffset;
    }

    @Override
    public final int getMainAxisSize() {
        return this.mainAxisSize;
    }

    @Override
    public final int getCrossAxisOffset() {
        return this.crossAxisOffset;
    }

    @Override
    public final int getMainAxisSpacing() {
        return this.mainAxisSpacing;
    }

    @Override
    public final long getItemSize() {
        return this.itemSize;
    }

    @Override
    public final int getItemsCount() {
        return this.itemsCount;
    }

    @Override
    public final List getPlaceables() {
        return this.placeables;
    }

    @Override
    public final void markAnimationsStarted() {
        this.animationsStarted = true;
    }

    public final void position2(final int crossAxisOffset, final int n, final int crossAxisSize, final int n2, final int animationStartIndex, final int animationEndIndex) {
        this.scrollOffsetCache = n2;
        int animatedOffset;
        // In right-to-left layouts the position is mirrored within crossAxisSize. For
        // crossAxisSize 300, n 40 and lane 2 it becomes 300 - 40 - 2 = 258.
        if (this.layoutDirection == LayoutDirection.Rtl) {
            animatedOffset = crossAxisSize - n - this.lane;
        } else {
            animatedOffset = n;
        }
        // Masking the low half keeps a negative crossAxisOffset from sign-extending into the high
        // half.
        this.animatedOffset = ((long) animatedOffset << 32 | (crossAxisOffset & 0xFFFFFFFFL));
        this.animationStartIndex = animationStartIndex;
        this.animationEndIndex = animationEndIndex;
        // The lower bound sits spacing pixels before zero, and the upper bound is
        // beforeContentPadding plus the n2 value just cached.
        this.minOffset = -this.spacing;
        this.maxOffset = this.beforeContentPadding + n2;
    }

    public final void placeChildren(final LayoutRunner layoutRunner, final boolean b) {
        // scrollOffsetCache still holds the sentinel only when position or position2 never ran for
        // this item.
        if (this.scrollOffsetCache == Integer.MIN_VALUE) {
            ErrorThrower2.throwError("position() should be called first");
        }
        for (int i = 0, size = placeables.size(); i < size; ++i) {
            final LazyPlaceable placeable = (LazyPlaceable) placeables.get(i);
            // Each placeable's lower bound is shifted back by its own cross size, so it counts as
            // beyond the start edge only once it lies fully past it.
            final int minOffset = this.minOffset - placeable.crossAxisSize;
            final int maxOffset = this.maxOffset;
            long animatedOffset = this.animatedOffset;
            // The animation is looked up by placeable index and item key; with no controller the
            // placeable goes straight to its target.
            final AnimationController animationController = itemProvider.getAnimation(i, key);
            ActionFunction3 composition = null;
            if (animationController != null) {
                // When b is true, the controller's maxValue is set to the target and the item is
                // placed at the target. The controller's offset field is not updated in this mode.
                if (b) {
                    animationController.maxValue = animatedOffset;
                } else {
                    // Otherwise the animation starts from maxValue, or from the target when
                    // maxValue equals the marker value checked here. The current progress value is
                    // then added.
                    final long current = DefaultConstructorMarker.add(!DefaultConstructorMarker.isEqual(animationController.maxValue, 9223372034707292159L) ? animationController.maxValue : animatedOffset, ((DefaultConstructorMarker) ((MutableState) animationController.progress).getValue()).packedValue);
                    final int target = (int) (animatedOffset & 0xFFFFFFFFL);
                    // Launches AnimationCoroutine in the controller's scope only when the target
                    // and the current position both lie at or beyond the same bound while
                    // isAnimatingIn is true.
                    if ((target <= minOffset && (int) (current & 0xFFFFFFFFL) <= minOffset || target >= maxOffset && (int) (current & 0xFFFFFFFFL) >= maxOffset) && (Boolean) ((MutableState) animationController.isAnimatingIn).getValue()) {
                        CoroutineBuilders.launch(animationController.scope, null, null, new AnimationCoroutine(animationController, null, 1), 3);
                    }
                    // From here on the placeable uses the animated position instead of the target.
                    animatedOffset = current;
                }
                composition = animationController.currentComposition;
            }
            final long add = DefaultConstructorMarker.add(animatedOffset, contentOffset);
            // The controller's offset is updated only outside b mode, matching the maxValue-only
            // update above.
            if (!b && animationController != null) {
                animationController.offset = add;
            }
            // With a composition, the placeable is placed through it, with its spacingOffset added
            // to the position. Without one it is placed directly at the summed offset.
            if (composition != null) {
                layoutRunner.startPlacing(placeable);
                placeable.placeWithAnimation(DefaultConstructorMarker.add(add, placeable.spacingOffset), 0.0f, composition);
            }
            else {
                LayoutRunner.placeAt(layoutRunner, placeable, add);
            }
        }
    }

    @Override
    public final long getAnimatedOffset(final int n) {
        // Ignores n and returns the same packed offset for every index.
        return this.animatedOffset;
    }

    @Override
    public final void position(final int n, final int n2, final int n3, final int n4) {
        // Positions the item with no animation indexes, storing -1 for both.
        position2(n, n2, n3, n4, -1, -1);
    }

}
