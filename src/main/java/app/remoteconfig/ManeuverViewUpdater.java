package app.remoteconfig;

import com.gartelor.services.android.navigation.ui.v5.instruction.maneuver.ManeuverView;
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (InstructionDisplays.ManeuverIcon's AndroidView):
 * the update block of the maneuver view built by ManeuverViewFactory: the instruction's turn type
 * and roundabout angle, and the two colours, as ManeuverAction's default kind sets them.
 */
public final class ManeuverViewUpdater implements Function1 {
    public final int primaryColor;
    public final int secondaryColor;
    public final RouteElementInstructionsDisplay routeElement;

    public ManeuverViewUpdater(int primaryColor, int secondaryColor, RouteElementInstructionsDisplay routeElement) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.routeElement = routeElement;
    }

    @Override
    public final Object invoke(Object view) {
        ManeuverView maneuverView = (ManeuverView) view;
        maneuverView.setManeuverTypeAndModifier(this.routeElement.getTurnType(), null);
        maneuverView.setRoundaboutAngle(this.routeElement.getDegrees());
        maneuverView.setPrimaryColor(this.primaryColor);
        maneuverView.setSecondaryColor(this.secondaryColor);
        return Unit.INSTANCE;
    }
}
