package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RouteInstructionsComposables.RenderInstructionItem,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class InstructionItemBlock implements Function2 {
    public final RouteElementInstructionsDisplay routeElementInstructionsDisplay;
    public final int i;

    public InstructionItemBlock(RouteElementInstructionsDisplay routeElementInstructionsDisplay, int i) {
        this.routeElementInstructionsDisplay = routeElementInstructionsDisplay;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RouteInstructionsComposables.RenderInstructionItem(routeElementInstructionsDisplay, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
