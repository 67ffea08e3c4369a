/*
 * Runs the car app's root map screen. It binds a map surface through MapBinder and shows a search
 * and nearby list over the map. It turns deep-link input, picked map tiles and routing results
 * into route preview, search or navigation screens. Constructor inputs are copied into mutable
 * fields that act as pending work: updateCoordinates only stores them while no MapController
 * exists, setRoute stores them before forwarding, and mapObserver.onSceneReady replays them.
 * Values that have been used are set to null so a later scene callback does not repeat them.
 * Heading mode lives in neCarMap.surfaceState and speed units in PreferenceDataSource; invalidate
 * makes onGetTemplate rebuild the template with the current state.
 */
package com.belrarix.auto.common

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.Location
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Header
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.MapTemplate
import androidx.car.app.navigation.model.MapWithContentTemplate
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lanvenor.nenativemap.LngLat
import com.lanvenor.nenativemap.MapChangeListener
import com.lanvenor.nenativemap.MapController
import com.lanvenor.nenativemap.SceneError
import com.lanvenor.nenativemap.directions.RouteCallback
import com.lanvenor.nenativemap.directions.RouteResponse
import com.lanvenor.nenativemap.directions.VHRoutingRequest
import com.google.gson.Gson
import org.maplibre.geojson.Point
import com.belrarix.auto.common.route.RouteFinder
import com.belrarix.auto.common.util.AnalyticsUtils
import com.belrarix.auto.common.util.ExitMessageScreen
import com.belrarix.auto.common.util.MapListener
import com.belrarix.auto.common.util.PickMapListener
import com.belrarix.auto.common.util.PreferenceDataSource
import com.belrarix.auto.common.util.RoutePoint
import com.belrarix.auto.common.util.TilePickData
import com.belrarix.auto.common.util.UiHelpers
import com.belrarix.auto.common.util.configureMapUnitForSearch
import com.belrarix.auto.common.util.fromMps
import com.belrarix.auto.common.util.isLocationEnabled
import app.remoteconfig.CarMapGestureListener as GestureHandler
import app.remoteconfig.SecureTokenStore as MapBinder
import app.remoteconfig.MapClickListener
import app.remoteconfig.CarMapSurface as MapHost
import app.remoteconfig.CarMapObserver as MapObserver
import app.remoteconfig.CarMapSurfaceOwner as NeCarMap
import app.remoteconfig.CameraMode as NorthMode
import app.remoteconfig.MapScreenCallback
import app.remoteconfig.ScreenPoint as ScrollTarget
import app.remoteconfig.EdgeInsets as VisibleArea
import java.net.URLDecoder

/**
 * Constructor arguments are pending inputs: a lat,lon coordinate string and a search query from a
 * deep link, optional waypoints, and a saved routing request/response pair with its id. Any of
 * them may be null. When all three route values are present, onSceneReady restores that route
 * instead of handling the coordinates or the query.
 */
class MapScreen(
    private val neCarMap: NeCarMap,
    coordinates: String? = null,
    searchQuery: String? = null,
    wayPointRoute: List<RoutePoint>? = null,
    requestStr: String? = null,
    responseStr: String? = null,
    routeId: Int? = null,
) : Screen(neCarMap.carContext) {

    /**
     * Null until mapObserver.onAttached finds a controller on the map view, and null again after
     * onDetached; every use goes through a null check or a local copy.
     */
    private var mapController: MapController? = null

    /**
     * Created in onAttached with the current controller; setRoute forwards to it only once it
     * exists.
     */
    private var routeFinder: RouteFinder? = null

    /**
     * True on Android Automotive OS devices; used only to choose the analytics event name.
     */
    private val isAutomotive =
        carContext.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)

    /**
     * Also registered as a MapObserver in init, ahead of mapObserver, and it supplies the gesture
     * handler that MapBinder receives.
     */
    private val carCameraController = CarCameraController()
    private val pref = PreferenceDataSource(carContext)
    /**
     * Pending inputs copied from the constructor in init. onSceneReady reads them, and findRoute,
     * loadSearchScreen, updateCoordinates and routeCallback set them to null once used.
     */
    private var coordinates: String? = null
    private var searchQuery: String? = null
    private var wayPointRoute: List<RoutePoint>? = null
    private var requestStr: String? = null
    private var responseStr: String? = null
    private var routeId: Int? = null

    // Current speed unit selection, read from PreferenceDataSource; the label is passed to NeCarMap.setSpeed.
    private var speedUnit: String? = pref.speedUnit
    private var speedUnitLabel: String? = pref.speedUnitLabel
    /**
     * Last reported speed in metres per second, kept so applySpeedUnitPreference can redraw it in
     * a new unit without waiting for the next location update.
     */
    private var lastSpeedMps: Float = 0f

    // Kept as a field so it can be unregistered in onPause.
    private val distanceUnitListener: SharedPreferences.OnSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener(this::onDistanceUnitChanged)

    private var isInPanMode = false

    /**
     * Receives surface events from MapBinder and wires the map-side helpers together once a
     * controller is available.
     */
    private val mapObserver = object : MapObserver {
        override fun getMapChangeListener(): MapChangeListener {
            return localMapChangeListener
        }

        override fun onAttached(mapHost: MapHost) {
            // If the map view has no controller, the rest of the setup is skipped and routeFinder
            // and mapListener stay null.
            mapController = mapHost.mapView.mapController ?: return
            // localMapChangeListener sets NONE after a non-animated region change; on attach, the
            // last chosen mode is restored and the camera controller's selection is synced to it.
            if (neCarMap.surfaceState.headingMode == NorthMode.NONE) {
                neCarMap.surfaceState.headingMode = neCarMap.surfaceState.lastHeadingMode
                carCameraController.updateNorthSelected(neCarMap.surfaceState.lastHeadingMode)
            }
            UiHelpers.configureLocationPuck(mapController!!)
            mapController?.setCurrentLocationEnabled(true, null)
            // RouteFinder needs the controller, so it can only be built here; its results go to
            // routeCallback.
            routeFinder = RouteFinder(carContext, mapController!!)
            routeFinder?.setRouteCallback(routeCallback)
            neCarMap.surfaceState.notifyVisibleAreaChanged()
            neCarMap.setFollow(true)
            // Tap dispatch needs this listener; until it exists, gestureHandler.onClick drops
            // taps.
            mapListener = MapListener(mapController!!)
            mapListener?.setOnMapClickListener(mapClickListener, pickOnMapListener)
        }

        override fun onDetached(mapHost: MapHost) {
            mapController = null
        }

        // Replays pending input once the scene is ready. A complete saved route takes priority.
        // Otherwise the stored coordinates, query and waypoints go back through updateCoordinates,
        // which handles them now if a controller has been set.
        override fun onSceneReady(errorCode: Int, error: SceneError?) {
            // Local copies let the null checks smart-cast the mutable fields.
            val requestStr = this@MapScreen.requestStr
            val responseStr = this@MapScreen.responseStr
            val routeId = this@MapScreen.routeId

            if (requestStr != null && responseStr != null && routeId != null) {
                setRoute(requestStr, responseStr, routeId)
            } else {
                updateCoordinates(this@MapScreen.coordinates, this@MapScreen.searchQuery, this@MapScreen.wayPointRoute)
            }

        }

        override fun onStableAreaChanged(stableArea: Rect, visibleArea: VisibleArea) {
            super.onStableAreaChanged(stableArea, visibleArea)
        }

        override fun onVisibleAreaChanged(
            stableArea: Rect,
            visibleArea: VisibleArea,
            surfaceCarContext: CarContext
        ) {
            super.onVisibleAreaChanged(stableArea, visibleArea, surfaceCarContext)
        }

        // Location.getSpeed is in metres per second and is 0 when the fix carries no speed.
        // fromMps converts it to the selected unit before it is shown with the unit label.
        override fun onnCurrentLocationUpdated(location: Location, context: CarContext) {
            lastSpeedMps = location.speed
            neCarMap.setSurfaceInfo(lastSpeedMps.fromMps(speedUnit), null, speedUnitLabel)
        }
    }

    private var mapListener: MapListener? = null

    /**
     * Only onRegionDidChange reacts; the other callbacks are required by the interface.
     */
    private val localMapChangeListener = object : MapChangeListener {
        override fun onRegionDidChange(animated: Boolean) {
            // A non-animated region change drops any heading mode to NONE. The invalidate call
            // makes onGetTemplate rebuild the map controller with that mode, while animated
            // changes leave the mode untouched.
            if (!animated && neCarMap.surfaceState.headingMode != NorthMode.NONE) {
                neCarMap.surfaceState.headingMode = NorthMode.NONE
                invalidate()
            }

        }

        override fun onRegionWillChange(animated: Boolean) {
            // Do nothing
        }

        override fun onViewComplete() {
            // Not needed
        }

        override fun onRegionIsChanging() {
            // Do nothing
        }
    }

    /**
     * Given to carCameraController in init. Scroll, scale and fling do nothing here; only clicks
     * are forwarded.
     */
    private val gestureHandler = object : GestureHandler {
        override fun onScroll(
            mapHost: MapHost,
            scrollTarget: ScrollTarget,
            detailX: Float,
            detailY: Float
        ) {
            // ignore
        }

        override fun onScale(mapHost: MapHost, focusX: Float, focusY: Float, scaleFactor: Float) {
        }

        override fun onFling(mapHost: MapHost, velocityX: Float, velocityY: Float) {
        }

        override fun onClick(mapHost: MapHost, screenX: Float, screenY: Float) {
            // Screen coordinates go to mapListener, which received mapClickListener and
            // pickOnMapListener in onAttached; while mapListener is null the tap is dropped.
            mapListener?.dispatchTap(screenX, screenY)
        }

    }

    /**
     * Pick callbacks: onPickIgnored does nothing, cancel and reset both clear the pick marker, and
     * isPickEnabled always returns true, so picking is never switched off from this screen.
     */
    private val pickOnMapListener = PickMapListener(
        MapScreenCallback(this, 1),
        ::onPickIgnored,
        ::onPickCancelled,
        ::onPickReset,
        ::isPickEnabled
    )

    val mapClickListener: MapClickListener = object : MapClickListener {
        override fun onMapClick(lngLat: LngLat): Boolean {
            val data = RoutePoint(
                Point.fromLngLat(lngLat.longitude, lngLat.latitude),
                carContext.getString(R.string.dropped_pin)
            )
            return true
        }
    }


    /**
     * Constructor parameters shadow the fields of the same names, so they are copied explicitly
     * through this.
     */
    init {
        this.coordinates = coordinates
        this.searchQuery = searchQuery
        this.wayPointRoute = wayPointRoute
        this.requestStr = requestStr
        this.responseStr = responseStr
        this.routeId = routeId

        // Location following and the distance-unit listener are tied to the resumed state.
        // onResume re-enables follow, rereads the speed unit and registers the listener; onPause
        // clears the locate flag and unregisters the same listener instance.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                carCameraController.isLocateUserLocation = false
                pref.removeDistanceUnitListener(distanceUnitListener)
            }

            override fun onResume(owner: LifecycleOwner) {
                carCameraController.isLocateUserLocation = true
                neCarMap.setFollow(true)
                applySpeedUnitPreference()
                pref.addDistanceUnitListener(distanceUnitListener)
            }

        })
        // This screen's gestureHandler goes to the camera controller, while MapBinder gets the
        // camera controller's gestureHandler.
        carCameraController.carMapGestureHandler = gestureHandler

        // Observers and the gesture handler are all set on MapBinder before observeLifecycle is
        // called.
        val mapBinder = MapBinder(this, neCarMap)
        mapBinder.observers.addAll(arrayOf<MapObserver>(carCameraController, mapObserver))
        mapBinder.gestureHandler = carCameraController.gestureHandler
        mapBinder.observeLifecycle()
    }


    /**
     * Handles the outcome of routeFinder.setRoute.
     */
    private val routeCallback = object : RouteCallback {
        override fun onSuccess(response: RouteResponse) {
            // Only a response with instructions opens navigation; without them the screen just
            // invalidates.
            response.routeInstructions?.let { routeInstructions ->
                val padding = UiHelpers.routeZoomPadding(carContext, neCarMap.surfaceState.visibleArea)
                // routeId is read here, before the fields are cleared below; a null id zooms route
                // 0.
                mapController?.directions?.zoomRoute(padding, 0f, this@MapScreen.routeId ?: 0)
                // popToRoot followed by push leaves the navigation screen directly above the root,
                // dropping any screens opened in between.
                screenManager.popToRoot()
                screenManager.push(
                    NavigationScreen(
                        routeInstructions,
                        neCarMap,
                    )
                )
                // Clearing the saved route stops onSceneReady from starting the same route again.
                this@MapScreen.requestStr = null
                this@MapScreen.responseStr = null
                this@MapScreen.routeId = null
            }
            invalidate()
        }

        override fun onFailure(response: RouteResponse) {
            // Routing failed: reopen the route preview built from the original request.
            this@MapScreen.requestStr?.let { reqStr ->
                this@MapScreen.requestStr = null
                this@MapScreen.responseStr = null
                this@MapScreen.routeId = null
                val gson = Gson()
                // Gson parses the stored request JSON, and its locations are used in order.
                // Example: A, B, C, D gives origin A, destination D and waypoints [B, C]; with
                // exactly two locations the waypoint list is empty.
                val request = gson.fromJson(reqStr, VHRoutingRequest::class.java)
                val locations = request.locations()
                if (locations != null && locations.isNotEmpty() && locations.size >= 2) {
                    val sourceLoc = locations.first()
                    val origin = RoutePoint(Point.fromLngLat(sourceLoc.lon(), sourceLoc.lat()))
                    val destLoc = locations.last()
                    val destination = RoutePoint(Point.fromLngLat(destLoc.lon(), destLoc.lat()))
                    val waypoints = locations.drop(1).dropLast(1).map { loc ->
                        RoutePoint(Point.fromLngLat(loc.lon(), loc.lat()))
                    }
                    screenManager.push(RoutePreviewScreen(origin, destination, waypoints, neCarMap))
                    return
                }

                // Reached when the request has fewer than two locations. A null requestStr skips
                // both the preview and this toast.
                showToastMessage(carContext.getString(R.string.text_could_not_find_route))
            }
        }

    }

    /**
     * Three actions. Settings and offline maps use ParkedOnlyOnClickListener, so the host fires
     * them only while the car is parked. The my-location action has a plain listener and also
     * works while driving.
     */
    @SuppressLint("UnavailableAlphaNavigation")
    private fun actionStripBuilder(): ActionStrip {
        return ActionStrip.Builder()
            .addAction(
                Action.Builder()
                    .setIcon(
                        CarIcon.Builder(
                            IconCompat.createWithResource(
                                carContext,
                                R.drawable.ic_settings_24
                            )
                        ).build()
                    )
                    .setOnClickListener(ParkedOnlyOnClickListener.create(this::openSettings))
                    .build()
            )
            .addAction(
                Action.Builder()
                    .setIcon(
                        CarIcon.Builder(
                            IconCompat.createWithResource(
                                carContext,
                                R.drawable.ic_download_white
                            )
                        ).build()
                    )
                    .setOnClickListener(ParkedOnlyOnClickListener.create(this::openOfflineMapsFromRow))
                    .build()
            )
            .addAction(
                Action.Builder()
                    .setIcon(
                        CarIcon.Builder(
                            IconCompat.createWithResource(
                                carContext,
                                R.drawable.ic_my_location_24
                            )
                        ).build()
                    ).setOnClickListener(this::focusLocation)
                    .build()
            ).build()
    }

    private fun createBundleDownloadRow(): Row {
        return Row.Builder()
            .setTitle(carContext.getString(R.string.offline_Map))
            .setImage(
                CarIcon.Builder(
                    IconCompat.createWithResource(
                        carContext,
                        R.drawable.ic_download_white
                    )
                ).build()
            )
            .setBrowsable(true)
            .setOnClickListener(this::openOfflineMapsFromRow)
            .build()
    }

    /**
     * Header with the app-icon start action and the app name; both template variants use it.
     */
    private fun createHeader(): Header {
        return Header.Builder().apply {
            setStartHeaderAction(Action.Builder(Action.APP_ICON).build())
            setTitle(carContext.getString(R.string.text_app_name))
        }.build()
    }

    private fun openExitMessage() {
        screenManager.push(
            ExitMessageScreen(
                carContext,
                "Are you sure you want to exit?",
                "Exit",
                "Cancel",
                { screenManager.pop() },
                this::finishApp
            )
        )
    }

    /**
     * Two rows, search then nearby places, shared by both template variants.
     */
    @SuppressLint("UnavailableAlphaNavigation")
    private fun createItemList(): ItemList {
        return ItemList.Builder().apply {
            addItem(createSearchRow())
            addItem(createNearbyRow())
        }.build()
    }

    /**
     * Wraps the header and the item list for the MapWithContentTemplate variant.
     */
    @SuppressLint("UnavailableAlphaNavigation")
    private fun createListBuilder(): ListTemplate {
        return ListTemplate.Builder().apply {
            setHeader(createHeader())
            setSingleList(createItemList())
        }.build()
    }

    private fun createNearbyRow(): Row {
        return Row.Builder()
            .setTitle(carContext.getString(R.string.text_nearby_places))
            .setImage(
                CarIcon.Builder(
                    IconCompat.createWithResource(
                        carContext,
                        R.drawable.ic_location_pin_24
                    )
                ).build()
            )
            .setBrowsable(true)
            .setOnClickListener(this::openNearbyPlaces)
            .build()
    }

    private fun createSearchRow(): Row {
        return Row.Builder()
            .setTitle(carContext.getString(R.string.text_search))
            .setImage(
                CarIcon.Builder(
                    IconCompat.createWithResource(
                        carContext,
                        R.drawable.ic_search_24
                    )
                ).build()
            )
            .setBrowsable(true)
            .setOnClickListener(this::openSearch)
            .build()
    }

    private fun createSettingsRow(): Row {
        return Row.Builder()
            .setTitle(carContext.getString(R.string.settings))
            .setImage(
                CarIcon.Builder(
                    IconCompat.createWithResource(
                        carContext,
                        R.drawable.ic_settings_24
                    )
                ).build()
            )
            .setBrowsable(true)
            .setOnClickListener(this::openSettingsFromRow)
            .build()
    }

    /**
     * Pushes the category screen first, then logs a user_activity event whose name depends on
     * isAutomotive.
     */
    private fun openNearbyPlaces() {
        screenManager.push(
            POIsCategoriesListScreen(
                neCarMap
            )
        )
        val analyticContent = AnalyticsUtils.getAnalyticsBundle(
            "Search Action(SA)",
            "SA POI",
            "SA_POI From Map Screen"
        )
        AnalyticsUtils.logEvent(
            AnalyticsUtils.getEventName("user_activity", isAutomotive),
            analyticContent
        )
    }

    private fun openSettings() {
        screenManager.push(SettingsScreen(neCarMap))
    }

    /**
     * Builds the origin and pushes RoutePreviewScreen. The origin is the live location from
     * CarCameraController.userCurrentLocation, or else the "lat,lon" string that loadSearchScreen
     * saved. Example: "48.2,16.37" becomes LngLat(16.37, 48.2). A missing or malformed string (not
     * exactly two numeric parts) leaves origin null, and the method returns without a screen or a
     * message.
     */
    private fun findRoute(destination: RoutePoint) {
        val userCurrentLocation = CarCameraController.userCurrentLocation
        val origin = if (userCurrentLocation == null) {
            val saved = pref.lastLocationLatLng
            val point = saved?.split(",")
                ?.takeIf { it.size == 2 }
                ?.let { parts ->
                    val lat = parts[0].toDoubleOrNull()
                    val lon = parts[1].toDoubleOrNull()
                    if (lat != null && lon != null) LngLat(lon, lat) else null
                }
            point?.let {
                    RoutePoint(Point.fromLngLat(it.longitude, it.latitude))
            }
        } else {
            RoutePoint(
                Point.fromLngLat(
                    userCurrentLocation.longitude,
                    userCurrentLocation.latitude
                )
            )
        }

        if (origin == null) return

        screenManager.push(
            RoutePreviewScreen(
                origin,
                destination,
                wayPointRoute,
                neCarMap
            )
        )
        // After the preview is pushed, the stored coordinates and waypoints are cleared so they
        // are not applied twice; the preview received the stored wayPointRoute.
        coordinates = null
        wayPointRoute = null
    }

    /**
     * Shows a toast when location services are off; otherwise recenters through
     * focusOnLocationPuck.
     */
    private fun focusLocation() {
        if (!carContext.isLocationEnabled()) {
            showToastMessage(carContext.getString(R.string.enable_location_services_message))
        } else {
            focusOnLocationPuck()
        }
    }

    private fun focusOnLocationPuck() {
        if (!carContext.isLocationEnabled()) {
            showToastMessage(carContext.getString(R.string.enable_location_services_message))
            return
        }
        // The camera moves using the last chosen heading mode, which then becomes the current mode
        // before the visible area is re-notified.
        carCameraController.focusOnLocationPuck(carContext, neCarMap.surfaceState.lastHeadingMode)
        neCarMap.surfaceState.headingMode = neCarMap.surfaceState.lastHeadingMode
        neCarMap.surfaceState.notifyVisibleAreaChanged()
    }

    private fun openSettingsFromRow() {
        screenManager.push(SettingsScreen(neCarMap))
    }

    /**
     * When `northModeReady` is false, the chosen mode is not applied; only `northModeReady` is set to true. invalidate runs
     * in every case, even with no controller.
     */
    fun onNorthModeSelected(northMode: NorthMode) {
        mapController?.let {
            if (it.northModeReady) {
                // A ready controller applies the mode in three places: the camera controller's
                // selection, the surface state and the follow mode.
                carCameraController.updateNorthSelected(northMode)
                neCarMap.surfaceState.headingMode = northMode
                neCarMap.setFollowMode(northMode)
            } else {
                it.northModeReady = true
            }

        }
        invalidate()
    }

    private fun isPickEnabled(): Boolean = true

    private fun onPickIgnored(lngLat: LngLat) {
        // No action needed
    }

    /**
     * Cancel and reset behave the same: both clear the pick marker when a controller exists.
     */
    private fun onPickCancelled() {
        mapController?.let {
            it.clearPickOnMap()
        }
    }

    private fun onPickReset() {
        mapController?.let {
            it.clearPickOnMap()
        }
    }

    /**
     * Turns a tile pick into a destination. The title is the non-blank name, else the non-blank
     * class, else the dropped-pin text. The subtext is the class only when both name and class
     * exist, otherwise "lat,lon". Example: name "Cafe" and class "restaurant" give title Cafe and
     * subtext restaurant; a blank name gives title restaurant and subtext "48.2,16.37". A pick
     * without lngLat is ignored.
     */
    fun onPickResult(data: TilePickData) {
        val lngLat = data.lngLat ?: return
        val locationText = "${lngLat.latitude},${lngLat.longitude}"
        val cleanName = data.name?.takeIf { it.isNotBlank() }
        val cleanClass = data.clazz?.takeIf { it.isNotBlank() }
        val destTitle = cleanName ?: cleanClass ?: carContext.getString(R.string.dropped_pin)
        val subText = if (cleanName != null && cleanClass != null) cleanClass else locationText

        // rank, clazz and subclass are passed as received, so a blank class still reaches
        // RoutePoint.
        val destination = RoutePoint(
            Point.fromLngLat(lngLat.longitude, lngLat.latitude),
            destTitle, subText,
            data.rank, data.clazz, data.subclass
        )
        findRoute(destination)
    }

    /**
     * Needs a known current location. It saves the location as "lat,lon" in
     * pref.lastLocationLatLng, which findRoute uses as its fallback origin, then copies it into a
     * Location and pushes SearchScreen with the optional query. Without a location only a toast
     * appears, and this.searchQuery is not cleared here.
     */
    private fun loadSearchScreen(searchQuery: String? = null) {
        // The map unit is configured whenever a controller exists, even if the search screen is
        // not opened.
        mapController?.let {
            configureMapUnitForSearch(carContext, it, neCarMap.surfaceState.search)
        }

        CarCameraController.userCurrentLocation?.let { currentLocation ->
            val locationString = "${currentLocation.latitude},${currentLocation.longitude}"
            pref.lastLocationLatLng = locationString
            val currentLocationFromCa = Location("provider").apply {
                latitude = currentLocation.latitude
                longitude = currentLocation.longitude
            }
            screenManager.push(
                SearchScreen(
                    currentLocationFromCa,
                    neCarMap,
                    searchQuery,
                )
            )
            this.searchQuery = null
        } ?: showToastMessage(carContext.getString(R.string.unknown_current_position))
    }

    /**
     * Opens search with no query, then logs analytics whether or not SearchScreen was pushed.
     */
    private fun openSearch() {
        loadSearchScreen()

        val analyticContent = AnalyticsUtils.getAnalyticsBundle(
            "Search Action(SA)",
            "SA Autocomplete(A)",
            "SA_A From Map Screen"
        )
        AnalyticsUtils.logEvent(
            AnalyticsUtils.getEventName("user_activity", isAutomotive),
            analyticContent
        )
    }

    private fun showToastMessage(message: String) {
        CarToast.makeText(carContext, message, CarToast.LENGTH_LONG).show()
    }

    private fun zoomIn() {
        carCameraController.zoomInAction()
    }

    private fun zoomOut() {
        carCameraController.zoomOutAction()
    }

    private fun finishApp() {
        carContext.finishCarApp()
    }

    /**
     * Rebuilt on every invalidate. The map controller reflects the current headingMode,
     * lastHeadingMode and isInPanMode, and its zoom buttons call carCameraController. MapTemplate
     * takes the list and header directly; otherwise the list sits inside a ListTemplate within
     * MapWithContentTemplate.
     */
    override fun onGetTemplate(): Template {
        val mapController = UiHelpers.createMapController(
            carContext,
            isInPanMode,
            this::zoomIn,
            this::zoomOut,
            MapScreenCallback(this, 0) as (NorthMode) -> Unit,
            neCarMap.surfaceState.headingMode,
            neCarMap.surfaceState.lastHeadingMode,
        )
        return if (UiHelpers.isSupportOnlyMapTemplate(carContext)) {
            MapTemplate.Builder()
                .setItemList(createItemList())
                .setHeader(createHeader())
                .setActionStrip(actionStripBuilder())
                .setMapController(mapController)
                .build()
        } else {
            MapWithContentTemplate.Builder()
                .setContentTemplate(createListBuilder())
                .setActionStrip(actionStripBuilder())
                .setMapController(mapController)
                .build()
        }
    }

    /**
     * Opens the offline maps screen.
     */
    private fun openOfflineMapsFromRow() {
        screenManager.push(MapBundlesListScreen(neCarMap))
    }

    /**
     * Stores the route before forwarding, so onSceneReady can replay it when routeFinder does not
     * exist yet; routeCallback clears the fields.
     */
    fun setRoute(requestStr: String, responseStr: String, id: Int) {
        this.requestStr = requestStr
        this.responseStr = responseStr
        this.routeId = id
        routeFinder?.setRoute(requestStr, responseStr, id)
    }

    /**
     * Entry point for deep-link input. Without a controller, all three values are stored,
     * replacing earlier ones even with null, and onSceneReady applies them later. With a
     * controller, coordinates are handled first and then the query, and each may push a screen.
     */
    fun updateCoordinates(
        coordinates: String?,
        searchQuery: String?,
        wayPointRoute: List<RoutePoint>? = null,
    ) {
        val mapController = mapController
        if (mapController == null) {
            this.coordinates = coordinates
            this.searchQuery = searchQuery
            this.wayPointRoute = wayPointRoute
            return
        }
        // A null waypoint list keeps the stored one.
        if (wayPointRoute != null) {
            this.wayPointRoute = wayPointRoute
        }

        coordinates?.let { coords ->
            val cleanCoordinates = coords.takeIf { it.isNotBlank() }
            cleanCoordinates?.let {
                // Coordinates are "lat,lon". Example: "52.52, 13.40" gives lat 52.52 and lon
                // 13.40, so Point.fromLngLat(13.40, 52.52) becomes findRoute's destination. Parts
                // after the second are ignored, and fewer than two non-empty parts leave
                // this.coordinates as it was.
                val waypointNames = cleanCoordinates.split(",").map { it.trim() }
                val validWaypoints = waypointNames.filter { it.isNotEmpty() }
                if (validWaypoints.size >= 2) {
                    val lat1 = validWaypoints[0].toDoubleOrNull()
                    val lon1 = validWaypoints[1].toDoubleOrNull()
                    if (lat1 != null && lon1 != null) {
                        val origin = RoutePoint(Point.fromLngLat(lon1, lat1), carContext.getString(R.string.dropped_pin))
                        findRoute(origin)
                        this.coordinates = null
                        val analyticContent =
                            AnalyticsUtils.getAnalyticsBundle(
                                "Route Action(RA)",
                                "RA Find(F)",
                                "RA_F From Map Screen Deep Link"
                            )
                        AnalyticsUtils.logEvent(
                            AnalyticsUtils.getEventName("user_activity", isAutomotive),
                            analyticContent
                        )
                    } else {
                        // Non-numeric parts discard the coordinates without routing.
                        this.coordinates = null
                    }
                }
            }
        }

        searchQuery?.let {
            val cleanQuery = searchQuery.takeIf { it.isNotBlank() }
            cleanQuery?.let { query ->
                var searchQueryToPass = query
                // URLDecoder turns %XX escapes and + into characters; a malformed escape throws,
                // and the raw query is used instead. Example: "Cafe%20Central%2C%20Vienna" decodes
                // to "Cafe Central, Vienna", and the first part, "Cafe Central", is searched.
                try {
                    searchQueryToPass = URLDecoder.decode(query, "UTF-8")
                } catch (e: Exception) {
                    searchQueryToPass = query
                }
                // Splitting happens after decoding, so encoded commas also split the query.
                val locationNames = searchQueryToPass.split(",").map { it.trim() }
                val locationDescription = locationNames.firstOrNull { it.isNotEmpty() }

                locationDescription?.let {
                    loadSearchScreen(locationDescription)
                    this.searchQuery = null
                    val analyticContent =
                        AnalyticsUtils.getAnalyticsBundle(
                            "Search Action(SA)",
                            "SA Autocomplete(A)",
                            "SA_A From Map Screen Deep Link"
                        )
                    AnalyticsUtils.logEvent(
                        AnalyticsUtils.getEventName("user_activity", isAutomotive),
                        analyticContent
                    )
                } ?: run {
                    // A query made only of commas and spaces is dropped.
                    this.searchQuery = null
                }
            }
        }
    }

    private fun checkValidDeeplink(deepLink: String) {
    }

    /**
     * Rereads both unit values and redraws the last known speed right away.
     */
    private fun applySpeedUnitPreference() {
        speedUnit = pref.speedUnit
        speedUnitLabel = pref.speedUnitLabel
        neCarMap.setSurfaceInfo(lastSpeedMps.fromMps(speedUnit), null, speedUnitLabel)
    }

    /**
     * Only changes to the distance unit key refresh the speed display; other preference keys are
     * ignored.
     */
    private fun onDistanceUnitChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == pref.distanceUnitPreferenceKey) applySpeedUnitPreference()
    }
}
