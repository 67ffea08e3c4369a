package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (its body was lost): the restart lambda of the route options pager
 * (RouteOverviewComponents.RouteInstructionsContent), which composes it again with the same arguments.
 */
public final class RouteOptionsRestarter implements Function2 {
    private final RouteInstructionsState instructionsState;
    private final Function1 onInstructionSelected;
    private final int changed;

    public RouteOptionsRestarter(RouteInstructionsState instructionsState, Function1 onInstructionSelected,
            int changed) {
        this.instructionsState = instructionsState;
        this.onInstructionSelected = onInstructionSelected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        RouteOverviewComponents.RouteInstructionsContent(instructionsState, onInstructionSelected, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
