/*
 * Turns a tap on the car map into a route choice for RoutePreviewScreen. onClick asks the map
 * controller to pick at the tapped point and sets a route listener; given the picked index, the
 * listener stores that route's instructions and index on the screen, selects the route and
 * redraws. Fling, scale and scroll do nothing.
 */
package com.belrarix.auto.common

import com.lanvenor.nenativemap.MapController
import app.remoteconfig.CarMapGestureListener as CarMapGestureHandler
import app.remoteconfig.CarMapSurface
import app.remoteconfig.ScreenPoint as ScrollEvent

internal class RoutePreviewScreenGestureHandler(private val screen: RoutePreviewScreen) : CarMapGestureHandler {
    override fun onClick(owMap: CarMapSurface, x: Float, y: Float) {
        val controller: MapController = owMap.mapView.getMapController() ?: return
        controller.pickRoute(x, y)
        // Select the route that was tapped on the map
        controller.setRouteListener { routeIndex ->
            screen.routeInstructions = controller.directions.getRouteInstructions(routeIndex)
            screen.selectedRouteIndex = routeIndex
            controller.directions.selectRoute(routeIndex)
            screen.invalidate()
        }
    }

    override fun onFling(owMap: CarMapSurface, velocityX: Float, velocityY: Float) {}
    override fun onScale(owMap: CarMapSurface, focusX: Float, focusY: Float, scaleFactor: Float) {}
    override fun onScroll(owMap: CarMapSurface, em: ScrollEvent, distX: Float, distY: Float) {}
}
