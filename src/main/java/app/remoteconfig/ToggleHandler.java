package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): UiComponents.ToggleSection's toggle
 * handler; the new checked value is stored in the section's remembered state, then handed to
 * onToggle.
 */
public final class ToggleHandler implements Function1 {
    public final Function1 onToggle;
    public final MutableState state;
    /** R8's index of this body in its merged lambda class (only this one is known). */
    public final int kind;

    public ToggleHandler(Function1 onToggle, MutableState state, int kind) {
        this.onToggle = onToggle;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        state.setValue(checked);
        onToggle.invoke(checked);
        return Unit.INSTANCE;
    }
}
