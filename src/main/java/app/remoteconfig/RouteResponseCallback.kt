package app.remoteconfig

import android.os.Handler
import com.lanvenor.nenativemap.directions.RouteCallback
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay
import com.lanvenor.nenativemap.directions.RouteResponse

/**
 * Written from its caller (NavigationRouteFetcher.fetchRoutes): the answer to a leg's route request,
 * handed to onResult on the handler's thread: the route's instructions (those of the response's current
 * route when it carries none), or null when the routing failed or a newer request was made meanwhile
 * (the overlay's request stamp moved on, as RouteOriginCallback checks).
 */
class RouteResponseCallback(
    private val stamp: Long,
    private val overlay: RouteMapOverlay,
    private val handler: Handler,
    private val onResult: (RouteInstructionsDisplay?) -> Unit,
) : RouteCallback {
    override fun onSuccess(routeResponse: RouteResponse) {
        val route = if (stamp != overlay.lastUpdateTime) null
            else routeResponse.routeInstructions ?: overlay.directions.getRouteInstructions(routeResponse.currentRouteID)
        handler.post { onResult(route) }
    }

    override fun onFailure(routeResponse: RouteResponse) {
        handler.post { onResult(null) }
    }
}
