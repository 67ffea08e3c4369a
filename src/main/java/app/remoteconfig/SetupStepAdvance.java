package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (R8 lost it; the first commit names it ActionDispatcher, whose
 * name the build gives a function reference): setupStepScaffold's step advance. It is handed the
 * step to show (CallbackInvoker kind 24: the step after the current one; TapCallback kind 13: the
 * offline step). Leaving the map look step calls onMapStepFinish (the map look is stored then);
 * the scaffold's route callback, which it also captures, is handed nothing (the route choices are
 * stored as they change).
 */
public final class SetupStepAdvance implements Function1, ValueMapper {
    public final Function0 onMapStepFinish;
    public final Function1 onRouteToggled;
    public final MutableState step;

    public SetupStepAdvance(Function0 onMapStepFinish, Function1 onRouteToggled, MutableState step) {
        this.onMapStepFinish = onMapStepFinish;
        this.onRouteToggled = onRouteToggled;
        this.step = step;
    }

    @Override
    public final Object invoke(Object next) {
        if (step.getValue() == ComposeState.MapLook) {
            onMapStepFinish.invoke();
        }
        step.setValue((ComposeState) next);
        return Unit.INSTANCE;
    }
}
