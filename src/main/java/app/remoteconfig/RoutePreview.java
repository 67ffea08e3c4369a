/*
 * A LayerNode state holding the screen state to return to, the route instructions being previewed,
 * and the current maneuver index. All three fields feed equals, hashCode and toString, so two
 * previews match only when all three match. Stepping through maneuvers goes through
 * copyWithManeuverIndex, which swaps only the index.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;

public final class RoutePreview extends LayerNode {
    public final int maneuverIndex;
    public final LayerNode previousState;
    public final RouteInstructionsDisplay route;

    /**
     * The getClass calls throw NullPointerException for a null layer or route, so both fields are
     * never null.
     */
    public RoutePreview(LayerNode layerNode, RouteInstructionsDisplay routeInstructionsDisplay, int maneuverIndex) {
        layerNode.getClass();
        routeInstructionsDisplay.getClass();
        this.previousState = layerNode;
        this.route = routeInstructionsDisplay;
        this.maneuverIndex = maneuverIndex;
    }

    /**
     * Keeps previousState and route and replaces only the index; a preview at 2 copied with 3
     * equals a fresh preview built with 3.
     */
    public static RoutePreview copyWithManeuverIndex(RoutePreview routePreview, int maneuverIndex) {
        LayerNode layerNode = routePreview.previousState;
        RouteInstructionsDisplay routeInstructionsDisplay = routePreview.route;
        routePreview.getClass();
        layerNode.getClass();
        routeInstructionsDisplay.getClass();
        return new RoutePreview(layerNode, routeInstructionsDisplay, maneuverIndex);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoutePreview)) {
            return false;
        }
        RoutePreview routePreview = (RoutePreview) obj;
        if (!ObjectEquality.areEqual(this.previousState, routePreview.previousState) || !ObjectEquality.areEqual(this.route, routePreview.route) || this.maneuverIndex != routePreview.maneuverIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: (previousState * 31 + route) * 31 + maneuverIndex.
        return Integer.hashCode(this.maneuverIndex) + ((this.route.hashCode() + (this.previousState.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RoutePreview(previousScreenState=");
        builder.append(this.previousState);
        builder.append(", route=");
        builder.append(this.route);
        builder.append(", currentManeuverIndex=");
        return CommonUtils.appendToBuilder(this.maneuverIndex, ")", builder);
    }

    /**
     * A new preview starts at maneuver 0.
     */
    public RoutePreview(LayerNode layerNode, RouteInstructionsDisplay routeInstructionsDisplay) {
        this(layerNode, routeInstructionsDisplay, 0);
    }
}
