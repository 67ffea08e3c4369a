/*
 * Holds no fields. measureOverflow queries the minimum sizes of up to two optional measurables,
 * and equals, hashCode and toString all behave as for a fixed Clip overflow with zero minimums.
 */
package app.remoteconfig;

public final class FlowOverflowState {

    public final void measureOverflow(Measurable firstMeasurable, Measurable secondMeasurable, long maxCrossAxisSize) {
        // Constraints come from maxCrossAxisSize oriented horizontally. Each present measurable is
        // asked for its minimum main size at the constraints' max height, then its minimum cross
        // size at that main size; a null measurable is skipped.
        long constraints = DatabaseUtils2.toOrientedConstraints(maxCrossAxisSize, Orientation2.Horizontal);
        if (firstMeasurable != null) {
            int mainSize = firstMeasurable.minMainAxisSize(Constraints.maxHeight(constraints));
            long size = IntPair.pack(mainSize, firstMeasurable.minCrossAxisSize(mainSize));
            new IntPair(size);
        }
        if (secondMeasurable != null) {
            int mainSize = secondMeasurable.minMainAxisSize(Constraints.maxHeight(constraints));
            long size = IntPair.pack(mainSize, secondMeasurable.minCrossAxisSize(mainSize));
            new IntPair(size);
        }
    }

    @Override
    public final boolean equals(Object object0) {
        if (this == object0) {
            return true;
        }
        if (!(object0 instanceof FlowOverflowState)) {
            return false;
        }
        // With no fields, any two FlowOverflowState instances are equal, and hashCode returns the
        // same value for all of them to match.
        return true;
    }

    @Override
    public final int hashCode() {
        int v2 = CodeUtils2.hashIntCombine(0, FlowOverflowType.Clip.hashCode() * 0x1F, 0x1F);
        return Integer.hashCode(0) + v2;
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + FlowOverflowType.Clip + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
