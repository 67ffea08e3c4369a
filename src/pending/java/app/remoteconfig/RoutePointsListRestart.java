/*
 * Replays one SearchSheetKt.RoutePointsList call. The constructor captures the twelve arguments
 * and the changed mask in the same order the function takes them. Each invoke passes them back
 * unchanged together with the composer it receives, so the list is drawn again from the same
 * points, state, callbacks, focus handle and search text. The second invoke argument is not read.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * SearchSheetKt.RoutePointsList, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class RoutePointsListRestart implements Function2 {
    /**
     * Fields hold the call's arguments as given and are final, so every replay reuses the same
     * instances.
     */
    public final List routePoints;
    public final RouteEditState routeState;
    public final String startFallback;
    public final Function1 onTextChange;
    public final Function0 onBack;
    public final Function0 onChooseOnMap;
    public final Function0 onCurrentLocation;
    public final Function0 onLeadingClick;
    public final FocusRequester focusHandle;
    public final boolean isSearchActive;
    public final String searchText;
    public final Function1 onModeSelected;
    /**
     * Mask from the original call. Only a per-replay copy gets bit 0 added, and this field keeps
     * its value.
     */
    public final int changed;

    public RoutePointsListRestart(List routePoints, RouteEditState routeState, String startFallback, Function1 onTextChange, Function0 onBack, Function0 onChooseOnMap, Function0 onCurrentLocation, Function0 onLeadingClick, FocusRequester focusHandle, boolean isSearchActive, String searchText, Function1 onModeSelected, int changed) {
        this.routePoints = routePoints;
        this.routeState = routeState;
        this.startFallback = startFallback;
        this.onTextChange = onTextChange;
        this.onBack = onBack;
        this.onChooseOnMap = onChooseOnMap;
        this.onCurrentLocation = onCurrentLocation;
        this.onLeadingClick = onLeadingClick;
        this.focusHandle = focusHandle;
        this.isSearchActive = isSearchActive;
        this.searchText = searchText;
        this.onModeSelected = onModeSelected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments are passed in declaration order. The force bit is OR-ed in before
        // updateChangedFlags, so a replay with a stored mask of 0 still recomposes the list rather
        // than skipping it.
        SearchSheetKt.RoutePointsList(routePoints, routeState, startFallback, onTextChange, onBack, onChooseOnMap, onCurrentLocation, onLeadingClick, focusHandle, isSearchActive, searchText, onModeSelected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
