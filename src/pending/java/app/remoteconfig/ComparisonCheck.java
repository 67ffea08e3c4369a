/*
 * Zero-argument predicate over a RangeSelection. Id 0 tests start < end, and any other id tests
 * start > 0.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;

public final class ComparisonCheck implements Function0 {
    public final int $r8$classId;
    public final RangeSelection this$0;

    public ComparisonCheck(RangeSelection rangeSelection, int i) {
        this.$r8$classId = i;
        this.this$0 = rangeSelection;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The comparison is strict, so a selection with start equal to end yields false.
                return Boolean.valueOf(this.this$0.start.getValue() < this.this$0.end.getValue());
            default:
                return Boolean.valueOf(this.this$0.start.getValue() > 0.0f);
        }
    }
}
