/*
 * Measures and places a toggle thumb whose size and offset follow its selected and pressed flags,
 * animating both toward targets. measure picks a base size in dp: 28 when selected, 16 when
 * unpressed with zero-size content, otherwise 24. It then measures the content as a square of the
 * animated size and computes a target offset. When an animation's stored value differs from the
 * new target, it launches a ThumbAnimateTask, 0 for size and 1 for offset. onReset drops both
 * animations and sets the current values to NaN, and the next measure seeds them with the targets.
 */
package app.remoteconfig;


public final class ThumbNode extends Node implements MeasuringNode {
    public boolean pressed;
    public boolean selected;
    public float currentSize;
    public float currentOffset;
    public FloatAnimation sizeState;
    public FloatAnimation offsetState;
    public IndicationState indication;
    public InteractionHandle scope;

    @Override
    public boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public void onAttach() {
        CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new ThumbAttachTask(this, null, 0), 3);
    }

    @Override
    public void onReset() {
        this.sizeState = null;
        this.offsetState = null;
        this.currentSize = Float.NaN;
        this.currentOffset = Float.NaN;
    }

    @Override
    public MeasureResult measure(MeasureContext measureScope, Measurable measurable, long constraints) {
        // The content counts as valid only if both intrinsic sizes are non-zero under the given
        // max constraints.
        boolean isValid = measurable.intrinsicWidth(ConstraintValues.maxHeight(constraints)) != 0 && measurable.intrinsicHeight(ConstraintValues.maxWidth(constraints)) != 0;

        float baseSize = measureScope.toPx(this.selected ? 28.0f : ((!isValid && !pressed) ? 16.0f : 24.0f));

        FloatAnimation thumbSize = this.sizeState;
        // Uses the animated size while a size animation exists, otherwise the base size; the float
        // is truncated to an int.
        int sizePx = (int) (thumbSize != null ? ((Number) thumbSize.currentValue()).floatValue() : baseSize);

        // Fails when sizePx is negative; both terms test the same value.
        if (((sizePx >= 0 ? 1 : 0) & (sizePx >= 0 ? 1 : 0)) == 0) {
            Requirements.fail("width and height must be >= 0");
        }

        PlacedContent placeable = measurable.measure(ConstraintsFactory.create(sizePx, sizePx, sizePx, sizePx));

        // Centers the thumb in a 32 dp track: a 16 dp base gives (32 - 16) / 2 = 8 dp, and a 24 dp
        // base gives 4 dp.
        float layoutWidth = (32.0f - measureScope.toDp(baseSize)) / 2.0f;
        float trackEnd = 24.0f;

        float baseOffset = measureScope.toPx(layoutWidth);
        float offsetPx = measureScope.toPx(trackEnd);

        // Selected and pressed gives 24 - 2 = 22 dp. Selected only gives 2 dp. Pressed only gives
        // 24 dp. Neither flag keeps the centered offset.
        if (this.selected && this.pressed) {
            baseOffset = offsetPx - measureScope.toPx(2.0f);
        } else if (this.selected && !this.pressed) {
            baseOffset = measureScope.toPx(2.0f);
        } else if (this.pressed) {
            baseOffset = offsetPx;
        }

        float targetSize = baseSize;

        FloatAnimation sizeAnimation = this.sizeState;
        Float sizeTarget = sizeAnimation != null ? (Float) ((ObservableValue) sizeAnimation.valueState).getValue() : null;
        // Launches only when no animation exists or its valueState differs from the base size, so
        // repeated measures with unchanged flags start nothing new.
        if (sizeTarget == null || !(sizeTarget.floatValue() == baseSize)) {

            CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new ThumbAnimateTask(this, targetSize, null, 0), 3);
        }

        float targetOffset = baseOffset;

        FloatAnimation offsetAnimation = this.offsetState;
        Float offsetTarget = offsetAnimation != null ? (Float) ((ObservableValue) offsetAnimation.valueState).getValue() : null;
        if (offsetTarget == null || !(offsetTarget.floatValue() == targetOffset)) {

            CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new ThumbAnimateTask(this, targetOffset, null, 1), 3);
        }

        // Both values are NaN only after onReset, since float fields start at 0. The first measure
        // after a reset stores the targets directly.
        if (Float.isNaN(this.currentSize) && Float.isNaN(this.currentOffset)) {
            this.currentSize = targetSize;
            this.currentOffset = targetOffset;
        }

        // Placement receives the target offset rather than the animated one.
        ThumbPlacement layout = new ThumbPlacement(placeable, this, targetOffset);

        return measureScope.layout(sizePx, sizePx, EmptyAlignmentLines.INSTANCE, layout);
    }
}
