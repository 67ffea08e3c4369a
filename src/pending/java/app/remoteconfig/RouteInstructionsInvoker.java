/*
 * Captures every argument of one RouteInstructionsView.render call so the call can be replayed as
 * a two-argument function given a Composer. State, route, callbacks and distances are fixed at
 * construction. Each invoke renders with those same values and returns Unit.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RouteInstructionsInvoker implements Function2 {
    public final RouteInstructionsState state;
    public final boolean collapsed;
    public final RouteInstructionsDisplay route;
    public final int maxMetersPerGroup;
    public final ValueMapper onToggleCollapsed;
    public final double routeDistanceMeters;
    public final Function2 renderAccessibleDescription;
    public final int changedFlags;
    /**
     * Passed to render untouched, unlike changedFlags, which is rewritten on each invoke.
     */
    public final int defaultFlags;

    public RouteInstructionsInvoker(RouteInstructionsState state, boolean collapsed, RouteInstructionsDisplay route, int maxMetersPerGroup, ValueMapper onToggleCollapsed, double routeDistanceMeters, Function2 renderAccessibleDescription, int changedFlags, int defaultFlags) {
        this.state = state;
        this.collapsed = collapsed;
        this.route = route;
        this.maxMetersPerGroup = maxMetersPerGroup;
        this.onToggleCollapsed = onToggleCollapsed;
        this.routeDistanceMeters = routeDistanceMeters;
        this.renderAccessibleDescription = renderAccessibleDescription;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set before RecomposeFlags.update, so changedFlags 6 is handed over as 7; the
        // second invoke argument is not read.
        int flags = RecomposeFlags.update(changedFlags | 1);
        RouteInstructionsView.render(state, collapsed, this.route, maxMetersPerGroup, onToggleCollapsed, routeDistanceMeters, renderAccessibleDescription, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
