package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * LaunchAction's body (app code R8 lost, written from its callers): with a value in the state the
 * select callback gets it, with none the clear callback runs. LaunchAction's reset kind empties the
 * state first, so it always clears.
 */
public final class LaunchActionRunner {
    private LaunchActionRunner() {
    }

    public static void run(Function0 onClear, Function1 onSelect, MutableState state) {
        Object value = state.getValue();
        if (value != null) {
            onSelect.invoke(value);
        } else {
            onClear.invoke();
        }
    }
}
