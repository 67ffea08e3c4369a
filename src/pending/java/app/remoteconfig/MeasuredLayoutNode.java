/*
 * A layout node that sizes its child from an inset measurer. refreshConsumedInsets rebuilds the
 * cached measurer by combining measurePolicy with the inherited insets, then invalidates
 * measurement. measure asks that cached measurer for a size and lays out with it. consumeInsets
 * passes insets through unchanged, so this node adds no consumption of its own.
 */
package app.remoteconfig;

public final class MeasuredLayoutNode extends InsetsConsumingNode implements MeasuringNode {
    public IntrinsicMeasurer measurePolicy;
    public TaskDispatcher layoutState;
    public IntrinsicMeasurer cachedConstraints;

    @Override
    public final IntrinsicMeasurer consumeInsets(IntrinsicMeasurer measurer) {
        return measurer;
    }

    @Override
    public final void refreshConsumedInsets() {
        IntrinsicMeasurer policy = this.measurePolicy;
        IntrinsicMeasurer consumed = this.insets;
        // The cache must be rebuilt here before measure runs; measure reads cachedConstraints with
        // no null check.
        this.cachedConstraints = new CombinedInsets(policy, consumed);
        super.refreshConsumedInsets();
        // Invalidation comes after the super call, so the next measure pass sees both the new
        // cache and the updated state.
        IconResources.invalidateMeasurement(this);
    }

    @Override
    public final MeasureResult measure(LazyLayoutScope scope, Measurable measurable, long constraints) {
        TaskDispatcher state = this.layoutState;
        IntrinsicMeasurer measurer = this.cachedConstraints;
        // layoutState is only null-checked here; it must be set before measuring.
        state.getClass();
        int size = measurer.getInsetSize(scope);
        EmptyLineMap lines = EmptyLineMap.INSTANCE;
        // A zero size lays out an empty 0 by 0 result without measuring the child.
        if(size == 0) {
            return scope.layout(0, 0, lines, new PlacementLambda(21));
        }
        // The child is measured against a copy of the incoming constraints built from size. The
        // result takes the child's measured width and size as its height.
        ParamHolder placeable = measurable.measure(Constraints.copy(constraints, 0, 0, size, size, 3));
        return scope.layout(placeable.width, size, lines, new Offset2(placeable, 4));
    }
}
