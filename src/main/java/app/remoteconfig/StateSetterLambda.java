package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): OnboardingIapScreens' option setter, which
 * writes the offer the user picked into the remembered selected-option state. The kind argument is
 * R8's index of the merged lambda and is not read.
 */
public final class StateSetterLambda implements Function1 {
    public final MutableState state;

    public StateSetterLambda(MutableState state, int kind) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
