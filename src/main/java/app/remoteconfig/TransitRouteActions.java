package app.remoteconfig;

import androidx.lifecycle.ViewModelKt;
import com.ne.services.android.navigation.testapp.R;
import java.util.List;

/**
 * The main map's transit route actions (the part of the view model's reducer that R8 lost, written from
 * the states and events the first commit has): transit picked on a route layer asks the transit server
 * for journeys between its points (TransitRoutesFetcherWrapper; the layer waits in EmptyRouteState, the
 * state RouteOverviewComponents loads transit routes from); the journeys found become the layer's
 * TransitSuccessState (none found: the route error's message); the start navigates the journey
 * (TransitSimulator.start, the layer's state navigating) until the trip is over (EndTransitNavigation); options applied in
 * the route sheet ask again with them.
 */
public final class TransitRouteActions {
    private TransitRouteActions() {
    }

    /** Handles a transit action on the view model's state; false for any other action. */
    public static boolean dispatch(MapSearchViewModel viewModel, SavedPlacesEvent action) {
        MainMapUiState state = (MainMapUiState) viewModel.stateHolder.flow.getValue();
        RouteDetails layer = state.currentScreen instanceof RouteDetails ? (RouteDetails) state.currentScreen : null;
        if (action instanceof RouteModeSelected && "transit".equals(((RouteModeSelected) action).mode) && layer != null) {
            // 1 | 4: the route points and the saved route id are kept
            setLayer(viewModel, state, RouteDetails.copy(layer, null, "transit", 0L, EmptyRouteState.INSTANCE, null, 1 | 4 | 32));
            TransitOptions options = layer.transitOptions != null ? layer.transitOptions : new TransitOptions();
            new TransitRoutesFetcherWrapper().fetchForService(ViewModelKt.getViewModelScope(viewModel), viewModel, options, layer.routePoints);
            return true;
        }
        if (action instanceof TransitOptionsChanged && layer != null && "transit".equals(layer.routeProfile)) {
            TransitOptions options = ((TransitOptionsChanged) action).options;
            setLayer(viewModel, state, RouteDetails.copy(layer, null, null, 0L, EmptyRouteState.INSTANCE, options, 1 | 2 | 4));
            new TransitRoutesFetcherWrapper().fetchForService(ViewModelKt.getViewModelScope(viewModel), viewModel, options, layer.routePoints);
            return true;
        }
        if (action instanceof JourneysFoundEvent) {
            List journeys = ((JourneysFoundEvent) action).journeys;
            if (layer == null || !"transit".equals(layer.routeProfile)) {
                return true;
            }
            if (journeys.isEmpty()) {
                viewModel.dispatch(new RouteErrorEvent(new RouteError(null, "No journeys",
                        viewModel.app.getString(R.string.route_transit_unavailable))));
                return true;
            }
            setLayer(viewModel, state, RouteDetails.copy(layer, null, null, 0L, new TransitSuccessState(journeys, 0, false, false), null, 1 | 2 | 4 | 32));
            return true;
        }
        if (action instanceof StartTransitNavigation && layer != null && layer.routeState instanceof TransitSuccessState) {
            TransitSuccessState found = (TransitSuccessState) layer.routeState;
            TransitSuccessState navigating = TransitSuccessState.copy(found, ((StartTransitNavigation) action).journeyIndex, true, false, 8);
            setLayer(viewModel, state, RouteDetails.copy(layer, null, null, 0L, navigating, null, 1 | 2 | 4 | 32));
            TransitSimulator.start(viewModel.app, navigating.getSelectedJourney());
            return true;
        }
        if (action instanceof EndTransitNavigation && layer != null && layer.routeState instanceof TransitSuccessState
                && ((TransitSuccessState) layer.routeState).navigating) {
            // the layer's journeys again, the journey navigated kept selected
            TransitSuccessState ended = TransitSuccessState.copy((TransitSuccessState) layer.routeState, 0, false, false, 2);
            setLayer(viewModel, state, RouteDetails.copy(layer, null, null, 0L, ended, null, 1 | 2 | 4 | 32));
            return true;
        }
        return false;
    }

    private static void setLayer(MapSearchViewModel viewModel, MainMapUiState state, RouteDetails layer) {
        // mask 509 keeps every field but currentScreen
        viewModel.stateHolder.flow.setValue(MainMapUiState.copy(state, null, layer, null, false, null, null, null, null, null, 509));
    }
}
