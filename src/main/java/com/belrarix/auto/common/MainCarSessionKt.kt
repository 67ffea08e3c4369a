@file:JvmName("MainCarSessionKt")

package com.belrarix.auto.common

import com.belrarix.auto.common.util.RoutePoint
import app.remoteconfig.CarMapSurfaceHolder as CarMapInstaller
import app.remoteconfig.CarMapObserver
import app.remoteconfig.CarMapLifecycleObserver as InstallerLifecycleObserver

// Installs the car map on the session with the given observer and builds the map screen.
fun tryInit(
    session: MainCarSession,
    carMapShowcase: CarMapObserver,
    selectedPlace: String? = null,
    routeHash: String? = null,
    waypoints: List<RoutePoint>? = null,
    requestStr: String? = null,
    responseStr: String? = null,
    routeId: Int? = null
): MapScreen {
    // Each call builds a new installer and map and replaces the session's current map reference.
    val installer = CarMapInstaller(session)
    installer.observers.addAll(arrayOf(carMapShowcase))
    // The installer observer is tied to the session lifecycle, so it follows the session for as
    // long as the session lives.
    installer.session.lifecycle.addObserver(InstallerLifecycleObserver(1, installer))
    session.neCarMap = installer.neCarMap
    return MapScreen(session.neCarMap!!, selectedPlace, routeHash, waypoints, requestStr, responseStr, routeId)
}
