/*
 * Holds every argument of one RouteOverviewComponents.extractNativeLibs call, so that invoking it
 * with a composer repeats that call unchanged, apart from the changed flags. The first invoke
 * argument must be a Composer; the second is not read, and each call returns Unit.
 */
package app.remoteconfig;

import android.location.Location;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (its body was lost): the restart lambda of the route overview
 * (RouteOverviewComponents.extractNativeLibs), which composes it again with the same arguments.
 */
public final class RouteOverviewRestarter implements Function2 {
    private final RouteDetails route;
    private final Function1 onIntent;
    private final Modifier modifier;
    private final Location location;
    private final boolean isNavigating;
    private final boolean showLoadingState;
    /**
     * The caller's changed flags; invoke sets their lowest bit and passes the result through
     * updateChangedFlags, so the repeated call gets adjusted flags rather than the stored ones.
     */
    private final int changed;
    /**
     * The defaults bitmask is passed on exactly as stored.
     */
    private final int defaults;

    public RouteOverviewRestarter(RouteDetails route, Function1 onIntent, Modifier modifier, Location location,
            boolean isNavigating, boolean showLoadingState, int changed, int defaults) {
        this.route = route;
        this.onIntent = onIntent;
        this.modifier = modifier;
        this.location = location;
        this.isNavigating = isNavigating;
        this.showLoadingState = showLoadingState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changedArg is ignored: the flags come only from the stored changed value, for example 4
        // becomes 4 | 1 = 5 before updateChangedFlags.
        RouteOverviewComponents.extractNativeLibs(route, onIntent, modifier, location, isNavigating, showLoadingState,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
