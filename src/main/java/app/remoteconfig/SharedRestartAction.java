package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (its body was lost): a restart lambda that R8 shared between composables
 * (kind 26 is the only one the tree creates: RouteOverviewComponents.RouteTurnInstruction, composed
 * again with the same arguments).
 */
public final class SharedRestartAction implements Function2 {
    private final RouteInstructionsState instructionsState;
    private final String travelMode;
    private final Function1 onDirectionsModeChange;
    private final int changed;
    private final int kind;

    public SharedRestartAction(RouteInstructionsState instructionsState, String travelMode,
            Function1 onDirectionsModeChange, int changed, int kind) {
        this.instructionsState = instructionsState;
        this.travelMode = travelMode;
        this.onDirectionsModeChange = onDirectionsModeChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        RouteOverviewComponents.RouteTurnInstruction(instructionsState, travelMode, onDirectionsModeChange,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
