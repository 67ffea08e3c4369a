// The route sheet's content that
// NavigationMapScreen shows for a route layer (WalkRouteContent, whose body was lost): the first
// commit's route overview (RouteOverviewComponents.extractNativeLibs: the travel modes, the route
// titles row, then RouteContentComposable for the route's state: loading, the instruction list, the
// transit journeys or the error), under a close button at its top end, on a row of its own (the app's close icon,
// RouteContents.closeIcon) that hands the view model RouteOverviewClosed, as back on the overview does
// (TransitBackLambda). Under the map it takes the height its caller gives (WalkRouteContent: up to half
// the screen at the bottom edge), so the map and the drawn route stay visible above it.
package app.remoteconfig

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object RouteSheets {
    /** The route layer's sheet: the first commit's route overview (RouteOverviewComponents.extractNativeLibs). */
    @JvmStatic
    @Composable
    fun routeOverview(layer: RouteDetails, onAction: Function1<Any?, Any?>, modifier: Modifier) {
        Column(modifier) {
            IconButton({ onAction(RouteOverviewClosed) },
                Modifier.align(Alignment.End).background(MaterialTheme.colorScheme.surface, CircleShape)) { RouteContents.closeIcon() }
            RouteOverviewComponents.extractNativeLibs(layer, onAction, Modifier, null, false, false, currentComposer, 0, 0)
        }
    }
}
