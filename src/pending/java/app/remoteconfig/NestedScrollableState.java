/*
 * Wraps a ScrollAdapter, passing animate, isVisible and scale straight through, while isEnabled
 * and isDismissible come from two ComparisonCheck values over the given SliderRangeHolder instead
 * of the wrapped adapter.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NestedScrollableState implements ScrollAdapter {
    public final ScrollAdapter source;
    public final LazyValue backwardState;
    public final LazyValue forwardState;

    public NestedScrollableState(ScrollAdapter scrollAdapter, SliderRangeHolder rangeSliderState) {
        this.source = scrollAdapter;
        // Index 0 backs isEnabled and index 1 backs isDismissible; both are read through
        // LazyValue.getValue and cast to Boolean, so a non-Boolean result would fail the cast.
        this.backwardState = LazyUtils.lazy(new ComparisonCheck(rangeSliderState, 0));
        this.forwardState = LazyUtils.lazy(new ComparisonCheck(rangeSliderState, 1));
    }

    @Override // app.remoteconfig.ScrollAdapter
    public final Object animate(UserInputMode userInputMode, Function2 suspendFunction2, ContinuationImpl continuation2) {
        return this.source.animate(userInputMode, suspendFunction2, continuation2);
    }

    @Override // app.remoteconfig.ScrollAdapter
    public final boolean isEnabled() {
        return ((Boolean) this.backwardState.getValue()).booleanValue();
    }

    @Override // app.remoteconfig.ScrollAdapter
    public final boolean isVisible() {
        return this.source.isVisible();
    }

    @Override // app.remoteconfig.ScrollAdapter
    public final boolean isDismissible() {
        return ((Boolean) this.forwardState.getValue()).booleanValue();
    }

    @Override // app.remoteconfig.ScrollAdapter
    public final float scale(float f) {
        return this.source.scale(f);
    }
}
