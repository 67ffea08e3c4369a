/*
 * Measure policy that runs its stored measure block in one of two scopes owned by a Fragment2. It
 * first copies layout direction, density and font scale into the owner's scope state. It resets
 * the owner's counter for the chosen scope to 0, invokes the block with the constraints, and wraps
 * the result in a MeasuredPage together with the counter value the block left behind.
 */
package app.remoteconfig;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class MeasurePolicyWrapper extends MeasurePolicyBase {
    public final Function2 measureBlock;
    public final Fragment2 owner;

    public MeasurePolicyWrapper(final Fragment2 owner, final Function2 measureBlock, final String s) {
        super(s);
        this.owner = owner;
        this.measureBlock = measureBlock;
    }

    @Override
    public final MeasureResult measure(final LazyLayoutScope lazyLayoutScope, final List list, final long n) {
        final Fragment2 owner = this.owner;
        final MeasureScopeState scopeState = owner.scopeState;
        scopeState.layoutDirection = lazyLayoutScope.getLayoutDirection();
        scopeState.density = lazyLayoutScope.getDensity();
        scopeState.fontScale = lazyLayoutScope.getFontScale();
        // Uses the lookahead scope when the owner's node has a lookahead root but this pass is not
        // itself a lookahead. The MeasuredPage is then tagged 0, while the regular path below tags
        // it 1.
        if (!lazyLayoutScope.isLookingAhead() && owner.layoutNode.lookaheadRoot != null) {
            // The counter is zeroed before the block runs, so the value read afterwards counts
            // only this pass.
            owner.lookaheadIndex = 0;
            final MeasureResult measureResult = (MeasureResult)this.measureBlock.invoke((Object)owner.lookaheadScope, (Object)new Constraints(n));
            final int lookaheadIndex = owner.lookaheadIndex;
            return new MeasuredPage(measureResult, owner, lookaheadIndex, measureResult, 0);
        }
        owner.measuredIndex = 0;
        final MeasureResult measureResult2 = (MeasureResult)this.measureBlock.invoke((Object)scopeState, (Object)new Constraints(n));
        final int measuredIndex = owner.measuredIndex;
        return new MeasuredPage(measureResult2, owner, measuredIndex, measureResult2, 1);
    }
}
