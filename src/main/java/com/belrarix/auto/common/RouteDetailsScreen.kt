/*
 * Shows a car-app screen over a map that lists the route options from a Directions result or, when
 * no start-navigation callback is given, offers rows to save or remove the destination place and a
 * route to it. Setup in init registers a camera controller and a map observer with a surface
 * owner, then observes the lifecycle. Each invalidate() calls onGetTemplate again, which reads
 * saved state from the database and rebuilds every row. Taps on rows or on the map go through
 * selectRouteOption or selectRouteAt, which update selectedRoute, tell Directions, re-zoom and
 * invalidate. Back hands selectedRoute to the caller as the screen result.
 */
package com.belrarix.auto.common

import android.text.Spannable
import android.text.SpannableString

import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarIcon
import androidx.car.app.model.DurationSpan
import androidx.car.app.model.Header
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.MapTemplate
import androidx.car.app.navigation.model.MapWithContentTemplate
import androidx.core.graphics.drawable.IconCompat

import com.lanvenor.nenativemap.MapChangeListener
import com.lanvenor.nenativemap.SceneError
import com.lanvenor.nenativemap.directions.Directions
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay
import com.belrarix.auto.common.database.AutomotiveDatabaseManager
import com.belrarix.auto.common.util.OnBackPressedCallback
import com.belrarix.auto.common.util.PreferenceDataSource
import com.belrarix.auto.common.util.UiHelpers
import com.belrarix.auto.common.util.concatenateStrings
import com.belrarix.auto.common.util.getSpannableDistanceString

import java.util.Objects

import app.remoteconfig.CameraMode
import app.remoteconfig.RouteDetailsGetter
import app.remoteconfig.CarMapGestureListener as CarMapGestureHandler
import app.remoteconfig.CarMapObserver
import app.remoteconfig.CarMapSurfaceOwner
import app.remoteconfig.CarMapSurface as MapSurface
import app.remoteconfig.CarMapSurfaceOwner as NeCarMap
import app.remoteconfig.ScreenPoint as ScrollDistance
import app.remoteconfig.SecureTokenStore

/**
 * routeInstructions is a var because selectRouteAt replaces it, and its routeCount bounds the row
 * loop in onGetTemplate. A null startNavigation switches the screen from route choice to
 * save/remove rows.
 */
class RouteDetailsScreen(
    var routeInstructions: RouteInstructionsDisplay,
    val selectedRouteIndex: Int,
    val directionInstance: Directions,
    val startNavigation: (() -> Unit)? = null,
    val neCarMap: NeCarMap,
    val destinationName: String,
    val originName: String,
    val address: String,
    val destLat: Double,
    val destLng: Double,
    val originLat: Double,
    val originLng: Double
) : Screen(
    neCarMap.carContext
), OnBackPressedCallback.Callback {

    /**
     * The lazy delegate is computed on first access, which happens in init when the callback is
     * handed to the dispatcher.
     */
    @Suppress("UNCHECKED_CAST")
    private val mOnBackPressedCallback: OnBackPressedCallback by lazy(
        RouteDetailsGetter(this, 2) as () -> OnBackPressedCallback
    )

    /** The back callback, made once (RouteDetailsGetter 2). */
    fun createBackPressedCallback(): OnBackPressedCallback {
        // requireNonNull throws if carContext is null, so this must run after the Screen has its
        // context.
        return OnBackPressedCallback(Objects.requireNonNull(carContext), this)
    }
    /**
     * -1 means no row has been tapped yet. selectRouteOption compares this with the tapped index
     * to tell a first tap on a row from a second one.
     */
    private var lastSelectedIndex: Int = -1

    /**
     * Starts at the constructor's index and moves with each selection. onBackPressed reports this
     * value.
     */
    private var selectedRoute = selectedRouteIndex

    private val carCameraController = CarCameraController()
    private val gestureHandler = GestureHandler()
    /**
     * On attach it turns off follow-user and frames the route at selectedRouteIndex, the
     * constructor value, not selectedRoute. Nothing happens if the surface has no map controller
     * yet.
     */
    private val mapObserver = object : CarMapObserver {
        override fun onAttached(surface: MapSurface) {
            surface.mapView.mapController?.let {
                it.followUserEnabled(CameraMode.NONE)
                zoomRoute(selectedRouteIndex, 0f)
            }
        }

        override fun onDetached(surface: MapSurface) {

        }

        override fun onSceneReady(i: Int, e: SceneError?) {}

        override fun getMapChangeListener(): MapChangeListener? { return null }

    }
    val dbManager: AutomotiveDatabaseManager

    init {
        // The camera starts in route-overview mode and does not jump to the user's location.
        carCameraController.isLocateUserLocation = false
        carCameraController.isRouteOverview = true
        carCameraController.carMapGestureHandler = gestureHandler
        // Both the camera controller and mapObserver get attach and detach events. The owner's
        // gesture handler is read from the camera controller, which was given gestureHandler on
        // the line above.
        val surfaceOwner = SecureTokenStore(this, neCarMap)
        surfaceOwner.observers.addAll(arrayOf<CarMapObserver>(carCameraController, mapObserver))
        surfaceOwner.gestureHandler = carCameraController.gestureHandler
        surfaceOwner.observeLifecycle()
        dbManager = AutomotiveDatabaseManager.getInstance(carContext)
        // Registered once; the screen's lifecycle adds it again on every start.
        carContext.onBackPressedDispatcher.addCallback(this, mOnBackPressedCallback)
    }

    /**
     * The back action is always present. The title is left out when destinationName is empty or
     * only whitespace.
     */
    private fun createHeader(): Header {
        val headerBuilder = Header.Builder()
        headerBuilder.setStartHeaderAction(Action.BACK)
        if (!destinationName.isBlank()) {
            headerBuilder.setTitle(destinationName)
        }
        return headerBuilder.build()
    }

    /**
     * isSaved is the state read when the template was built. Removal matches on the exact
     * coordinates, and invalidate() rebuilds the row so its label and icon flip.
     */
    private fun togglePlaceSaved(isSaved: Boolean) {
        if (isSaved) {
            dbManager.deleteSavedPlace(destLat, destLng)
        } else {
            dbManager.insertSavedPlace(
                AutomotiveDatabaseManager.SavedPlace(
                    name = destinationName,
                    address = address,
                    latitude = destLat,
                    longitude = destLng,
                    timestamp = System.currentTimeMillis()
                )
            )
        }
        invalidate()
    }

    /**
     * Removal compares Double coordinates for exact equality, so every saved route to this exact
     * point goes. An insert uses the origin for both source and current location and saves no
     * waypoints.
     */
    private fun toggleSavedRoute(isSaved: Boolean) {
        if (isSaved) {
            // Delete every saved route to this destination
            dbManager.getSavedRoutes()
                .filter { it.destinationLatitude == destLat && it.destinationLongitude == destLng }
                .forEach {
                    dbManager.deleteSavedRoute(it.id)
                }
        } else {
            dbManager.insertSavedRoute(
                AutomotiveDatabaseManager.SavedRoute(
                    name = destinationName,
                    sourceName = originName,
                    sourceLatitude = originLat,
                    sourceLongitude = originLng,
                    destinationName = destinationName,
                    destinationLatitude = destLat,
                    destinationLongitude = destLng,
                    currentLocationLatitude = originLat,
                    currentLocationLongitude = originLng,
                    waypoints = emptyList(),
                )
            )
        }

        invalidate()
    }

    /**
     * If the user selected row 2 and then pressed back, the caller receives 2.
     */
    override fun onBackPressed() {
        setResult(selectedRoute)
    }

    override fun onGetTemplate(): Template {
        // The zoom-in and zoom-out buttons are wired through RouteDetailsGetter with indices 0 and
        // 1.
        val mapController: androidx.car.app.navigation.model.MapController = UiHelpers.createMapController(
            carContext = carContext,
            isLightTheme = false,
            zoomIn = RouteDetailsGetter(this, 0) as () -> Unit,
            zoomOut = RouteDetailsGetter(this, 1) as () -> Unit
        )
        val listBuilder = ItemList.Builder()
        // Both flags are queried on every rebuild, so the rows follow the database after each
        // toggle.
        val isPlaceSaved: Boolean = dbManager.placeExists(destLat, destLng)
        val isSavedRoute: Boolean = dbManager.getSavedRoutes()
            .any { it.destinationLatitude == destLat && it.destinationLongitude == destLng }
        if (startNavigation != null) {
            val routeCount = routeInstructions.routeCount
            for (travelMode in 0 until routeCount) {
                // A route with null instructions is skipped, but the labels still use travelMode +
                // 1. If route 1 is null, the rows read 1 and 3.
                val instructions = directionInstance.getRouteInstructions(travelMode)
                if (instructions != null) {
                    val createParagraph =
                        carContext.getString(R.string.route_option_default, travelMode + 1)
                    // A one-character span carries the DurationSpan, which takes seconds. The
                    // extra 60 s turns 540 s into 600 s, shown as 10 minutes.
                    val clockString = SpannableString(" ")
                    clockString.setSpan(
                        DurationSpan.create(instructions.totalDuration.toLong() + 60L),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // For example, 2.5 from the engine becomes 2500 m before unit formatting.
                    val configuredDistanceUnit =
                        getSpannableDistanceString(
                            instructions.totalDistance * 1000, // the engine's kilometres in metres
                            PreferenceDataSource(Objects.requireNonNull(carContext)).getDistanceUnitPreference()
                        )
                    // Only the currently selected row gets the start suffix after its distance.
                    val selectedRouteText = if (selectedRoute == travelMode) {
                        carContext.getString(R.string.text_start)
                    } else {
                        ""
                    }
                    val rowBuilder = Row.Builder()
                    rowBuilder.setTitle(createParagraph)
                    rowBuilder.addText(clockString)
                    rowBuilder.addText(
                        concatenateStrings(
                            configuredDistanceUnit,
                            selectedRouteText
                        )
                    )
                    // The navigation icon starts navigation on this route at once, whatever row is
                    // selected.
                    rowBuilder.addAction(
                        Action.Builder()
                            .setIcon(
                                CarIcon.Builder(
                                    IconCompat.createWithResource(
                                        carContext,
                                        R.drawable.ic_navigation_24
                                    )
                                ).build()
                            )
                            .setOnClickListener {
                                startNavigationForRoute(travelMode)
                            }
                            .build()
                    )
                    rowBuilder.setOnClickListener {
                        selectRouteOption(travelMode)
                    }
                    listBuilder.addItem(rowBuilder.build())
                }
            }

        } else {
            // The click lambda captures isPlaceSaved from this build, which is why
            // togglePlaceSaved flips to the opposite action.
            listBuilder.addItem(
                Row.Builder()
                    .setTitle(
                        if (isPlaceSaved) carContext.getString(R.string.text_remove_place)
                        else carContext.getString(R.string.text_save_place)
                    )
                    .setOnClickListener { togglePlaceSaved(isPlaceSaved) }
                    .setImage(
                        CarIcon.Builder(
                            IconCompat.createWithResource(
                                carContext,
                                if (isPlaceSaved) R.drawable.favorite_fill else R.drawable.favorite_unfill
                            )
                        ).build()
                    )
                    .build()
            )
            listBuilder.addItem(
                Row.Builder()
                    .setTitle(
                        if (isSavedRoute) carContext.getString(R.string.text_remove_route)
                        else carContext.getString(R.string.text_save_route)
                    )
                    .setOnClickListener { toggleSavedRoute(isSavedRoute) }
                    .setImage(
                        CarIcon.Builder(
                            IconCompat.createWithResource(
                                carContext,
                                if (isSavedRoute) R.drawable.save_fill else R.drawable.save_unfill
                            )
                        ).build()
                    )
                    .build()
            )

        }
        // Built on every call but used only in the MapWithContentTemplate branch.
        val listTemplate = ListTemplate.Builder()
            .setHeader(createHeader())
            .setSingleList(listBuilder.build())
            .build()
        val actionStripBuilder = ActionStrip.Builder()
        actionStripBuilder.addAction(UiHelpers.createLocationAction(carContext, carCameraController))
        // A host that supports only MapTemplate gets the item list and header directly. Other
        // hosts get them wrapped in a ListTemplate as content.
        return if (UiHelpers.isSupportOnlyMapTemplate(carContext)) {
            MapTemplate.Builder()
                .setHeader(createHeader())
                .setItemList(listBuilder.build())
                .setActionStrip(actionStripBuilder.build())
                .setMapController(mapController)
                .build()
        } else {
            MapWithContentTemplate.Builder()
                .setMapController(mapController)
                .setActionStrip(actionStripBuilder.build())
                .setContentTemplate(listTemplate)
                .build()
        }
    }

    /**
     * The padding comes from the surface's current visible area. Every call in this file passes 0f
     * for zoomPadding.
     */
    fun zoomRoute(routeIndex: Int, zoomPadding: Float) {
        val padding =
            UiHelpers.routeZoomPadding(carContext, neCarMap.surfaceState.visibleArea)
        directionInstance.zoomRoute(
            padding,
            zoomPadding,
            routeIndex
        )
    }

    /**
     * Delegates to the camera controller. Reached from the map controller's zoom-in button.
     */
    fun zoomIn() {
        carCameraController.zoomInAction()
    }

    /**
     * Delegates to the camera controller. Reached from the map controller's zoom-out button.
     */
    fun zoomOut() {
        carCameraController.zoomOutAction()
    }

    /**
     * Records the choice, selects the route in Directions, runs the callback and then pops this
     * screen.
     */
    private fun startNavigationForRoute(routeIndex: Int) {
        lastSelectedIndex = routeIndex
        directionInstance.selectRoute(routeIndex)
        selectedRoute = routeIndex
        startNavigation?.invoke()
        finish()
    }

    /**
     * There are three cases. A different row selects it and re-zooms. The same row, tapped again
     * after this method recorded it, starts navigation. The same row not yet recorded is recorded
     * and re-zoomed. For example, opened on index 0: the first tap on row 0 finds
     * lastSelectedIndex at -1 and zooms; the second tap starts navigation.
     */
    private fun selectRouteOption(selectedIndex: Int) {
        if (selectedRoute != selectedIndex) {
            directionInstance.selectRoute(selectedIndex)
            selectedRoute = selectedIndex
            lastSelectedIndex = selectedIndex
            zoomRoute(selectedIndex, 0f)
            invalidate()
        } else {
            if (lastSelectedIndex == selectedIndex) {
                startNavigation?.invoke()
                finish()
            } else {
                lastSelectedIndex = selectedIndex
                directionInstance.selectRoute(selectedIndex)
                selectedRoute = selectedIndex
                zoomRoute(selectedIndex, 0f)
                invalidate()
            }
        }
    }

    /** Selects the route the user tapped on the map (the route listener's body). */
    fun selectRouteAt(routeIndex: Int) {
        // Returns without change when Directions has no instructions for the index. Unlike
        // selectRouteOption, this also replaces routeInstructions.
        val instructions: RouteInstructionsDisplay = directionInstance.getRouteInstructions(routeIndex) ?: return
        routeInstructions = instructions
        selectedRoute = routeIndex
        directionInstance.selectRoute(routeIndex)
        lastSelectedIndex = routeIndex
        zoomRoute(routeIndex, 0f)
        invalidate()
    }

    /**
     * Only clicks act. Scale, scroll and fling are ignored here.
     */
    private inner class GestureHandler : CarMapGestureHandler {
        override fun onClick(surface: MapSurface, x: Float, y: Float) {
            surface.mapView.mapController?.let {
                // The route listener is set again on every click, so only the latest lambda
                // receives the picked index.
                it.pickRoute(x, y)
                // Select the route the user tapped on the map
                it.setRouteListener { routeIndex -> selectRouteAt(routeIndex) }
            }
        }

        override fun onScale(surface: MapSurface, x: Float, y: Float, scaleFactor: Float) { }

        override fun onScroll(surface: MapSurface, distance: ScrollDistance, velocityX: Float, velocityY: Float) { }

        override fun onFling(surface: MapSurface, velocityX: Float, velocityY: Float) { }

    }
}
