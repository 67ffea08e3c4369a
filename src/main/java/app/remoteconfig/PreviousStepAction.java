/*
 * Invoking this action moves the ComposeState held in state to the previous entry of
 * ComposeState.entries, or calls onDone when stepping back is not allowed.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PreviousStepAction implements Function0 {
    public final MutableState flag;
    public final Function0 onDone;
    public final int kind;
    public final MutableState state;

    /**
     * Both constructors set kind, to 1 here and 0 below, but invoke takes the same branch for
     * either, so the two differ only in argument order.
     */
    public PreviousStepAction(Function0 onDone, MutableState state, MutableState flag) {
        this.kind = 1;
        this.onDone = onDone;
        this.state = state;
        this.flag = flag;
    }

    public PreviousStepAction(MutableState state, MutableState flag, Function0 onDone) {
        this.kind = 0;
        this.state = state;
        this.flag = flag;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                // Step back while not on the first step and not locked; otherwise finish.
                if (((ComposeState) this.state.getValue()).ordinal() > 0 && !((Boolean) this.flag.getValue()).booleanValue()) {
                    // At ordinal 2 with flag false, state becomes entries[1]. At ordinal 0, or
                    // with flag true, onDone runs instead and state is left alone.
                    this.state.setValue((ComposeState) ComposeState.entries.get(((ComposeState) this.state.getValue()).ordinal() - 1));
                    return Unit.INSTANCE;
                }
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
