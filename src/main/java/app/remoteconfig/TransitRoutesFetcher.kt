/*
 * Launches a coroutine that asks the view model's transit repository for journeys between the
 * first and last route point, in the app language. It then logs an analytics event and dispatches
 * either the journeys or a route error to the view model.
 */
package app.remoteconfig

import com.ne.services.android.navigation.testapp.R
import com.ne.services.android.navigation.testapp.Utils
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Objects

/**
 * Looks up transit journeys between the first and the last route point and
 * reports the outcome to the view model.
 */
class TransitRoutesFetcherWrapper {
    /**
     * Returns the launched Job. An empty points list makes first() throw inside the coroutine, and
     * a single point gives the same origin and destination.
     */
    fun fetchForService(
        scope: CoroutineScope,
        viewModel: MapSearchViewModel,
        mode: TransitOptions,
        points: List<RoutePointData>,
    ) = scope.launch {
        val from = points.first().placeCoordinate
        val to = points.last().placeCoordinate
        val result =
            viewModel.transitRepository.getTransitJourneys(
                fromLat = from.latitude,
                fromLong = from.longitude,
                toLat = to.latitude,
                toLong = to.longitude,
                language = Utils.getLanguage(viewModel.app),
                mode = mode,
            )
        // Any result type other than these two falls through and dispatches nothing.
        when (result) {
            is TransitSuccess -> {
                val journeys = result.journeys
                // With zero journeys the label is "No Journeys" and the detail "0 journeys", yet
                // the empty list is still dispatched as found.
                val message = if (journeys.isEmpty()) "No Journeys" else "Found"
                viewModel.sendTransitAnalytics(message, "${journeys.size} journeys")
                viewModel.dispatch(JourneysFoundEvent(journeys))
            }
            is TransitFailure -> {
                viewModel.sendTransitAnalytics("Failed", "Server")
                // Combines the failure's error with the localized transit-failure text.
                viewModel.dispatch(
                    RouteErrorEvent(
                        RouteError(
                            null,
                            result.error,
                            Objects.requireNonNull(viewModel.app.getString(R.string.route_transit_failed)),
                        ),
                    ),
                )
            }
        }
    }
}
