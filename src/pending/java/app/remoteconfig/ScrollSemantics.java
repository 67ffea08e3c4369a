/*
 * Semantics node for a scrollable container. initScrollRange builds the axis range and, for a
 * reversed container only, an extra scroll action. applySemantics then publishes the scroll
 * action, the range under the vertical or horizontal key chosen by orientation, that extra action
 * when present, an indexed action and the current scroll info.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ScrollSemantics extends NodeInstance implements SemanticsProvider {
    public ComposableContent context;
    public ScrollMetrics scrollState;
    public Orientation orientation;
    public boolean reversed;
    public AxisRange scrollAxisRange;
    public ScrollActionLambda overscrollRange;
    public final ScrollActionLambda scrollAction = new ScrollActionLambda(this, 0);

    public ScrollSemantics(ComposableContent context, ScrollMetrics scrollState, Orientation orientation, boolean reversed) {
        this.context = context;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.reversed = reversed;
        // Must run before applySemantics, which requires scrollAxisRange.
        initScrollRange();
    }

    @Override
    public final boolean isTransparent() {
        return false;
    }

    @Override
    public final void applySemantics(ResultCallback5 semantics) {
        NavigationHelper.applyCommon(semantics);
        ScrollActionLambda action = this.scrollAction;
        semantics.set(SemanticsPropertyKeys.scrollActionKey, action);

        // scrollAxisRange is public and can be set to null, so both branches check it and throw an
        // uninitialized-property error.
        AxisRange scrollAxisRange = this.scrollAxisRange;
        if (this.orientation == Orientation.Vertical) {
            if (scrollAxisRange == null) {
                ObjectEquality.throwUninitialized("scrollAxisRange");
                throw null;
            }
            semantics.set(SemanticsPropertyKeys.verticalRangeKey, scrollAxisRange);
        } else {
            if (scrollAxisRange == null) {
                ObjectEquality.throwUninitialized("scrollAxisRange");
                throw null;
            }
            semantics.set(SemanticsPropertyKeys.horizontalRangeKey, scrollAxisRange);
        }

        // Present only when reversed was true at the last initScrollRange call.
        ScrollActionLambda overscrollRange = this.overscrollRange;
        if (overscrollRange != null) {
            Function1 callback = new Function1(null, overscrollRange);
            semantics.set(SemanticsActions.overscrollActionKey, callback);
        }

        ScrollValueLambda scroll = new ScrollValueLambda(this, 2);
        Function1 callback2 = new Function1(null, new FunctionAdapter(26, scroll));
        semantics.set(SemanticsActions.indexedActionKey, callback2);

        // Read anew on each call, so the published info matches the scroll state at that moment.
        ScrollInfo info = this.scrollState.scrollInfo();
        semantics.set(SemanticsPropertyKeys.scrollInfoKey, info);
    }

    /**
     * reversed is read here, not in applySemantics, so after changing it this must be called again
     * for overscrollRange to follow.
     */
    public final void initScrollRange() {
        this.scrollAxisRange = new AxisRange(new ScrollValueLambda(this, 0), new ScrollValueLambda(this, 1));

        ScrollActionLambda overscrollRange = null;
        if (this.reversed) {
            overscrollRange = new ScrollActionLambda(this, 1);
        }
        this.overscrollRange = overscrollRange;
    }
}
