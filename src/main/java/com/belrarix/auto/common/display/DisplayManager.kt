/*
 * Tracks navigation state for the car display: a route taken over from the phone, the active car
 * route, and a route kept for the phone after car navigation stops. Navigation status updates are
 * published through a StateFlow, and listeners are notified when car navigation starts or ends. On
 * changeDisplay(Car), takePhoneNavigation stores the taken route as handedRoute before
 * notifyNavigationStarted runs. That method uses handedRoute when the given strings are not a
 * valid route. notifyNavigationEnded may keep a timestamped route that takePendingPhoneRoute hands
 * out once.
 */
package com.belrarix.auto.common.display

import com.lanvenor.nenativemap.navigation.NavigationStatus
import org.maplibre.geojson.Point
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withTimeoutOrNull

class DisplayManager {
    /**
     * Backed by a ConcurrentHashMap, so listeners can be added or removed while a notify loop
     * iterates, and adding the same listener twice keeps one entry.
     */
    private val listeners: MutableSet<DisplayChangedListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
    private val navigationStatusState = MutableStateFlow<NavigationStatus?>(null)

    @Volatile
    var carRouteProvider: (() -> NavigationRoute?)? = null

    @Volatile
    var carTeardown: Job? = null

    suspend fun awaitCarTeardown() {
        // Waits at most 3,000 ms; a timeout only abandons the join, not the job, and the field is
        // cleared whether or not the job finished.
        withTimeoutOrNull(3_000) { carTeardown?.join() }
        carTeardown = null
    }

    interface OnDisplayManagerCallBack {
        val instance: DisplayManager?
    }

    /**
     * endedAt is wall-clock milliseconds taken when car navigation ended.
     */
    class PendingRoute(val route: NavigationRoute, val endedAt: Long)

    @Volatile
    private var activeRoute: NavigationRoute? = null

    @Volatile
    private var pendingPhoneRoute: PendingRoute? = null

    /**
     * Set by takePhoneNavigation and used only as the fallback route for the next
     * notifyNavigationStarted.
     */
    @Volatile
    private var handedRoute: NavigationRoute? = null

    @Volatile
    @get:JvmName("isCarConnected")
    var carConnected: Boolean = false
        /**
         * The setter locks on this instance, the same lock used by the instruction updates and
         * takePendingPhoneRoute.
         */
        @Synchronized set

    @Volatile
    var navigationActive: Boolean = false

    var routePoints: List<Point>? = null
        private set

    fun updateRoutePoint(routePoints: List<Point>) {
        this.routePoints = routePoints
    }

    fun clearRoutePoints() {
        this.routePoints = null
    }

    fun addListener(listener: DisplayChangedListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: DisplayChangedListener) {
        listeners.remove(listener)
    }


    @Synchronized
    fun updateInstructions(status: NavigationStatus) {
        navigationStatusState.value = status
    }

    @Synchronized
    fun clearInstructions() {
        navigationStatusState.value = null
    }

    fun navigationStatusFlow(): StateFlow<NavigationStatus?> = navigationStatusState

    @Volatile
    var lastEndReason: NavigationEndReason = NavigationEndReason.ENDED
        private set

    fun notifyNavigationStarted(requestStr: String, responseStr: String, routeId: Int) {
        // A second start without an end in between returns here, so listeners are not notified
        // twice.
        if (navigationActive) return
        navigationActive = true
        lastEndReason = NavigationEndReason.ENDED
        pendingPhoneRoute = null
        // For example, if requestStr is "null", of returns null and the phone's handed route is
        // used; handedRoute is cleared either way.
        activeRoute = NavigationRoute.of(requestStr, responseStr, routeId) ?: handedRoute
        handedRoute = null
        for (listener in listeners) {
            listener.onCarNavigationStarted(requestStr, responseStr, routeId)
        }
    }

    @JvmOverloads
    fun notifyNavigationEnded(reason: NavigationEndReason = NavigationEndReason.ENDED) {
        if (!navigationActive) return
        navigationActive = false
        lastEndReason = reason

        // Only a reason other than ENDED keeps a route for the phone; exceptions from the provider
        // become null, which falls back to activeRoute.
        pendingPhoneRoute = if (reason != NavigationEndReason.ENDED) {
            (runCatching { carRouteProvider?.invoke() }.getOrNull() ?: activeRoute)
                ?.let { PendingRoute(it, System.currentTimeMillis()) }
        } else {
            null
        }
        activeRoute = null
        // Cleared so the next car session must register its own provider.
        carRouteProvider = null

        for (listener in listeners) {
            listener.onCarNavigationEnded()
        }
    }

    fun takePendingPhoneRoute(): NavigationRoute? {
        val pending: PendingRoute
        val elapsed: Long
        // Reading and clearing under the lock means concurrent callers cannot both receive the
        // same pending route.
        synchronized(this) {
            pending = pendingPhoneRoute ?: return null
            pendingPhoneRoute = null
            // The limit is 1,800,000 ms; an older route is still removed from the field but null
            // is returned.
            elapsed = System.currentTimeMillis() - pending.endedAt
        }
        // Routes that ended more than 30 minutes ago are discarded
        return if (elapsed < 30 * 60 * 1000) pending.route else null
    }

    @Volatile
    var phoneNavigationHandoff: PhoneNavigationHandoff? = null

    fun takePhoneNavigation(): NavigationRoute? {
        // Failures in takeOver are swallowed and treated as no route.
        val taken = runCatching { phoneNavigationHandoff?.takeOver() }.getOrNull()
        taken?.let { handedRoute = it }
        return taken
    }

    /**
     * Moves the app onto the given display (the car's placeholder screen asks for the car): the
     * navigation running on the phone is taken over and started on the car, where the sessions'
     * listeners hand it to the car map.
     */
    fun changeDisplay(type: DisplayType) {
        // Requests for any other display type do nothing.
        if (type != DisplayType.Car) return
        val route = takePhoneNavigation() ?: return
        notifyNavigationStarted(route.requestStr, route.responseStr, route.routeId)
    }

    companion object {
        private var onDisplayManagerCallBack: OnDisplayManagerCallBack? = null

        @JvmStatic
        fun from(): DisplayManager {
            // Without a registered callback, or when it yields null, each call returns a new
            // instance that shares no state with other calls.
            return onDisplayManagerCallBack?.instance ?: DisplayManager()
        }

        @JvmStatic
        fun setOnDisplayManagerCallBack(onDisplayManagerCallBack: OnDisplayManagerCallBack) {
            this.onDisplayManagerCallBack = onDisplayManagerCallBack
        }
    }
}
