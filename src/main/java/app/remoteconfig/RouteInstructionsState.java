package app.remoteconfig;

import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import java.util.List;

/**
 * The route preview's ready state (written from its readers, RouteOverviewComponents and
 * RouteContentComposable): the route's turn instructions, the route options shown as pages (their
 * summaries; empty for a single route), the selected option, and the instruction the list scrolls to
 * (null for none).
 */
public class RouteInstructionsState extends RouteState2 {
    public final RouteInstructionsDisplay display;
    public final List routeOptions;
    public final int selectedInstructionIndex;
    public final Integer scrollTarget;

    public RouteInstructionsState(RouteInstructionsDisplay display, List routeOptions, int selectedInstructionIndex,
            Integer scrollTarget) {
        this.display = display;
        this.routeOptions = routeOptions;
        this.selectedInstructionIndex = selectedInstructionIndex;
        this.scrollTarget = scrollTarget;
    }
}
