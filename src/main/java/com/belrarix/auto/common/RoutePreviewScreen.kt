/*
 * Shows a route preview on the car screen: it asks for routes from the origin to the destination,
 * through any waypoints, once the map surface attaches. It then lists the place, the route's
 * duration and distance, and actions to start, retry, switch route or change driving options.
 * Shared mutable fields hold the state: routeInstructions and routeError decide what the pane
 * shows, with both null meaning loading, and selectedRouteIndex tracks the chosen route. Control
 * runs from init, which binds the map observers and resolves the address, to onAttached, which
 * builds the RouteFinder and requests routes, then to routeCallback, which stores the result and
 * calls invalidate so onGetTemplate rebuilds. When the screen is opened from navigation, a
 * successful result schedules a delayed return to NavigationScreen.
 */
package com.belrarix.auto.common

import android.graphics.Rect
import android.location.Location
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.DurationSpan
import androidx.car.app.model.Header
import androidx.car.app.model.Pane
import androidx.car.app.model.PaneTemplate
import androidx.car.app.model.Row
import androidx.car.app.navigation.model.MapTemplate
import androidx.car.app.navigation.model.MapWithContentTemplate
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.lifecycleScope
import com.lanvenor.nenativemap.MapChangeListener
import com.lanvenor.nenativemap.MapController
import com.lanvenor.nenativemap.SceneError
import com.lanvenor.nenativemap.directions.RouteCallback
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay
import com.lanvenor.nenativemap.directions.RouteResponse
import org.maplibre.geojson.Point
import com.belrarix.auto.common.display.DisplayManager
import com.belrarix.auto.common.route.RouteFinder
import com.belrarix.auto.common.util.AnalyticsUtils
import com.belrarix.auto.common.util.OnBackPressedCallback
import com.belrarix.auto.common.util.PreferenceDataSource
import com.belrarix.auto.common.util.RoutePoint
import com.belrarix.auto.common.util.RoutingUtils
import com.belrarix.auto.common.util.UiHelpers
import com.belrarix.auto.common.util.getSpannableDistanceString
import com.belrarix.bundle_downloader.utils.StorageUtils
import app.remoteconfig.CameraMode
import app.remoteconfig.SecureTokenStore as CarMapBinder
import app.remoteconfig.CarMapSurfaceOwner as CarMapContainer
import app.remoteconfig.CarMapGestureListener as CarMapGestureHandler
import app.remoteconfig.CarMapObserver
import app.remoteconfig.CarMapSurface
import app.remoteconfig.EdgeInsets
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Objects

/**
 * The CarContext comes from neCarMap, and each RoutePoint carries a point plus an optional name
 * and address. isFromNavigationScreen, or the stored isNavigating flag, makes the screen hand off
 * to navigation on its own.
 */
class RoutePreviewScreen(
    private val originRoute: RoutePoint,
    private val destinationRoute: RoutePoint,
    private val wayPointRoute: List<RoutePoint>? = null,
    private val neCarMap: CarMapContainer,
    private val isFromNavigationScreen: Boolean = false
) : Screen(neCarMap.carContext), OnBackPressedCallback.Callback {

    private val TAG = "RoutePreviewScreen"

    /**
     * True on a head unit that reports the automotive system feature; in the code shown it only
     * selects the analytics event name.
     */
    private val isAutomotive =
        carContext.packageManager.hasSystemFeature("android.hardware.type.automotive")

    /**
     * Set in onAttached and cleared in onDetached; every use checks it for null first, so map
     * actions do nothing while the surface is detached.
     */
    private var mapController: MapController? = null

    private val carCameraController = CarCameraController()

    private val pref = PreferenceDataSource(Objects.requireNonNull(carContext))

    private var navigationScreenJob: Job? = null

    /**
     * Created in onAttached with the attached controller; until then getRouteDetails returns
     * without making a request.
     */
    private var routeFinder: RouteFinder? = null

    /**
     * Instructions of the currently selected route; internal so the gesture handler can replace
     * them after a tap.
     */
    internal var routeInstructions: RouteInstructionsDisplay? = null

    /**
     * Failure text from routeCallback.onFailure; success, retry and detach clear it.
     */
    private var routeError: String? = null

    /**
     * -1 means no route is selected; failure and detach reset it to -1, and success sets it to the
     * primary route index.
     */
    internal var selectedRouteIndex = -1

    /**
     * Written from its caller (the route listener the map's route pick calls, merged into
     * TaggedDelegate3): the tapped route becomes the selected one, for the screen and for the
     * directions, and the screen is drawn again.
     */
    /**
     * The reverse geocoder's answer for the destination: its address, and its name unless the
     * destination came with one.
     */
    fun onAddressResolved(addresses: String, name: String) {
        address.value = addresses
        if (destinationRoute.name == null) placeName.value = name
        // invalidate makes the host call onGetTemplate again, so the pane title and text pick up
        // the new values.
        invalidate()
    }

    /**
     * Performs the same four steps as the route listener in RoutePreviewScreenGestureHandler,
     * using the controller passed in rather than the mapController field.
     */
    fun selectTappedRoute(controller: MapController, routeIndex: Int) {
        routeInstructions = controller.directions.getRouteInstructions(routeIndex)
        selectedRouteIndex = routeIndex
        controller.directions.selectRoute(routeIndex)
        invalidate()
    }

    //Address and Place Name
    private val latLng = RoutingUtils.roundOffLatLng(
        destinationRoute.point.latitude(),
        destinationRoute.point.longitude()
    )

    /**
     * Starts as the destination's rounded coordinates in the form "lat, lng" and is replaced once
     * an address is known.
     */
    val address = MutableStateFlow("${latLng.first}, ${latLng.second}")
    /**
     * Placeholder title used until init or the geocoder supplies a name.
     */
    val placeName = MutableStateFlow(carContext.resources.getString(R.string.dropped_pin))

    /**
     * Created on first use, which is its registration with the back-pressed dispatcher at the end
     * of init.
     */
    private val mOnBackPressedCallback by lazy {
        OnBackPressedCallback(Objects.requireNonNull(carContext), this)
    }

    /**
     * Stops any route request in flight, removes the drawn route, the stored route points and the
     * map pick, and clears the destination and origin strings that init saved in preferences.
     */
    override fun onBackPressed() {
        routeFinder?.cancelRouteCall()
        mapController?.directions?.clearRoute()
        DisplayManager.from().clearRoutePoints()
        mapController?.clearPickOnMap()
        mapController?.directions?.cancelAsyncRouteCall()

        pref.rememberLatLngAndSearchQuery = null
        pref.lastLocationLatLng = null
    }

    /**
     * Handed to the camera controller in init; a tap on the map selects a route through it.
     */
    private val gestureHandler: CarMapGestureHandler = RoutePreviewScreenGestureHandler(this)

    /**
     * Runs again after each invalidate; the pan controller's zoom buttons call into
     * carCameraController.
     */
    override fun onGetTemplate(): androidx.car.app.model.Template {
        val panMapController = UiHelpers.createMapController(
            carContext, false, { carCameraController.zoomInAction() }, { carCameraController.zoomOutAction() }
        )

        val actionStripBuilder = ActionStrip.Builder()
        actionStripBuilder.addAction(UiHelpers.createLocationAction(carContext, carCameraController)).build()

        val mapSupport = UiHelpers.isSupportOnlyMapTemplate(carContext)
        // Hosts that support only MapTemplate get the pane and header directly; other hosts get
        // them wrapped in a PaneTemplate inside a MapWithContentTemplate.
        if (mapSupport) {
            val mapTemplateBuilder = MapTemplate.Builder()
            mapTemplateBuilder.setPane(createPane())
            mapTemplateBuilder.setHeader(createHeader());
            mapTemplateBuilder.setActionStrip(actionStripBuilder.build())
            mapTemplateBuilder.setMapController(panMapController)
            return mapTemplateBuilder.build()
        }

        val mapTemplateBuilder = MapWithContentTemplate.Builder()
        mapTemplateBuilder.setContentTemplate(createPaneTemplate())
        mapTemplateBuilder.setActionStrip(actionStripBuilder.build())
        mapTemplateBuilder.setMapController(panMapController)
        return mapTemplateBuilder.build()
    }

    private fun createPaneTemplate(): PaneTemplate = PaneTemplate
        .Builder(createPane()).setHeader(createHeader()).build()

    private fun createPane(): Pane {
        val paneBuilder = Pane.Builder()
        // Until a route result arrives both fields are null, so only a loading pane is shown, with
        // no rows or actions.
        if (routeInstructions == null && routeError == null) {
            return paneBuilder.setLoading(true).build()
        }
        paneBuilder.addRow(getPlaceDescription())
        if (routeInstructions != null) {
            paneBuilder.addRow(getPlaceRouteInfo(routeInstructions!!))
            // Runs on every template build while a route is held, so each redraw refits the camera
            // to the route with weight 0.8.
            zoomRoute(-1, 0.8f)
        }
        if (routeError != null) {
            paneBuilder.addRow(getRouteFailed(routeError!!))
        }
        createPaneActions(paneBuilder)
        return paneBuilder.build()
    }

    /**
     * Reads the current values of the state flows, so a later geocoder answer shows up after the
     * next invalidate.
     */
    private fun getPlaceDescription(): Row {
        Objects.requireNonNull(destinationRoute.point)
        val placeBuilder = Row.Builder()
        placeBuilder.setTitle(placeName.value)
        placeBuilder.addText(address.value)
        return placeBuilder.build()
    }

    /**
     * The title is a single space carrying a DurationSpan, which the host renders as a duration;
     * for example, a totalDuration of 600 gives a span of 660 seconds.
     */
    private fun getPlaceRouteInfo(display: RouteInstructionsDisplay): Row {
        val rowBuilder = Row.Builder()
        val durationTitle = " "
        val spandableText = SpannableString(durationTitle)
        val totalTime = display.totalDuration    //route time
        spandableText.setSpan(
            DurationSpan.create(totalTime.toLong() + 60), 0, durationTitle.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        ) // Pass duration in seconds.

        // For example, 12.5 is passed as 12500 and then formatted in the user's preferred distance
        // unit.
        val stringRouteDistance = getSpannableDistanceString(
            display.totalDistance * 1000, // route distance: the engine's kilometres in metres
            pref.getDistanceUnitPreference()
        )
        rowBuilder.setTitle(spandableText)
        rowBuilder.addText(stringRouteDistance)

        return rowBuilder.build()
    }

    /**
     * Shows a fixed title with the failure text from routeCallback beneath it.
     */
    private fun getRouteFailed(errorMessage: String): Row {
        val rowBuilder = Row.Builder()
        val displayText = carContext.getString(R.string.text_could_not_find_route)
        rowBuilder.setTitle(displayText)
        rowBuilder.addText(errorMessage)
        return rowBuilder.build()
    }

    private fun createHeader(): Header {
        val headerBuilder = Header.Builder()
        headerBuilder.setStartHeaderAction(Action.BACK)
        headerBuilder.addEndHeaderAction(
            Action.Builder()
                .setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.ic_information)).build())
                .setOnClickListener {
                    // Does nothing until both a route and a controller exist; the details screen's
                    // result is ignored here, unlike in the split button.
                    if (routeInstructions != null && mapController != null) {
                        screenManager.pushForResult(
                            RouteDetailsScreen(
                                routeInstructions!!,
                                selectedRouteIndex,
                                neCarMap = neCarMap,
                                directionInstance = mapController!!.directions,
                                destinationName = placeName.value,
                                originName = originRoute.name
                                    ?: carContext.getString(R.string.my_current_location),
                                address = address.value,
                                destLat = destinationRoute.point.latitude(),
                                destLng = destinationRoute.point.longitude(),
                                originLat = originRoute.point.latitude(),
                                originLng = originRoute.point.longitude()
                            )
                        ) { result -> }
                    }
                }.build()
        )
        // The driving options action appears only after a request has finished, whether it
        // succeeded or failed.
        if (routeInstructions != null || routeError != null) {
            headerBuilder.addEndHeaderAction(createDrivingOptionsAction())
        }
        return headerBuilder.build()
    }

    private fun createDrivingOptionsAction(): Action {
        val settingsAction =
            Action.Builder()
                .setIcon(
                    CarIcon.Builder(
                        IconCompat.createWithResource(carContext, R.drawable.ic_settings_24)
                    ).build()
                )
                .setOnClickListener {
                    // A result of 1 from DrivingOptionsScreen requests routes again for the same
                    // points; any other result, including null, leaves the current route as it is.
                    screenManager.pushForResult(DrivingOptionsScreen(neCarMap)) { result ->
                        if (result != null && result == 1) {
                            getRouteDetails()
                        }
                    }
                }
                .build()
        return settingsAction
    }

    private fun createPaneActions(paneBuilder: Pane.Builder) {
        Objects.requireNonNull(destinationRoute.point)
        // With no error the pane offers a start action; with an error it offers only retry.
        if (routeError == null) {
            val swipeAction = Action.Builder()
            swipeAction.setBackgroundColor(CarColor.GREEN)
            // The start action is marked as the default only when there is at most one route; with
            // more, the split button is added beside it.
            if ( (routeInstructions?.routeCount?:0) <= 1) {
                swipeAction.setFlags(Action.FLAG_DEFAULT)
            }
            if (isFromNavigationScreen || pref.isNavigating) {
                swipeAction.setTitle(carContext.getString(R.string.text_starting_navigation))
            } else {
                swipeAction.setTitle(carContext.getString(R.string.text_start))
            }
            swipeAction.setIcon(
                CarIcon.Builder(
                    IconCompat.createWithResource(carContext,R.drawable.ic_navigation_24)
                ).build()
            )
            swipeAction.setOnClickListener {
                // Does nothing while no route is loaded; the analytics event is logged only after
                // navigation has been started.
                routeInstructions?.let {
                    startNavigation()
                    val logEventName = AnalyticsUtils.getEventName("user_activity", isAutomotive)
                    AnalyticsUtils.logEvent(
                        logEventName,
                        AnalyticsUtils.getAnalyticsBundle(
                            "Navigation Action(NA)",
                            "NA Start Navigation(SN)",
                            "NA_SN From Route Screen"
                        )
                    )
                }
            }
            paneBuilder.addAction(swipeAction.build())
            if ((routeInstructions?.routeCount?:0) > 1) {
                addSplitButton(paneBuilder)
            }
        } else {
            val retryAction = Action.Builder()
            retryAction.setBackgroundColor(CarColor.BLUE)
            retryAction.setFlags(Action.FLAG_DEFAULT)
            retryAction.setTitle(carContext.getString(R.string.text_retry))
            retryAction.setIcon(
                CarIcon.Builder(
                    IconCompat.createWithResource(carContext, R.drawable.ic_refresh_24)).build())
            // Clearing both fields first makes the next template a loading pane until
            // routeCallback answers.
            retryAction.setOnClickListener {
                routeError = null
                routeInstructions = null
                getRouteDetails()
                invalidate()
            }

            paneBuilder.addAction(retryAction.build())
        }
    }

    /**
     * Lets the driver change route; with four or more screens on the stack it cycles to the next
     * route in place instead of pushing another RouteDetailsScreen.
     */
    private fun addSplitButton(paneBuilder: Pane.Builder) {
        val shareAction =
            Action.Builder()
                .setIcon(
                    CarIcon.Builder(
                        IconCompat.createWithResource(carContext,R.drawable.split)
                    ).build()
                )
                .setOnClickListener {
                    routeInstructions?.let { display ->
                        if (screenManager.stackSize >= 4) {
                            showNextRoute(display.routeCount)
                        } else {
                            mapController?.let { jsnDirections ->
                                screenManager.pushForResult(
                                    RouteDetailsScreen(
                                        routeInstructions!!,
                                        selectedRouteIndex,
                                        neCarMap = neCarMap,
                                        directionInstance = jsnDirections.directions,
                                        startNavigation = { startNavigation() },
                                        destinationName = placeName.value,
                                        originName = originRoute.name
                                            ?: carContext.getString(R.string.my_current_location),
                                        address = address.value,
                                        destLat = destinationRoute.point.latitude(),
                                        destLng = destinationRoute.point.longitude(),
                                        originLat = originRoute.point.latitude(),
                                        originLng = originRoute.point.longitude()
                                    )
                                ) { result ->
                                    if (result is Int) {
                                        // An Int result is taken as a route index and becomes the
                                        // selection both on this screen and in the directions.
                                        routeInstructions = jsnDirections.directions.getRouteInstructions(result)
                                        selectedRouteIndex = result
                                        jsnDirections.directions.selectRoute(result)
                                        invalidate()
                                    }
                                }
                            }
                        }
                    }
                }
                .build()
        paneBuilder.addAction(shareAction)
    }

    /**
     * Works only with an attached map: it applies the light or dark map style, then requests
     * routes again, and the new result replaces the current selection.
     */
    fun updateTheme(isDark: Boolean) {
        mapController?.let {
            it.setMapTheme(UiHelpers.getMapStyle(UiHelpers.updateMapTheme(isDark, carContext)))
            getRouteDetails()
        }
    }

    /**
     * Returns without a request until onAttached has created routeFinder. Waypoints are rebuilt as
     * Point objects with longitude first, as fromLngLat expects, and the answer arrives later
     * through routeCallback.
     */
    private fun getRouteDetails() {
        routeFinder?.run {
            if (wayPointRoute != null) {
                val wayPoints = ArrayList<Point>()
                for (point in wayPointRoute) {
                    wayPoints.add(
                        Point.fromLngLat(
                            point.point.longitude(),
                            point.point.latitude()
                        )
                    )
                }
                routeFinder?.findRoute(originRoute.point, destinationRoute.point, wayPoints)
            } else {
                routeFinder?.findRoute(originRoute.point, destinationRoute.point)
            }
        } ?: return
    }

    /**
     * Moves to the next route, wrapping to 0 after the last. With routeCount 3, index -1 or 0
     * gives 1 and index 2 gives 0; with fewer than two routes or no controller, nothing changes.
     */
    private fun showNextRoute(routeCount: Int) {
        val directions = mapController?.directions ?: return
        if (routeCount < 2) {
            return
        }

        var nextRouteIndex =
            if (selectedRouteIndex < 0) 0 else selectedRouteIndex
        nextRouteIndex = (nextRouteIndex + 1) % routeCount

        //change routeInstructions and selectedRouteIndex
        directions.getRouteInstructions(nextRouteIndex)?.let { instructions ->
            routeInstructions = instructions
            selectedRouteIndex = nextRouteIndex

            directions.selectRoute(nextRouteIndex)

            // The toast number is one-based, so index 1 is shown as route 2.
            CarToast.makeText(
                carContext,
                carContext.getString(R.string.route_option_default, selectedRouteIndex.inc()),
                CarToast.LENGTH_SHORT
            ).show()

            invalidate()
        }
    }

    /**
     * Cancels any pending automatic hand-off so NavigationScreen is not pushed twice, clears the
     * planning flag that init set, and leaves only the root below navigation.
     */
    private fun startNavigation() {
        routeInstructions?.let { displayInstruction ->
            navigationScreenJob?.cancel()
            screenManager.popToRoot()
            pref.isRoutePlanning = false
            screenManager.push(NavigationScreen(displayInstruction, neCarMap))
        }
    }

    fun zoomRoute(routeIndex: Int, weightGeometry: Float) {
        // Padding is computed from the surface's current visible area; routeIndex and weight are
        // passed unchanged to the directions.
        val padding = UiHelpers.routeZoomPadding(carContext, neCarMap.surfaceState.visibleArea)
        mapController?.directions?.zoomRoute(padding, weightGeometry, routeIndex)
    }

    /**
     * Tracks the map surface: attaching sets up routing, and detaching drops all route state so a
     * later attach starts over.
     */
    private val mapObserver = object : CarMapObserver {

        override fun onAttached(owMap: CarMapSurface) {
            val controller = owMap.mapView.getMapController()
            controller?.let { mc ->
                routeFinder = RouteFinder(carContext, mc)
                routeFinder!!.setRouteCallback(routeCallback)
                mc.setCameraMode( CameraMode.NONE)
                mapController = mc
                // Coming from navigation, the request starts 500 ms later inside lifecycleScope,
                // so it is dropped if the screen is destroyed first.
                if (isFromNavigationScreen || pref.isNavigating) {
                    lifecycleScope.launch {
                        delay(500L)
                        getRouteDetails()
                    }
                } else {
                    getRouteDetails()
                }
            } ?: return
        }

        override fun getMapChangeListener(): MapChangeListener? {
            return null
        }

        // Handles routes that arrived before the scene was ready. loadNavigationScreen cancels any
        // earlier job, so calls from here and from onSuccess still push only one NavigationScreen.
        override fun onSceneReady(mapVersion: Int, throwable: SceneError?) {
            if (isFromNavigationScreen || pref.isNavigating) {
                routeInstructions?.let { loadNavigationScreen(it) }
            }
        }

        override fun onnCurrentLocationUpdated(
            location: Location,
            carContext: CarContext
        ) {
            super.onnCurrentLocationUpdated(location, carContext)
        }

        override fun onVisibleAreaChanged(
            visibleArea: Rect,
            edgeInsets: EdgeInsets,
            carContext: CarContext
        ) {
            super.onVisibleAreaChanged(visibleArea, edgeInsets, carContext)
        }

        override fun onStableAreaChanged(stableArea: Rect?, edgeInsetsStable: EdgeInsets?) {
            super.onStableAreaChanged(stableArea, edgeInsetsStable)
        }

        override fun onDetached(ow: CarMapSurface) {
            mapController = null
            routeError = null
            routeInstructions = null
            // Cancelling the job keeps a pending hand-off from firing while no map is attached.
            navigationScreenJob?.cancel()
            selectedRouteIndex = -1
        }
    }

    private val routeCallback = object : RouteCallback {
        override fun onSuccess(routeResponse: RouteResponse) {
            routeInstructions = routeResponse.routeInstructions
            routeError = null
            mapController?.clearPickOnMap()
            // Uses the directions' primary route index, or 0 if reading it throws; it is also 0
            // when there are no routes or no controller.
            selectedRouteIndex =
                if (routeResponse.routeCount > 0 && mapController != null) {
                    runCatching {
                        mapController!!.directions.primaryRoute.primaryRouteIndex
                    }.getOrDefault(0)
                } else 0
            // In navigation mode, a successful result schedules the automatic return to
            // NavigationScreen.
            if (isFromNavigationScreen || pref.isNavigating) {
                routeInstructions?.let { loadNavigationScreen(it) }
            }
            invalidate()
        }

        override fun onFailure(routeResponse: RouteResponse?) {
            routeError = routeResponse?.displayMessage ?: "Route response null"
            val message = routeResponse?.message ?: "Route response null"

            // Only this case-sensitive phrase, together with a stored current region, adds the
            // offline hint; a region named North gives "Points outside of the 'North' offline
            // map/" followed by the display message.
            if (message.contains("Internet not available", false)) {
                val activeRegion = StorageUtils.getInstance().getCurrentRegion(carContext)
                if (activeRegion != null) {
                    routeError = "${"Points outside of the '"}${activeRegion.name}${"' offline map/"}${routeError}"
                }
            }
            Log.i(TAG, "onFailure $routeError")
            selectedRouteIndex = -1
            invalidate()
        }
    }

    /**
     * Runs when the screen is created: records the planning state and the chosen points, wires the
     * camera controller and mapObserver to the map through CarMapBinder, then fills in the place
     * name and address.
     */
    init {
        pref.isRoutePlanning = true
        // Stored as "lat,lng" strings; onBackPressed sets both back to null.
        pref.rememberLatLngAndSearchQuery = "${destinationRoute.point.latitude()},${destinationRoute.point.longitude()}"
        pref.lastLocationLatLng = "${originRoute.point.latitude()},${originRoute.point.longitude()}"

        carCameraController.isLocateUserLocation = false
        carCameraController.isRouteOverview = true
        carCameraController.carMapGestureHandler = gestureHandler
        val mapBinder = CarMapBinder(this, neCarMap)
        mapBinder.observers.addAll(arrayOf<CarMapObserver>(carCameraController, mapObserver))
        mapBinder.gestureHandler = carCameraController.gestureHandler
        mapBinder.observeLifecycle()

        destinationRoute.name?.let { placeName.value = it }
        // There are four cases. With no address, the geocoder's answer comes back through
        // onAddressResolved; an empty address keeps the coordinate text; an address with a name
        // sets both fields; an address without a name is not used, so the coordinates stay.
        if (destinationRoute.address == null) {
            RoutingUtils.getAddressFromLatLng(
                carContext,
                destinationRoute.point.latitude(),
                destinationRoute.point.longitude()
            ) { addresses, name -> onAddressResolved(addresses, name) }
        } else {
            if (destinationRoute.address.equals("")) {
                address.value = "${latLng.first}, ${latLng.second}"
            } else if (destinationRoute.name != null) {
                address.value = destinationRoute.address!!
                placeName.value = destinationRoute.name!!
            }
        }
        // Registered once; the screen's lifecycle adds it again on every start.
        carContext.onBackPressedDispatcher.addCallback(this, mOnBackPressedCallback)
    }

    /**
     * Fits the route with weight 0, then waits 3 s. Unless startNavigation, onDetached or a newer
     * call cancels the job first, it clears the stack to the root and pushes NavigationScreen.
     */
    private fun loadNavigationScreen(display: RouteInstructionsDisplay) {
        zoomRoute(-1, 0f)
        navigationScreenJob?.cancel()
        navigationScreenJob = lifecycleScope.launch {
            delay(3000)
            if (isActive) {
                screenManager.popToRoot()
                screenManager.push(NavigationScreen(display, neCarMap))
            }
        }
    }

}
