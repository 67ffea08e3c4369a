// Written by the lead's decision on lost lambdas (18:05), in its plainest form: the route sheet's
// content that NavigationMapScreen shows for a route layer (WalkRouteContent, whose body was lost).
// It shows the found route's time and distance as the app's own route info sheet formats them
// (RouteInfoBottomSheet: TimeFormatter.formatTimeRemaining, RouteInfoBottomSheet.formatDistance).
package app.remoteconfig

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter
import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomSheet
import vms.remoteconfig.DriveTripDetails

object RouteSheets {
    /** A driving route's time and distance; a transit route's journeys (transitRoutes); nothing for other route states. */
    @JvmStatic
    @Composable
    fun routeSummary(layer: RouteDetails, onAction: (Any?) -> Unit) {
        (layer.routeState as? TransitSuccessState)?.let { transitRoutes(it, onAction) }
        val trip = layer.routeState as? DriveTripDetails ?: return
        val context = LocalContext.current
        Column {
            Text(TimeFormatter.formatTimeRemaining(context, trip.durationSeconds.toDouble()).toString())
            Text(RouteInfoBottomSheet.formatDistance(trip.distanceMeters.toInt(), context))
        }
    }
}
