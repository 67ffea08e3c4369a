/*
 * Shows nearby points of interest of one category on the car screen, either as a list beside the
 * map or, where only map templates are supported, as a map template with an item list. When the
 * map surface attaches, mapObserver stores the MapController and starts a POISearchHandler search
 * around the chosen location. Results become list rows and, through demoAppAddMarker, map markers.
 * Picking a row or a marker records name and address, then opens RoutePreviewScreen from the
 * user's position. Panning the map reveals a search-this-area action, and the companion functions
 * serve the three POIResultsClickListener codes. The shared state (poiItemList, isError,
 * isEnableSearchThisArea, lastLngLat) is read again to build a fresh template after every
 * invalidate.
 */
package com.belrarix.auto.common

import android.content.pm.PackageManager
import android.graphics.PointF
import android.graphics.Rect
import android.location.Location
import android.util.Log

import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Header
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.MapTemplate
import androidx.car.app.navigation.model.MapWithContentTemplate
import androidx.core.graphics.drawable.IconCompat

import com.lanvenor.nenativemap.LngLat
import com.lanvenor.nenativemap.MapChangeListener
import com.lanvenor.nenativemap.MapController
import com.lanvenor.nenativemap.Marker
import com.lanvenor.nenativemap.MarkerPickResult
import com.lanvenor.nenativemap.SceneError
import com.google.gson.Gson
import org.maplibre.geojson.Point
import com.belrarix.auto.common.search.POISearchHandler
import com.belrarix.auto.common.search.data.PoiList
import com.belrarix.auto.common.search.data.VMSearchData
import com.belrarix.auto.common.util.AnalyticsUtils
import com.belrarix.auto.common.util.OnBackPressedCallback
import com.belrarix.auto.common.util.PreferenceDataSource
import com.belrarix.auto.common.util.RoutePoint
import com.belrarix.auto.common.util.UiHelpers
import com.belrarix.auto.common.util.configureMapUnitForSearch
import com.belrarix.auto.common.util.concatenateStrings
import com.belrarix.auto.common.util.getSpannableDistanceString

import java.util.Objects

import app.remoteconfig.CameraMode
import app.remoteconfig.POIResultsClickListener
import app.remoteconfig.CarMapSurfaceOwner
import app.remoteconfig.CarMapGestureListener as MapGestureListener
import app.remoteconfig.SecureTokenStore as MapSurfaceBinder
import app.remoteconfig.CarMapSurface as MapSurfaceEvent
import app.remoteconfig.CarMapObserver as MapSurfaceObserver
import app.remoteconfig.ScreenPoint as ScrollEvent

/**
 * neCarMap is shared with RoutePreviewScreen when a result is chosen, so the same map surface
 * carries over to the next screen.
 */
class POIResultsScreen(
    carContext: CarContext,
    private val poiList: PoiList,
    private val neCarMap: CarMapSurfaceOwner,
) : Screen(carContext), OnBackPressedCallback.Callback {

    private val TAG = "POIResultsScreen"
    private val isAutomotive =
        carContext.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)

    /**
     * Assigned only in mapObserver.onAttached, so marker clicks, result clicks and search
     * callbacks must not run before the surface attaches; onBackPressed checks isInitialized for
     * that reason.
     */
    private lateinit var demoAppAddMarker: DemoAppAddMarker

    /**
     * Non-null only while the surface is attached; it is cleared in onDetached, and the functions
     * that read it guard on it or expect it to be set.
     */
    private var mapController: MapController? = null
    private var poiItemList: ItemList? = null
    private var isInPanMode = false
    /**
     * Set by createListItem; when true, createHeader adds the refresh action.
     */
    private var isError = false
    /**
     * Becomes true after a non-animated region change and false again when the search-this-area
     * action is used, which shows or hides that action in both templates.
     */
    private var isEnableSearchThisArea = false
    /**
     * The centre of the most recent search, reused on reattach, theme change and the wider-radius
     * retry, so these repeat the same area instead of recomputing it.
     */
    private var lastLngLat: LngLat? = null

    private val pref = PreferenceDataSource(carContext)
    /**
     * Set just before onClickSearchResult so that the destination RoutePoint carries the chosen
     * place's label.
     */
    var name: String? = null
    var address: String? = null
    var poiResultData: List<VMSearchData>? = null

    private val carCameraController = CarCameraController()

    val gestureHandler = GestureHandler()

    inner class GestureHandler : MapGestureListener {
        override fun onFling(event: MapSurfaceEvent, eX: Float, eY: Float) {
        }

        override fun onScroll(event: MapSurfaceEvent, e: ScrollEvent, eX: Float, eY: Float) {
        }

        override fun onScale(event: MapSurfaceEvent, det: Float, pX: Float, pY: Float) {
        }

        // Asks the controller to pick a marker at the tap point and handles the result
        // asynchronously through the listener; taps that hit no marker give a null result and are
        // ignored.
        override fun onClick(event: MapSurfaceEvent, x: Float, y: Float) {
            val mapView = event.mapView
            val mapController = mapView.getMapController()
            mapController?.apply {
                pickMarker(x, y)
                setMarkerPickListener { result, pickX, pickY ->
                    if (result != null) {
                        handleMarkerClick(result, pickX, pickY)
                    }
                }
            }
        }

        // Maps the picked marker back to its data by position. This relies on
        // demoAppAddMarker.poiMarkers being in the same order as poiResultData; if the marker is
        // not found, the index is -1, getOrNull gives null, and name and address become null while
        // routing still proceeds to the tapped coordinates.
        fun handleMarkerClick(result: MarkerPickResult, x: Float, y: Float) {
            val marker = result.marker

            val index = getSelectedPOIMarkerPosition(marker)
            val markerData = poiResultData?.getOrNull(index)
            address = markerData?.address
            name = markerData?.name
            onClickSearchResult(result.coordinates.latitude, result.coordinates.longitude)
        }
    }

    private val localMapChangeListener: MapChangeListener = object : MapChangeListener {

        override fun onViewComplete() {}

        override fun onRegionWillChange(animated: Boolean) {}

        // Only non-animated changes count, which are those the user causes by panning. The flag
        // check stops every later pan from invalidating again once the action is already shown.
        override fun onRegionDidChange(animated: Boolean) {
            if (!animated && !isEnableSearchThisArea) {
                isEnableSearchThisArea = true
                invalidate()
            }
        }

        override fun onRegionIsChanging() {}
    }

    private val mapObserver = object : MapSurfaceObserver {
        // The heading mode is set to NONE before and after reading the controller, and the camera
        // controller is told about north mode as well, so results are shown north-up.
        override fun onAttached(event: MapSurfaceEvent) {
            neCarMap.surfaceState.headingMode = CameraMode.NONE
            val mapView = event.mapView
            val mapController = mapView.getMapController()
            if (mapController != null) {
                this@POIResultsScreen.mapController = mapController
                configureMapUnitForSearch(
                    carContext,
                    mapController,
                    neCarMap.surfaceState.search,
                )

                if (mapController.cameraMode != CameraMode.NONE) {
                    neCarMap.surfaceState.headingMode = CameraMode.NONE
                    carCameraController.updateNorthSelected(CameraMode.NONE)
                }
                mapController.setCurrentLocationEnabled(true, null)
                demoAppAddMarker = DemoAppAddMarker(mapController, carContext)
                // A location from an earlier attach is kept, so returning to this screen searches
                // the same spot rather than the current camera position.
                if (lastLngLat == null) lastLngLat = getPOILocation()
                fetchPOIResultsData(lastLngLat)
            }
        }

        override fun onDetached(event: MapSurfaceEvent) {
            mapController = null
        }

        override fun onSceneReady(mode: Int, error: SceneError?) {
        }

        override fun getMapChangeListener(): MapChangeListener {
            return localMapChangeListener
        }
    }

    private val mOnBackPressedCallback: OnBackPressedCallback by lazy {
        OnBackPressedCallback(carContext, this)
    }

    init {
        carCameraController.carMapGestureHandler = gestureHandler
        carCameraController.isLocateUserLocation = false
        // Attach the camera controller and this screen's observer to the car map surface
        val surfaceBinder = MapSurfaceBinder(this, neCarMap)
        surfaceBinder.observers.addAll(arrayOf<MapSurfaceObserver>(carCameraController, mapObserver))
        surfaceBinder.gestureHandler = carCameraController.gestureHandler
        surfaceBinder.observeLifecycle()
        // Registered with this screen as lifecycle owner, so onBackPressed clears the POI markers
        // while the screen is active.
        carContext.onBackPressedDispatcher.addCallback(this, mOnBackPressedCallback)
    }

    private fun createHeader(): Header {
        return Header.Builder().apply {
            setStartHeaderAction(Action.BACK)
            setTitle(poiList.name)
            if (isError) {
                addEndHeaderAction(createRefreshAction())
            }
        }.build()
    }

    /**
     * Until poiItemList has been built, the list template shows its loading state; clearing
     * poiItemList and invalidating is how the other functions show progress.
     */
    private fun createListBuilder(): ListTemplate {
        val listBuilder = ListTemplate.Builder().apply {
            setHeader(createHeader())
            val itemList = poiItemList
            if (itemList == null || setSingleList(itemList) == null) {
                setLoading(true)
            }
        }
        return listBuilder.build()
    }

    private fun createMapWithContent(): MapWithContentTemplate {
        return MapWithContentTemplate.Builder().apply {
            setContentTemplate(createListBuilder())
            setActionStrip(
                ActionStrip.Builder().apply {
                    if (isEnableSearchThisArea) {
                        addAction(
                            Action.Builder().apply {
                                setIcon(
                                    CarIcon.Builder(
                                        IconCompat.createWithResource(
                                            carContext, R.drawable.search_in_map
                                        )
                                    ).build()
                                )
                                setOnClickListener(POIResultsClickListener(this@POIResultsScreen, 0))
                            }.build()
                        )
                    }
                    addAction(UiHelpers.createLocationAction(carContext, carCameraController))
                }.build()
            )

            setMapController(
                UiHelpers.createMapController(
                    carContext,
                    isInPanMode,
                    { carCameraController.zoomInAction() },
                    { carCameraController.zoomOutAction() },
                )
            )
        }.build()
    }

    private fun createMapOnly(): MapTemplate {
        return MapTemplate.Builder().apply {
            // The map-only template has no loading flag here, so a "loading" no-items message
            // fills the list until results arrive.
            setItemList(poiItemList ?: ItemList.Builder().setNoItemsMessage(carContext.getString(R.string.loading)).build())
            setHeader(createHeader())
            setActionStrip(
                ActionStrip.Builder().apply {
                    if (isEnableSearchThisArea) {
                        addAction(
                            Action.Builder().apply {
                                setIcon(
                                    CarIcon.Builder(
                                        IconCompat.createWithResource(
                                            carContext, R.drawable.search_in_map
                                        )
                                    ).build()
                                )
                                setOnClickListener(POIResultsClickListener(this@POIResultsScreen, 0))
                            }.build()
                        )
                    }
                    addAction(UiHelpers.createLocationAction(carContext, carCameraController))
                }.build()
            )

            setMapController(
                UiHelpers.createMapController(
                    carContext,
                    isInPanMode,
                    { carCameraController.zoomInAction() },
                    { carCameraController.zoomOutAction() },
                )
            )
        }.build()
    }

    /**
     * Always rebuilds poiItemList and invalidates, so the template reflects the outcome. Non-null
     * entries become rows. An empty success becomes one browsable row that retries with a wider
     * radius (code 1). A failure becomes a "not found" message, and the header gains the refresh
     * action.
     */
    private fun createListItem(resultList: List<VMSearchData>?, isError: Boolean = false) {
        poiItemList = null
        this.isError = isError
        val listBuilder = ItemList.Builder()

        // A list that is empty or holds only nulls falls through to the empty or error handling
        // below.
        if (resultList != null && resultList.any { it != null }) {
            resultList.forEach { poi ->
                if (poi != null) listBuilder.addItem(createResultItem(poi))
            }
            poiItemList = listBuilder.build()
            invalidate()
            return
        }

        if (!isError) {
            listBuilder.addItem(
                Row.Builder()
                    .setTitle(carContext.getString(R.string.no_nearby_found_title, poiList.name))
                    .addText(carContext.getString(R.string.no_nearby_found_title, poiList.name))
                    .setBrowsable(true)
                    .setOnClickListener(POIResultsClickListener(this, 1)).build()
            )
        } else {
            listBuilder.setNoItemsMessage(carContext.getString(R.string.search_not_found))
        }

        poiItemList = listBuilder.build()
        invalidate()
    }

    private fun createRefreshAction(): Action {
        return Action.Builder()
            .setIcon(
                CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.ic_refresh_24))
                    .build()
            )
            .setOnClickListener(POIResultsClickListener(this, 2)).build()
    }

    companion object {
        /** Search this area (POIResultsClickListener 0). */
        @JvmStatic
        fun refreshSearchThisArea(screen: POIResultsScreen) {
            // Does nothing unless a map is attached, because the radius is measured from the live
            // camera. It hides the action, shows loading and searches around the new location
            // using the visible radius.
            screen.run {
                mapController?.let {
                    isEnableSearchThisArea = false
                    poiItemList = null
                    invalidate()
                    lastLngLat = getPOILocation()
                    fetchPOIResultsData(
                        lastLngLat, getCurrentVisibleRegionRadius().toDouble()
                    )
            }
            }
        }

        /** The empty result's row (POIResultsClickListener 1). */
        @JvmStatic
        fun reloadPoiListWithRadius(screen: POIResultsScreen) {
            screen.run {
                // Retry with a wider radius than the visible region
                val radius = getCurrentVisibleRegionRadius() * 10
                val requestedRadius = if (radius in 7000..12000) 15000 else radius
                poiItemList = null
                invalidate()
                // Reuses lastLngLat so that only the radius widens, not the search centre.
                fetchPOIResultsData(lastLngLat, requestedRadius.toDouble())
            }
        }

        /** The failed search's refresh action (POIResultsClickListener 2). */
        @JvmStatic
        fun retryPoiFetch(screen: POIResultsScreen) {
            screen.run {
                Log.i(TAG, "Retry Nearby POI clicked")
                poiItemList = null
                // Clearing isError removes the refresh action from the header while the new
                // request is pending.
                this.isError = false
                invalidate()
                lastLngLat = getPOILocation()
                fetchPOIResultsData(lastLngLat)
            }
        }
    }

    private fun createResultItem(result: VMSearchData): Row {
        val row = Row.Builder()

        val lat = result.latitude
        val lng = result.longitude
        val latString = "${lat}, $lng"

        // Blank or missing names and addresses fall back to the coordinates, e.g. latitude 12.5
        // and longitude 77.1 give "12.5, 77.1".
        val title = result.name.orEmpty().ifBlank { latString }
        val subTitle = result.address.orEmpty().ifBlank { latString }
        // A missing distance is shown as 0.
        val distance = result.distance ?: 0.0
        val distanceString = getSpannableDistanceString(
            distance,
            pref.getDistanceUnitPreference()
        )

        row.setTitle(title)

        val category = result.categoryType

        // The category is shown only when it differs from the searched POI type
        category?.let {
            val validCategory =
                it.takeIf { poiList.name.equals(it, ignoreCase = true).not() }
            validCategory?.let {
                val formattedCategory = POISearchHandler.capitalizeFirstLetter(it)
                val updated = concatenateStrings(distanceString, formattedCategory)
                if (updated != null) {
                    row.addText(updated)
                } else {
                    row.addText(distanceString)
                }
            } ?: row.addText(distanceString)
        } ?: row.addText(distanceString)

        row.addText(subTitle)
        row.setOnClickListener {
            name = result.name
            address = result.address
            onClickSearchResult(result.latitude, result.longitude)
        }
        return row.build()
    }

    /**
     * With no location, no request is made and a toast is shown instead. The radius is passed
     * through as null when omitted, e.g. from onAttached, retryPoiFetch and updateTheme.
     */
    fun fetchPOIResultsData(lngLat: LngLat?, radius: Double? = null) {
        lngLat?.let { latLng ->
            Log.i(TAG, "Lat ${latLng.latitude}, Lng ${latLng.longitude}")

            POISearchHandler.callAutocomplete(
                poiList.id,
                latLng.latitude,
                latLng.longitude, radius, neCarMap.surfaceState.search,
                object : POISearchHandler.SearchResultCallback {
                    override fun onSuccess(searchResultList: List<VMSearchData>, status: Int) {
                        // Only entries with coordinates are kept here, while the list rows are
                        // built from the unfiltered list.
                        poiResultData = searchResultList.filter { it?.lngLat != null }
                        Log.i(TAG, Gson().toJson(searchResultList))
                        createListItem(searchResultList)
                        val locations: MutableList<LngLat> = mutableListOf()
                        searchResultList.indices.forEach { i ->
                            val loc = searchResultList[i]?.lngLat
                            loc?.let { locations.add(it) }
                        }

                        // Markers are added only once visibleAreaMargins is known; the padding
                        // passed is a fixed 100 on every side.
                        neCarMap.surfaceState.visibleAreaMargins?.let {
                            this@POIResultsScreen.carContext.resources.displayMetrics
                            demoAppAddMarker.addPOISearchMarker(locations, poiList, Rect(100, 100, 100, 100))
                        }
                    }

                    override fun onFailed(errorMsg: String?) {
                        // The error flag makes createListItem show the "not found" message and the
                        // refresh action.
                        createListItem(null, true)
                        Log.e(TAG, errorMsg.toString())
                    }
                })
        } ?: run {
            CarToast.makeText(
                carContext,
                carContext.getString(R.string.unknown_current_position),
                CarToast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Measures the distance from the camera centre to the screen's top-left corner using
     * Location.distanceTo, in whole metres, with a floor of 1000. For example, 640 m gives 1000
     * and 3200 m gives 3200. Calling it requires an attached map controller.
     */
    fun getCurrentVisibleRegionRadius(): Int {

        val currentLocation = LngLat(mapController!!.getCameraState().longitude, mapController!!.getCameraState().latitude)

        val latLong = mapController!!.screenToLngLat(PointF(0f, 0f))

        val location1 = Location("Loc1")
        location1.latitude = currentLocation.latitude
        location1.longitude = currentLocation.longitude

        val location2 = Location("Loc2")
        location2.latitude = latLong!!.latitude
        location2.longitude = latLong.longitude

        val distanceInMetersThis = location1.distanceTo(location2).toInt()

        return if (distanceInMetersThis > 1000) distanceInMetersThis else 1000

    }

    /**
     * Returns -1 when no markers exist or the marker is not among them; handleMarkerClick treats
     * -1 as "no data".
     */
    fun getSelectedPOIMarkerPosition(selectedMaker: Marker?): Int {
        val poiMarkers = demoAppAddMarker.poiMarkers ?: emptyList()
        if (poiMarkers.isEmpty()) return -1

        return poiMarkers.indexOf(selectedMaker)
    }

    override fun onBackPressed() {
        if (::demoAppAddMarker.isInitialized) {
            demoAppAddMarker.removePoiMarkers()
        }
    }

    /**
     * Chosen on every invalidate, so both templates must render from the same state fields.
     */
    override fun onGetTemplate(): Template {
        return if (UiHelpers.isSupportOnlyMapTemplate(carContext)) createMapOnly()
        else createMapWithContent()
    }

    /**
     * Applies only while a map is attached; the search is run again at lastLngLat after the new
     * style is applied.
     */
    fun updateTheme(state: Boolean) {
        mapController?.let {
            it.applyMapStyle(UiHelpers.getMapStyle(UiHelpers.updateMapTheme(state, carContext)))
            fetchPOIResultsData(lastLngLat)
        }
    }

    /**
     * When zoomed out below 10 the user's position is used; otherwise the camera centre is used,
     * unless it is zero or NaN. The previous camera state's centre is used both when no controller
     * exists and when the zoomed-in centre was rejected, because the elvis operator catches either
     * null. The last fallback is the user's position, which can also be null.
     */
    private fun getPOILocation(): LngLat? {

        // Use the map centre when zoomed in, the user's position otherwise
        val poiLocation  = mapController?.let {
            val cameraState = it.getCameraState()
            if(cameraState.zoom < 10){
                CarCameraController.userCurrentLocation
            }else{
                if(cameraState.center.latitude == 0.toDouble() || cameraState.center.longitude == 0.toDouble()
                    || cameraState.center.latitude.isNaN() || cameraState.center.longitude.isNaN()){
                    null
                }else{
                    cameraState.center
                }
            }
        } ?: run {
            carCameraController.previousCameraState?.center
        }

        return poiLocation ?: run {
            CarCameraController.userCurrentLocation
        }
    }

    /**
     * Routing needs the user's position as the source; without it a toast is shown and the markers
     * stay in place.
     */
    fun onClickSearchResult(lat: Double, lng: Double) {

        val location = CarCameraController.userCurrentLocation
        if (location != null) {
            demoAppAddMarker.removePoiMarkers()
            val source =
                Point.fromLngLat(location.longitude, location.latitude)
            val destination = Point.fromLngLat(lng, lat)

            // Popping to root before pushing means back from the route preview returns to the root
            // screen, not to this list.
            screenManager.popToRoot()
            screenManager.push(
                RoutePreviewScreen(
                    RoutePoint(Objects.requireNonNull(source)),
                    RoutePoint(Objects.requireNonNull(destination), name, address),
                    neCarMap = neCarMap
                )
            )
            //Analytics
            AnalyticsUtils.logEvent(
                AnalyticsUtils.getEventName(
                    "user_activity",
                    isAutomotive
                ),
                AnalyticsUtils.getAnalyticsBundle(
                    "Route Action(RA)",
                    "RA Find(F)",
                    "RA_F From POI Screen Result Click"
                )
            )
        } else {
            CarToast.makeText(
                carContext,
                carContext.getString(R.string.text_routing_error_location_not_found),
                CarToast.LENGTH_LONG
            ).show()
        }
    }
}
