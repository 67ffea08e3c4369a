package com.belrarix.auto.common

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.util.Log
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.ScreenManager
import androidx.car.app.Session
import androidx.car.app.constraints.ConstraintManager
import androidx.car.app.versioning.CarAppApiLevels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.belrarix.auto.common.display.DisplayChangedListener
import com.belrarix.auto.common.display.DisplayManager
import com.belrarix.auto.common.display.NavigationEndReason
import com.belrarix.auto.common.util.AnalyticsUtils
import com.belrarix.auto.common.util.PreferenceDataSource
import com.belrarix.auto.common.util.RoutePoint
import com.belrarix.auto.common.util.getIntentAddressDetails
import com.belrarix.auto.common.util.isLocationEnabled
import com.belrarix.auto.common.util.isValidGeoDeepLink
import app.remoteconfig.CarMapSurfaceOwner

/**
 * Car App session that builds the screen stack for map, setup, permission and navigation flows,
 * and reacts to navigate intents and navigation start or stop coming from the display manager.
 */
class MainCarSession : Session(), DefaultLifecycleObserver, DisplayChangedListener {
    private val TAG = "MainCarSession"
    private var mDisplayManager: DisplayManager? = null

    private val screenManager: ScreenManager
    private var coordinates: String? = null
    private var searchQuery: String? = null
    var neCarMap: CarMapSurfaceOwner? = null

    private var wayPointRoute: ArrayList<RoutePoint> = ArrayList()
    private val carMapShowcase = CarMapShowcase()

    init {
        // The screen manager is fetched once here and used by every handler, so it has to exist
        // before the lifecycle callbacks run.
        screenManager = carContext.getCarService(ScreenManager::class.java)
        lifecycle.addObserver(this)
    }

    private fun checkValidDeeplink(deeplinkUrl: String?) {
        var error: String? = null
        try {
            // An invalid link is only logged; the intent is still handled with whatever address
            // details were parsed from it.
            if (!isValidGeoDeepLink(deeplinkUrl)) {
                error = deeplinkUrl
            }
        } catch (e: Exception) {
            // Parsing failures are folded into the logged label, so a throwing validator never
            // stops intent handling.
            error = "${deeplinkUrl}_${e.message}"
        }

        error?.let {
            AnalyticsUtils.logEvent(
                AnalyticsUtils.getEventName("user_activity", false),
                AnalyticsUtils.getAnalyticsBundle("Deeplink Action(DLA)", "DL Coordinates Invalid", "DL_C_I$it")
            )
        }
    }

    private fun handleNewIntentData(coordinates: String? = null, searchQuery: String? = null) {
        this.coordinates = coordinates
        this.searchQuery = searchQuery
        val backStack = screenManager.screenStack
        // With an existing stack, the map screen is reused and given the new destination instead
        // of building a new stack.
        if (!backStack.isEmpty()) {
            val currentScreen = screenManager.top
            if (!isInitialScreen(currentScreen)) {
                // Setup and permission screens are left in place so that the user finishes them
                // before the map shows the destination.
                screenManager.popToRoot()
            }
            for (screen in screenManager.screenStack) {
                if (screen is MapScreen) {
                    screen.updateCoordinates(coordinates, searchQuery)
                    break
                }
            }

        } else {
            // No screens yet: build the initial stack for the requested destination.
            screenManager.push(pushSetupScreen(coordinates, searchQuery))
        }
        // Pending values are consumed either way; waypoints survive only while a route preview,
        // navigation or search screen is on top.
        if (screenManager.top !is RoutePreviewScreen && screenManager.top !is NavigationScreen && screenManager.top !is SearchScreen) {
            this.coordinates = null
            this.searchQuery = null
            wayPointRoute.clear()
        } else {
            this.coordinates = null
            this.searchQuery = null
        }
    }

    private fun isInitialScreen(screen: Screen): Boolean {
        return screen is SetupScreen
                || screen is RequestPermissionScreen
                || screen is EnableLocationServicesScreen
    }

    private fun pushSetupScreen(
        selectedPlace: String? = null,
        routeHash: String? = null,
        waypoints: List<RoutePoint>? = null,
        requestStr: String? = null,
        responseStr: String? = null,
        routeId: Int? = null
    ): Screen {
        // The map screen is pushed first so that it sits beneath any setup or permission screen
        // and becomes visible once those are popped.
        val mapScreen = tryInit(this, carMapShowcase, selectedPlace, routeHash, waypoints,
            requestStr, responseStr, routeId)
        screenManager.push(mapScreen)
        val setupScreen = SetupScreen(
            carContext, carContext.getString(R.string.check_update),
            { neCarMap?.requestRender() }
        )
        // The returned screen is pushed by the caller: a permission or location screen goes above
        // setup, otherwise setup itself is on top.
        return if (carContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            screenManager.push(setupScreen)
            RequestPermissionScreen(carContext)
        } else if (!isLocationEnabled(carContext)) {
            screenManager.push(setupScreen)
            EnableLocationServicesScreen(carContext)
        } else {
            return setupScreen
        }
    }

    override fun onNewIntent(intent: Intent) {
        if (CarContext.ACTION_NAVIGATE == intent.action) {
            val addressDetails = intent.dataString.getIntentAddressDetails()
            val coordinates = addressDetails.first
            val searchQuery = addressDetails.second
            checkValidDeeplink(intent.dataString)
            this.coordinates = coordinates
            this.searchQuery = searchQuery
            // A new destination is ignored while navigation is active; with no display manager yet
            // it is applied straight away.
            if (mDisplayManager == null || mDisplayManager?.navigationActive == false) {
                mDisplayManager?.clearRoutePoints()
                handleNewIntentData(coordinates, searchQuery)
            }
        }
    }

    override fun onCarConfigurationChanged(newConfiguration: Configuration) {
        carMapShowcase.updateTheme(carContext.isDarkMode, carContext)
    }

    override fun onCreateScreen(intent: Intent): Screen {
        // The constraint service is queried only from API level 6; on older hosts app-driven
        // refresh counts as disabled.
        val isAppDrivenRefreshEnabled: Boolean = if (
            carContext.carAppApiLevel >= CarAppApiLevels.LEVEL_6) {
            val constraintManager = carContext.getCarService(
                CarContext.CONSTRAINT_SERVICE) as ConstraintManager
            constraintManager.isAppDrivenRefreshEnabled
        } else false

        Log.i(TAG, "Car App API Level: " + carContext.carAppApiLevel)
        Log.i(TAG, "Car App isAppDrivenRefreshSupported: $isAppDrivenRefreshEnabled")
        Log.i(TAG, "Car Host Info: " + carContext.hostInfo)
        Log.i(TAG, "Car configuration: " + carContext.resources.configuration)

        // Any route handed over from the phone is opened when the car screen is created, so
        // navigation continues on the car.
        val navigationRoute = mDisplayManager?.takePhoneNavigation()
        return pushSetupScreen(
            requestStr = navigationRoute?.requestStr, responseStr = navigationRoute?.responseStr,
            routeId = navigationRoute?.routeId
        )
    }

    override fun onCarNavigationEnded() {
        var navigationScreen: NavigationScreen? = null
        for (screen in screenManager.screenStack) {
            if (screen is NavigationScreen) {
                navigationScreen = screen
                break
            }
        }
        navigationScreen?.onStopNavigation()
    }

    override fun onCarNavigationStarted(requestStr: String, responseStr: String, routeId: Int) {
        // Reading the top screen is wrapped because this can arrive when the stack is empty; a
        // null screen skips all handling.
        val screen = try { screenManager.top } catch (e: Throwable) { null }
        if (screen != null && screen !is NavigationScreen) {
            val backStack = screenManager.screenStack
            // A route preview is dropped so that the map screen underneath takes the route.
            if (screen is RoutePreviewScreen) {
                screenManager.pop()
            }
            var mapScreen: MapScreen? = null
            for (screen in backStack) {
                if (screen is MapScreen) {
                    mapScreen = screen
                    break
                }
            }

            if (mapScreen != null) {
                // The route is set only while a car map exists, otherwise the event is dropped.
                if (neCarMap != null) {
                    mapScreen.setRoute(requestStr, responseStr, routeId)
                }
            } else {
                // With no map screen on the stack, a full map and setup stack is built around the
                // route.
                screenManager.push(
                    pushSetupScreen(requestStr = requestStr, responseStr = responseStr,
                        routeId = routeId))
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        mDisplayManager = DisplayManager.from()
        mDisplayManager?.addListener(this)
        mDisplayManager?.carConnected = true
    }

    override fun onStart(owner: LifecycleOwner) {
        val sharedPrefsHelper = PreferenceDataSource(carContext)
        if (screenManager.top !is RoutePreviewScreen && screenManager.top !is NavigationScreen
            && screenManager.top !is SearchScreen
        ) {
            // Saved planning, navigation or search state is restored only after onCreate has
            // marked the car as connected.
            if (mDisplayManager != null && mDisplayManager?.carConnected == true) {
                val isNavigating = sharedPrefsHelper.isNavigating()
                val isRoutePlanning = sharedPrefsHelper.isRoutePlanning()
                val isSearching = sharedPrefsHelper.isSearching()
                if (isRoutePlanning || isNavigating || isSearching) {
                    val latLngAndSearchQuery = sharedPrefsHelper.rememberLatLngAndSearchQuery
                    handleNewIntentData(
                        if (isSearching) null else latLngAndSearchQuery,
                        if (isSearching) latLngAndSearchQuery else null)
                }
            }
        } else {
            coordinates = null
            searchQuery = null
        }
    }

    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {
        mDisplayManager?.carConnected = false
        mDisplayManager?.removeListener(this)
        // The display manager is told that navigation ended because of car disconnection after
        // this session stops listening.
        mDisplayManager?.notifyNavigationEnded(NavigationEndReason.CAR_DISCONNECTED)
    }
}
