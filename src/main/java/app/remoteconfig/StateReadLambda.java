/*
 * Zero-argument function whose action is picked by a variant number fixed at construction.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;

public final class StateReadLambda extends Lambda implements Function0 {
    public final int variant;
    public final Object captured;

    public StateReadLambda(int variant, Object captured) {
        // Passing 0 declares the function's arity as zero.
        super(0);
        this.variant = variant;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Object captured = this.captured;
        // Variant 0 treats the captured object as a MutableState, sets it to false and returns
        // Unit. Any other variant reads a State holding a number and returns it as a boxed Float,
        // so a State of 3 gives 3.0f.
        switch (variant) {
            case 0:
                ((MutableState) captured).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                return Float.valueOf(((Number) ((State) captured).getValue()).floatValue());
        }
    }
}
