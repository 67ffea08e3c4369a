/*
 * Adapts a LazyListState to ScrollMetrics by reading its layout info, item count and density, and
 * by delegating index scrolls to the list's scroll call.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LazyScrollMetrics implements ScrollMetrics {
    public final boolean reverseLayout;
    public final LazyListState lazyState;

    public LazyScrollMetrics(LazyListState lazyState, boolean reverseLayout) {
        this.lazyState = lazyState;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final float getDensity() {
        return DensityUtils.density(this.lazyState);
    }

    @Override
    public final int getViewportSize() {
        LazyListState lazyState = this.lazyState;
        // The viewport size packs two 32-bit halves. Vertical lists take the low half, others the
        // high half: with 1080 high and 1920 low, vertical yields 1920.
        long j = lazyState.getLayoutInfo().orientation == Orientation.Vertical ? lazyState.getLayoutInfo().getViewportSize() & 4294967295L : lazyState.getLayoutInfo().getViewportSize() >> 32;
        return (int) j;
    }

    @Override
    public final int getStartOffset() {
        LazyListState lazyState = this.lazyState;
        // Leading padding is subtracted, so startOffset 0 with paddingBefore 16 yields -16.
        return -lazyState.getLayoutInfo().paddingBefore + lazyState.getLayoutInfo().startOffset;
    }

    @Override
    public final float getScrollFraction() {
        LazyListState lazyState = this.lazyState;
        return LazyLayoutUtils.viewportSize(lazyState.getLayoutInfo(), lazyState.getItemCount());
    }

    @Override
    public final Object scrollToIndex(int index, Continuation continuation) {
        LazyListState lazyState = this.lazyState;
        ScrollToItemBlock block = new ScrollToItemBlock(lazyState, index, null, 0);
        // A suspended scroll returns COROUTINE_SUSPENDED unchanged; any other result is replaced
        // by Unit.
        Object result = lazyState.scroll(ScrollPriority.Default, block, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public final Range getVisibleRange() {
        // The bounds are swapped when reversed, so 5 items give (5, 1) instead of (1, 5).
        return this.reverseLayout ? new Range(this.lazyState.getItemCount(), 1) : new Range(1, this.lazyState.getItemCount());
    }
}
