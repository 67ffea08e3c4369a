/*
 * Slider callback that takes a Float, with its behaviour fixed by mode. Mode 0 passes the value
 * and onChange to the ChildScope's animateTo and returns Unit. Any other mode clamps the value to
 * the scope's range and snaps it to the step ticks. It then reports a change through onChange and
 * returns a Boolean saying whether it did.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatRange;

public final class SliderSnapAction implements Function1 {
    public final int mode;
    public final ChildScope slider;
    public final Function1 onChange;

    public SliderSnapAction(ChildScope childScope, Function1 resultCallback2, int i) {
        this.mode = i;
        this.slider = childScope;
        this.onChange = resultCallback2;
    }

    @Override
    public final Object invoke(Object firstValue) {
        int mode = this.mode;
        Function1 resultCallback2 = this.onChange;
        ChildScope childScope = this.slider;
        // Throws ClassCastException unless the argument is a Float.
        float floatValue = ((Float) firstValue).floatValue();
        switch (mode) {
            case 0:
                childScope.animateTo(floatValue, resultCallback2);
                return Unit.INSTANCE;
            default:
                ClosedFloatRange closedFloatRange = childScope.range;
                float clamp = ReflectionUtil.clamp(floatValue, ((Number) closedFloatRange.getStart()).floatValue(), ((Number) closedFloatRange.getEndInclusive()).floatValue());
                int steps = childScope.steps;
                boolean z = false;
                // Snap the clamped value to the nearest step tick
                if (steps > 0 && steps + 1 >= 0) {
                    float f = clamp;
                    float f2 = clamp;
                    int i = 0;
                    while (true) {
                        float floatValue2 = ((Number) closedFloatRange.getStart()).floatValue();
                        float floatValue3 = ((Number) closedFloatRange.getEndInclusive()).floatValue();
                        int i2 = steps + 1;
                        float f3 = i;
                        // Ticks sit at i/(steps+1) of the range, for i from 0 to steps+1. So range
                        // 0..1 with 3 steps gives 0, 0.25, 0.5, 0.75 and 1, and 0.6 snaps to 0.5.
                        float tickValue = CanvasKt.lerp(floatValue2, floatValue3, f3 / i2);
                        float fAbs = Math.abs(tickValue - clamp);
                        // Using <= lets a later tick win a tie, so in that example 0.375 becomes
                        // 0.5 rather than 0.25.
                        if (fAbs <= f) {
                            f2 = tickValue;
                            f = fAbs;
                        }
                        if (i == i2) {
                            break;
                        }
                        i++;
                    }
                    clamp = f2;
                }
                // onChange fires only when the snapped value differs from the state's current
                // value, and the returned Boolean records whether it fired.
                if (clamp != childScope.state.getCurrent()) {
                    resultCallback2.invoke(Float.valueOf(clamp));
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
