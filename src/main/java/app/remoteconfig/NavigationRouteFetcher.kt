package app.remoteconfig

import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType
import com.lanvenor.nenativemap.LngLat
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay
import com.lanvenor.nenativemap.navigation.NavigationMode
import com.ne.services.android.navigation.testapp.activity.routedata.Coordinate
import com.belrarix.bundle_downloader.api.RegionApi
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// ---------------------------------------------------------------------------
// NavigationRouteFetcher
// ---------------------------------------------------------------------------

/**
 * Requests directions for the selected trip and publishes the resulting
 * navigation launch state to [routeStateFlow].
 */
class NavigationRouteFetcher(
    /** Leg to start navigation for. Null clears [routeStateFlow]. */
    private val initialRouteId: TransitSdkLegKey?,

    /** If true, fetch without the five-second delay. */
    private val skipDelay: Boolean,

    /** Builds the launcher options and resolves the region bundle. */
    private val navigator: MapSearchViewModel,

    /** Receives the launch state once a route has been found. */
    private val routeStateFlow: MutableState<NavigationRouteState?>,

    /** Overlay used to request directions. */
    private val engineStateFlow: State<RouteMapOverlay?>,

    /** Holds the selected trip, an optional custom origin and the selected route. */
    private val navigationStateFlow: State<TransitNavState?>,

    /** Last known user location; null until a fix arrives. */
    private val locationStateFlow: State<Location?>,

    /** Updated with the leg key when no route could be found. */
    private val pendingRoutes: MutableState<Set<TransitSdkLegKey>>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns without publishing when the overlay, the navigation state or a waypoint trip is
     * missing, so an earlier route state stays in place; a null leg key clears it instead.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val legKey = initialRouteId
        if (legKey == null) {
            routeStateFlow.value = null
            return
        }
        // This leg is already active.
        if (routeStateFlow.value?.routeProgress == legKey) {
            return
        }

        val simulate = TransitSimulator.getIsSimulating()
        // Waits five seconds before a real-time fetch unless skipDelay is set; simulation never
        // waits.
        if (!simulate && !skipDelay) delay(5000L)

        val overlay = engineStateFlow.value ?: return
        val navState = navigationStateFlow.value ?: return
        val routeRequest = navState.currentLeg() as? TransitWalkLeg ?: return

        // The user location is the origin (not used while simulating).
        val start = locationStateFlow.value
                ?.takeIf { !simulate }
                ?.let { LngLat(it.longitude, it.latitude) }

        // Maps the travel mode's declaration order to a routing profile, so reordering that enum
        // changes which profile is requested; any fourth mode throws.
        val profile = when (routeRequest.mode.ordinal) {
            0 -> "pedestrian"
            1 -> "auto"
            2 -> "bicycle"
            else -> throw NoWhenBranchMatchedException()
        }

        // Without a custom origin or a usable location the trip's first waypoint is the origin,
        // and a failure from there is not retried.
        var origin = start ?: (routeRequest.points.first() as LngLat)
        var display = fetchRoutes(overlay, routeRequest, profile, origin)
        // Outside simulation a failure from the user's own origin is recorded for the leg rather
        // than retried from the first waypoint.
        if (display == null && origin != (routeRequest.points.first() as LngLat)) {
            if (!simulate) {
                pendingRoutes.value = pendingRoutes.value + legKey
                return
            }
            // While simulating, retry from the trip's first waypoint.
            origin = (routeRequest.points.first() as LngLat)
            display = fetchRoutes(overlay, routeRequest, profile, origin)
        }
        if (display == null) {
            pendingRoutes.value = pendingRoutes.value + legKey
            return
        }

        // The region bundle is resolved at the origin actually used, which can be the first
        // waypoint after a simulated retry.
        val coordinate = Coordinate(origin.latitude, origin.longitude)
        val legName: String? = null

        val bundle = RegionApi.containingBundleAt(navigator.regionIndex, coordinate.latitude, coordinate.longitude)
        if (bundle != null) navigator.dispatch(ActiveMapUnitEvent(bundle.serverPath, bundle.code))
        val options = navigator.buildLaunchOptions(
            display,
            if (simulate) NavigationMode.SIMULATE else NavigationMode.REALTIME,
            bundle?.serverPath,
            null,
            coordinate,
            legName,
        )
        // Clears the preview route before starting the session and publishing the launch state.
        overlay.clearRoute()
        TransitSimulator.scope?.launch(block = WalkArrivalCoroutine(true, null) as suspend CoroutineScope.() -> Unit)

        // Only simulation gets a starting fix: a synthetic location at the origin with 5 m
        // accuracy.
        val simulatedLocation = if (!simulate) {
            null
        } else {
            Location("transit-simulation").apply {
                latitude = origin.latitude
                longitude = origin.longitude
                accuracy = 5.0f
            }
        }
        routeStateFlow.value = NavigationRouteState(legKey, options, simulatedLocation)
    }

    companion object {
        /** Requests directions from [start] to the trip's last waypoint. */
        suspend fun fetchRoutes(
            neNavigationNode: RouteMapOverlay,
            routeData: TransitWalkLeg,
            profile: String,
            start: LngLat,
        ): RouteInstructionsDisplay? = suspendCancellableCoroutine { continuation ->
            val locations = listOf(start, routeData.points.last() as LngLat)
            // Any earlier async route call is cancelled, and the request counter is incremented so
            // the callback can tell this request from older ones.
            val onResult: (RouteInstructionsDisplay?) -> Unit = { continuation.resume(it) }
            val router = neNavigationNode.routeFetcher
            neNavigationNode.directions.cancelAsyncRouteCall()
            val requestId = neNavigationNode.lastUpdateTime + 1L
            neNavigationNode.lastUpdateTime = requestId
            // The callback is given a handler on the main looper.
            val handler = Handler(Looper.getMainLooper())
            // Only two points are sent, the start and the trip's last waypoint; intermediate
            // waypoints are dropped.
            val points = locations.map { point ->
                RoutePointData(
                    "",
                    PlaceType.PLACE_USER_SELECTED,
                    PlaceCategory.PLACE_WAYPOINT,
                    Coordinate(point.latitude, point.longitude), 0, 0x20
                )
            }
            router.requestRoute(points, RouteResponseCallback(requestId, neNavigationNode, handler, onResult), profile)
        }
    }
}
