// The route sheet's content that
// NavigationMapScreen shows for a route layer (WalkRouteContent, whose body was lost): the first
// commit's route overview (RouteOverviewComponents.extractNativeLibs: the travel modes, the route
// titles row, then RouteContentComposable for the route's state: loading, the instruction list, the
// transit journeys or the error).
package app.remoteconfig

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object RouteSheets {
    /** The route layer's sheet: the first commit's route overview (RouteOverviewComponents.extractNativeLibs). */
    @JvmStatic
    @Composable
    fun routeOverview(layer: RouteDetails, onAction: Function1<Any?, Any?>) {
        RouteOverviewComponents.extractNativeLibs(layer, onAction, Modifier, null, false, false, currentComposer, 0, 0)
    }
}
