package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * One class for three lambdas; variant picks the body and captured is cast to the type that body
 * expects.
 */
public final class StateReadLambda extends LambdaBase implements Function0 {
    public final int variant;
    public final Object captured;

    public StateReadLambda(int variant, Object captured) {
        super(0);
        this.variant = variant;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                ((MutableState) captured).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                AnimationOwner owner = (AnimationOwner) captured;
                // True only when both the transition's current state and the target state are
                // PostExit.
                return Boolean.valueOf(owner.transition.getCurrentState() == VisibilityState.PostExit && ((MutableState) owner.targetState).getValue() == VisibilityState.PostExit);
            default:
                // Any variant other than 0 or 1 falls here, reading the animator's value as a
                // float.
                return Float.valueOf(((Number) ((SnapScrollAnimator) captured).getValue()).floatValue());
        }
    }
}
