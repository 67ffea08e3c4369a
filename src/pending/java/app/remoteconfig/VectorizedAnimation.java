/*
 * Precomputes a finite animation from a value and a second vector, then answers value and velocity
 * queries by elapsed nanoseconds. The constructor converts the value to a vector and asks the
 * state's handler for each component's end. It converts that back into the end value and takes the
 * longest component duration. It also computes and adjusts the velocity at that time. Once
 * isFinishedFromNanos is true, queries return the stored end results. Before that, they are
 * computed from the handler, and scratch vectors kept in the state are reused.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class VectorizedAnimation implements AnimationBase {
    /**
     * Maximum of the per-component handler durations; component durations of 200 and 350
     * nanoseconds give 350.
     */
    public final long durationNanos;
    public final Object endValue;
    public final FloatArrayBuffer initialVector;
    /**
     * Holds AnimationVectors.copy of the fourth constructor argument and feeds the later handler
     * calls.
     */
    public final FloatArrayBuffer targetVector;
    public final FloatArrayBuffer velocityVector;
    public final AnimationState state;
    public final ValueConverter converter;
    /**
     * Holds the constructor's value argument, which is also converted to initialVector.
     */
    public final Object targetValue;

    public VectorizedAnimation(ConfigHolder6 configHolder6, ValueConverter twoWayConverterImpl, Object obj, FloatArrayBuffer floatVector) {
        this.state = new AnimationState(configHolder6.spec);
        this.converter = twoWayConverterImpl;
        this.targetValue = obj;
        FloatArrayBuffer floatVector2 = (FloatArrayBuffer) twoWayConverterImpl.toVector.invoke(obj);
        this.initialVector = floatVector2;
        this.targetVector = AnimationVectors.copy(floatVector);
        Function1 convertFromVector = twoWayConverterImpl.fromVector;
        FloatArrayBuffer floatArrayBuffer = this.state.targetVector;
        // The state's target scratch vector is created from initialVector on first use, then
        // filled component by component.
        if (floatArrayBuffer == null) {
            floatArrayBuffer = floatVector2.copy();
            this.state.targetVector = floatArrayBuffer;
        }
        int size1 = floatArrayBuffer.size();
        for (int i = 0; i < size1; i++) {
            FloatArrayBuffer floatArrayBuffer2 = this.state.targetVector;
            if (floatArrayBuffer2 == null) {
                ObjectEquality.throwUninitialized("targetVector");
                throw null;
            }
            // Each end component comes from the handler applied to the matching components of
            // initialVector and the fourth argument.
            floatArrayBuffer2.setFloat(i, this.state.handler.getTargetValue(floatVector2.getFloat(i), floatVector.getFloat(i)));
        }
        FloatArrayBuffer floatArrayBuffer3 = this.state.targetVector;
        if (floatArrayBuffer3 == null) {
            ObjectEquality.throwUninitialized("targetVector");
            throw null;
        }
        // Computed once and returned by getEndValue and by every value query after the finish.
        this.endValue = convertFromVector.invoke(floatArrayBuffer3);
        FloatArrayBuffer floatArrayBuffer4 = this.state.velocityVector;
        if (floatArrayBuffer4 == null) {
            floatArrayBuffer4 = this.initialVector.copy();
            this.state.velocityVector = floatArrayBuffer4;
        }
        int size2 = floatArrayBuffer4.size();
        long j = 0;
        // The maximum starts at 0, so a zero-length vector gives a duration of 0.
        for (int i2 = 0; i2 < size2; i2++) {
            this.initialVector.getClass();
            j = Math.max(j, this.state.handler.getDurationNanos(floatVector.getFloat(i2)));
        }
        this.durationNanos = j;
        // Velocity at the end time, computed once and returned for every velocity query after the
        // finish.
        this.velocityVector = AnimationVectors.copy(this.state.getVelocityFromNanos(j, this.initialVector, floatVector));
        int size3 = this.velocityVector.size();
        for (int i3 = 0; i3 < size3; i3++) {
            FloatArrayBuffer floatArrayBuffer5 = this.velocityVector;
            float n = ZipUtils.n(floatArrayBuffer5.getFloat(i3), -this.state.maxVelocity, this.state.maxVelocity);
            floatArrayBuffer5.setFloat(i3, n);
        }
    }

    @Override // app.remoteconfig.AnimationBase
    public final boolean isInfinite() {
        // The duration is fixed and finite at construction.
        return false;
    }

    @Override // app.remoteconfig.AnimationBase
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override // app.remoteconfig.AnimationBase
    public final ValueConverter getTwoWayConverter() {
        return this.converter;
    }

    @Override // app.remoteconfig.AnimationBase
    public final FloatArrayBuffer getVelocityVectorFromNanos(long j) {
        if (isFinishedFromNanos(j)) {
            return this.velocityVector;
        }
        // Before the finish, velocity is computed from the handler at time j with initialVector
        // and the stored fourth-argument vector.
        return this.state.getVelocityFromNanos(j, this.initialVector, this.targetVector);
    }

    @Override // app.remoteconfig.AnimationBase
    public final Object getValueFromNanos(long j) {
        if (isFinishedFromNanos(j)) {
            return this.endValue;
        }
        Function1 convertFromVector = this.converter.fromVector;
        AnimationState animationState = this.state;
        FloatArrayBuffer valueVector = animationState.valueVector;
        // The scratch value vector lives in the shared state and is rewritten on each call before
        // conversion.
        if (valueVector == null) {
            valueVector = this.initialVector.copy();
            animationState.valueVector = valueVector;
        }
        int size = valueVector.size();
        for (int i = 0; i < size; i++) {
            FloatArrayBuffer floatArrayBuffer = animationState.valueVector;
            if (floatArrayBuffer == null) {
                ObjectEquality.throwUninitialized("valueVector");
                throw null;
            }
            // Each component comes from the handler at time j, between the matching components of
            // initialVector and targetVector.
            floatArrayBuffer.setFloat(i, animationState.handler.getValueFromNanos(j, this.initialVector.getFloat(i), this.targetVector.getFloat(i)));
        }
        FloatArrayBuffer result = animationState.valueVector;
        if (result == null) {
            ObjectEquality.throwUninitialized("valueVector");
            throw null;
        }
        return convertFromVector.invoke(result);
    }

    @Override // app.remoteconfig.AnimationBase
    public final Object getEndValue() {
        return this.endValue;
    }
}
