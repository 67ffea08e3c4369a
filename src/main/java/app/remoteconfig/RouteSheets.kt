// The route sheet's content that
// NavigationMapScreen shows for a route layer (WalkRouteContent, whose body was lost). For a found
// route it is the first commit's route overview: RouteOverviewComponents' route titles row (settings
// chip, route points, save and compass buttons) over its instruction list (RouteTurnInstruction: the
// route options pager with time, distance, Preview and Start, then the turn instructions).
package app.remoteconfig

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object RouteSheets {
    /** A found route's overview, or a transit route's journeys (transitRoutes); nothing while the route layer has no route yet. */
    @JvmStatic
    @Composable
    fun routeOverview(layer: RouteDetails, onAction: Function1<Any?, Any?>) {
        (layer.routeState as? TransitSuccessState)?.let { transit -> transitRoutes(transit) { onAction(it) } }
        val state = layer.routeState as? RouteInstructionsState ?: return
        Column {
            RouteOverviewComponents.routeTitles(layer.routePoints, layer.savedRouteId, onAction, false, {},
                Modifier.padding(horizontal = 16.dp, vertical = 4.dp), currentComposer, 0)
            RouteOverviewComponents.RouteTurnInstruction(state, layer.routeProfile, onAction, currentComposer, 0)
        }
    }
}
