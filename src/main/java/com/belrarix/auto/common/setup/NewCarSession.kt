/*
 * Runs a car app session that builds a map screen and, while set-up is unfinished, stacks set-up
 * screens above it. onCreate registers the session with the DisplayManager for display callbacks,
 * and onCreateScreen builds the first screen from any navigation handed over by the phone.
 * Navigate intents, preferences remembered on start and navigation-started callbacks all lead
 * either to pushSetupScreen or to the MapScreen already on the stack. The completion methods pop
 * their own set-up screen and ask the car map to render again. The session is its own
 * ViewModelStoreOwner, so its view models live until onDestroy clears the store.
 */
package com.belrarix.auto.common.setup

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
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.belrarix.auto.common.CarMapShowcase
import com.belrarix.auto.common.EnableLocationServicesScreen
import com.belrarix.auto.common.MapScreen
import com.belrarix.auto.common.NavigationScreen
import com.belrarix.auto.common.RequestPermissionScreen
import com.belrarix.auto.common.RoutePreviewScreen
import com.belrarix.auto.common.SearchScreen
import com.belrarix.auto.common.display.DisplayChangedListener
import com.belrarix.auto.common.display.DisplayManager
import com.belrarix.auto.common.display.NavigationEndReason
import com.belrarix.auto.common.util.PreferenceDataSource
import com.belrarix.auto.common.util.RoutePoint
import com.belrarix.auto.common.util.getIntentAddressDetails
import com.belrarix.auto.common.util.isLocationEnabled
import com.belrarix.auto.common.util.isValidGeoDeepLink
import app.remoteconfig.CarMapSurfaceOwner
import app.remoteconfig.SessionAccessor

class NewCarSession : Session(), DefaultLifecycleObserver,
    DisplayChangedListener, ViewModelStoreOwner {
    private val TAG = "NewCarSession"

    @Suppress("UNCHECKED_CAST")
    val mapSetupViewModel by lazy(SessionAccessor(this, 3) as () -> MapSetupViewModel)

    /** The session's map set-up view model, made once (SessionAccessor 3). */
    fun resolveMapSetupViewModel(): MapSetupViewModel {
        // Passing this session as the owner keys the view model to the session's store, so the
        // same instance comes back until onDestroy clears it.
        return ViewModelProvider(this, MapSetupViewModelFactory(carContext)).get(MapSetupViewModel::class.java)
    }

    private val carMapShowcase = CarMapShowcase()
    /**
     * Replaced by tryInit each time a map screen is built; while it is null, render requests are
     * skipped.
     */
    var neCarMap: CarMapSurfaceOwner? = null

    /**
     * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var mDisplayManager: DisplayManager

    private val screenManager = carContext.getCarService(ScreenManager::class.java)

    private var coordinates: String? = null
    private var searchQuery: String? = null
    /**
     * Cleared by handleNewIntentData unless the new top screen is a route preview, navigation or
     * search screen.
     */
    private var wayPointRoute = ArrayList<RoutePoint>()

    //ViewModelStoreOwner properties and method to get the ViewModelStore
    private val store by lazy {
        ViewModelStore()
    }

    /**
     * Registering here routes the session's own lifecycle events to onCreate, onStart and
     * onDestroy below.
     */
    init {
        // attached to Lifecycle of the Session
        lifecycle.addObserver(this)
    }

    override val viewModelStore: ViewModelStore
        get() = store

    override fun onCreate(owner: LifecycleOwner) {
        mDisplayManager = DisplayManager.from()
        mDisplayManager.addListener(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing the store clears every view model it holds; then the car is marked
        // disconnected, the listener is removed and navigation is reported ended with
        // CAR_DISCONNECTED.
        store.clear()
        mDisplayManager.carConnected = false
        mDisplayManager.removeListener(this)
        mDisplayManager.notifyNavigationEnded(NavigationEndReason.CAR_DISCONNECTED)
    }

    override fun onCreateScreen(intent: Intent): Screen {
        // App-driven refresh is only queried at Car API level 6 or above; lower levels report
        // false.
        val isAppDrivenRefreshEnabled: Boolean =
            if (carContext.carAppApiLevel >= 6) {
                val constraintManager: ConstraintManager =
                    carContext.getCarService("constraints") as ConstraintManager
                constraintManager.isAppDrivenRefreshEnabled()
            } else {
                false
            }

        Log.i(TAG, "Car App API Level: ${carContext.carAppApiLevel}")
        Log.i(TAG, "Car App isAppDrivenRefreshSupported: $isAppDrivenRefreshEnabled")
        Log.i(TAG, "Car Host Info: ${carContext.hostInfo}")
        Log.i(TAG, "Car configuration: ${carContext.resources.configuration}")

        // Navigation already started on the phone is taken here and handed to the first screen;
        // with none, every route argument is null.
        val phoneNavigation = mDisplayManager.takePhoneNavigation()

        return pushSetupScreen(null, null, null, phoneNavigation?.requestStr, phoneNavigation?.responseStr, phoneNavigation?.routeId)
    }

    private fun checkValidDeeplink(deeplink: String?, desc: String?) {
        try {
            isValidGeoDeepLink(deeplink)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * With screens already stacked, it returns to the root unless the top is a set-up screen, then
     * gives the target to the first MapScreen found; with an empty stack it builds the set-up flow
     * and pushes the result.
     */
    private fun handleNewIntentData(coordinates: String? = null, searchQuery: String? = null) {
        this.coordinates = coordinates
        this.searchQuery = searchQuery

        if (screenManager.screenStack.isNotEmpty()) {
            val currentScreen = screenManager.top
            if (!isInitialScreen(currentScreen)) {
                screenManager.popToRoot()
            }
            val mapScreen = screenManager.screenStack.firstOrNull { it is MapScreen } as? MapScreen
            if (mapScreen != null) {
                mapScreen.updateCoordinates(coordinates, searchQuery)
            }
        } else {
            screenManager.push(pushSetupScreen(coordinates, searchQuery))
        }

        // Stored coordinates and query are always reset here; waypoints survive only when the new
        // top is a route preview, navigation or search screen.
        if (screenManager.top is RoutePreviewScreen ||
            screenManager.top is NavigationScreen ||
            screenManager.top is SearchScreen
        ) {
            this.coordinates = null
            this.searchQuery = null
        } else {
            this.coordinates = null
            this.searchQuery = null
            wayPointRoute.clear()
        }
    }

    private fun isInitialScreen(screen: Screen): Boolean {
        return screen is MapBaseSetupScreen ||
                screen is EnableLocationServicesScreen ||
                screen is RequestPermissionScreen
    }

    /**
     * Builds a MapScreen first. When set-up is complete, fine location is granted and location is
     * on, it only requests a render and returns the screen unpushed for the caller to show.
     * Otherwise it pushes the map and then a screen for each missing step, and returns the top.
     * For example, with set-up done but location off and permission missing, the stack gains map,
     * location and permission, and the permission screen is returned.
     */
    private fun pushSetupScreen(
        coordinates: String? = null, searchQuery: String? = null,
        wayPoint: List<RoutePoint>? = null, requestStr: String? = null, responseStr: String? = null, routeId: Int? = null
    ): Screen {
        val screen = tryInit(carMapShowcase, coordinates, searchQuery, wayPoint, requestStr, responseStr, routeId)

        val state = mapSetupViewModel.state.value
        // A null state counts as set-up not done.
        val isMapSetupCompleted = state?.isMapSetupCompleted ?: false
        val permissionsGranted = carContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val locationsEnabled = carContext.isLocationEnabled()
        val everycondition = isMapSetupCompleted && permissionsGranted && locationsEnabled

        if (everycondition) {
            neCarMap?.requestRender()
            return screen
        }

        // The map goes under the set-up screens so it is uncovered once they pop.
        screenManager.push(screen)

        if (!isMapSetupCompleted) {
            val screen2 = MapBaseSetupScreen(carContext, mapSetupViewModel, SessionAccessor(this, 0))
            screenManager.push(screen2)
        }

        if (!locationsEnabled) {
            val screen2 = EnableLocationServicesScreen(carContext, onTaskCompleted = step(1))
            screenManager.push(screen2)
        }

        if (!permissionsGranted) {
            val screen2 = RequestPermissionScreen(carContext, onTaskCompleted = step(2))
            screenManager.push(screen2)
        }

        return screenManager.top
    }

    /** The set-up step of that SessionAccessor selector, done. */
    @Suppress("UNCHECKED_CAST")
    private fun step(selector: Int) = SessionAccessor(this, selector) as () -> Unit

    /** The map set-up screen is done (SessionAccessor 0). */
    fun onMapBaseSetupDone() {
        // Pops only when the set-up screen is on top, so other screens stay if it is no longer
        // there.
        if (screenManager.top is MapBaseSetupScreen) screenManager.pop()
        neCarMap?.requestRender()
    }

    /** The location services screen is done (SessionAccessor 1). */
    fun onLocationServicesDone() {
        if (screenManager.top is EnableLocationServicesScreen) screenManager.pop()
        // A render is requested only when popping has uncovered the map.
        if (screenManager.top is MapScreen) neCarMap?.requestRender()
    }

    /** The permission screen is done (SessionAccessor 2). */
    fun onRequestPermissionDone() {
        if (screenManager.top is RequestPermissionScreen) screenManager.pop()
        if (screenManager.top is MapScreen) neCarMap?.requestRender()
    }

    override fun onNewIntent(intent: Intent) {
        // Only ACTION_NAVIGATE intents are handled; their data splits into coordinates and a
        // search query. While navigation is active the values are stored, but route points and
        // screens are left unchanged.
        if (CarContext.ACTION_NAVIGATE == intent.getAction()) {
            val intentAddressDetails = getIntentAddressDetails(intent.dataString)
            val coordinates = intentAddressDetails.first
            val searchQuery = intentAddressDetails.second
            checkValidDeeplink(intent.dataString, "$coordinates---$searchQuery")
            this.coordinates = coordinates
            this.searchQuery = searchQuery

            if (!mDisplayManager.navigationActive) {
                mDisplayManager.clearRoutePoints()
                handleNewIntentData(coordinates, searchQuery)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        mDisplayManager.carConnected = true

        val prefs = PreferenceDataSource(carContext)
        // With a route preview, navigation or search screen on top, pending targets are dropped
        // and the screens are kept.
        val isPreviewDisplay = screenManager.top is RoutePreviewScreen ||
                screenManager.top is NavigationScreen ||
                screenManager.top is SearchScreen

        if (isPreviewDisplay) {
            this.coordinates = null
            this.searchQuery = null
            return
        }

        val isNavigating = prefs.isNavigating()
        val isPlanningNavigation = prefs.isRoutePlanning()
        val isSearchingNavigation = prefs.isSearching()

        // Restores a flow from preferences: the remembered value is passed as the search query
        // while searching, and as coordinates otherwise.
        if (isPlanningNavigation || isNavigating || isSearchingNavigation) {
            val isSearching = isSearchingNavigation
            val searchQuery = if (isSearching) {
                prefs.getRememberLatLngAndSearchQuery()
            } else null
            val coordinates = if (!isSearching) {
                prefs.getRememberLatLngAndSearchQuery()
            } else null

            handleNewIntentData(coordinates, searchQuery)
        }
    }

    override fun onCarConfigurationChanged(newConfiguration: Configuration) {
        // The car map showcase is told of the theme on every configuration change, reading dark
        // mode from the car context.
        carMapShowcase.updateTheme(carContext.isDarkMode(), carContext)
    }

    override fun onPause(owner: LifecycleOwner) { }
    override fun onResume(owner: LifecycleOwner) { }
    override fun onStop(owner: LifecycleOwner) { }

    override fun onCarNavigationStarted(requestStr: String, responseStr: String, routeId: Int) {
        // Any exception from reading the top screen, or a non-Screen result, makes the callback
        // return without changes.
        val result = runCatching {
            screenManager.top
        }

        val topScreen = (result.getOrNull() as? Screen) ?: return

        // Nothing happens when navigation is already on top. A route preview on top is popped,
        // then the existing MapScreen gets the route, or a set-up flow carrying the route is built
        // and pushed.
        if (topScreen !is NavigationScreen) {
            val screenStack = screenManager.screenStack
            if (topScreen is RoutePreviewScreen) {
                screenManager.pop()
            }
            val mapScreen = screenStack.firstOrNull { it is MapScreen } as? MapScreen

            if (mapScreen != null) {
                // The route is set only once a car map exists.
                if (neCarMap != null) {
                    mapScreen.setRoute(requestStr, responseStr, routeId)
                }
            } else {
                screenManager.push(
                    pushSetupScreen(
                        requestStr = requestStr, responseStr = responseStr, routeId = routeId
                    )
                )
            }
        }
    }

    override fun onCarNavigationEnded() {
        // Only a NavigationScreen somewhere in the stack is told to stop; without one the call
        // does nothing.
        val navigationScreen = screenManager.screenStack.firstOrNull { it is NavigationScreen } as? NavigationScreen
            ?: return
        navigationScreen.onStopNavigation()
    }
}
