package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (InstructionDisplays.InstructionContent): the
 * instruction row's icon slot, the instruction's maneuver icon at 24 dp in the theme's content
 * colour (modifier and tint left to their defaults), as ComposeLambdaDispatcher case 14 draws it.
 */
public final class InstructionIconContent implements Function2 {
    public final RouteElementInstructionsDisplay routeElement;

    public InstructionIconContent(RouteElementInstructionsDisplay routeElement) {
        this.routeElement = routeElement;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            InstructionDisplays.ManeuverIcon(this.routeElement, 24.0F, null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
