/*
 * Builds a MapScreen on a new CarMapSurfaceHolder for the session, adds the given observer to the
 * holder, ties a CarMapLifecycleObserver with the holder to the session lifecycle, and stores the
 * holder's car map in neCarMap.
 */
@file:JvmName("NewCarSessionKt")

package com.belrarix.auto.common.setup

import com.belrarix.auto.common.MapScreen
import com.belrarix.auto.common.util.RoutePoint
import app.remoteconfig.CarMapLifecycleObserver
import app.remoteconfig.CarMapObserver
import app.remoteconfig.CarMapSurfaceHolder

fun NewCarSession.tryInit(
    observer: CarMapObserver,
    coordinates: String? = null,
    searchQuery: String? = null,
    wayPoint: List<RoutePoint>? = null,
    requestStr: String? = null,
    responseStr: String? = null,
    routeId: Int? = null
): MapScreen {
    val holder = CarMapSurfaceHolder(this)
    holder.observers.addAll(arrayOf(observer))
    lifecycle.addObserver(CarMapLifecycleObserver(1, holder))
    neCarMap = holder.neCarMap
    return MapScreen(neCarMap!!, coordinates, searchQuery, wayPoint, requestStr, responseStr, routeId)
}
