package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (missing from the first commit): R8's one class for several click
 * actions that hand a callback a remembered state. Kind 2 is the route points editor's apply
 * (RouteScreenContent: its cancel hands the callback null, the apply the edited points). The other
 * kinds (3 and 11, the purchase summary's dismiss; 5, CameraFollowAction; 7, OfflineSetupKt's
 * skip alert; 13, the set-up top bar's skip) have no body that their callers tell: not written.
 */
public final class StateUpdateAction3 implements Function0 {
    public final Function1 callback;
    public final MutableState state;
    public final int kind;

    public StateUpdateAction3(Function1 callback, MutableState state, int kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                callback.invoke(state.getValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateUpdateAction3 kind " + kind + " is not written");
        }
    }
}
