/*
 * Builds Android for Cars UI pieces for the map screen. These are the map action strip (pan, an
 * optional follow-mode toggle, zoom out, zoom in) and a recenter action, plus helpers for vehicle
 * permissions, theme numbers, route-zoom padding, puck styling and map pixel scale. Most functions
 * only turn their arguments into results. The exceptions are appearanceScalers, which keeps one
 * MapAppearanceScaler per MapView across calls, and updateMapTheme, which reads and rewrites the
 * stored theme preference. Follow-mode changes flow from createMapController into viewModeAction.
 * On click it computes the next mode with updateLocationFollowModeButtonType and hands it to the
 * caller's callback.
 */
package com.belrarix.auto.common.util

import android.content.pm.PackageManager
import android.graphics.Rect
import android.util.Log

import androidx.annotation.DrawableRes
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.navigation.model.MapController
import androidx.core.graphics.drawable.IconCompat

import com.lanvenor.nenativemap.MapController as GarteLorMapController
import com.lanvenor.nenativemap.MapView
import com.google.gson.Gson
import com.belrarix.auto.common.CarCameraController
import com.belrarix.auto.common.MapBundlesListScreen
import com.belrarix.auto.common.MapScreen
import com.belrarix.auto.common.POIResultsScreen
import com.belrarix.auto.common.R
import com.belrarix.auto.common.RequestPermissionScreen
import com.belrarix.auto.common.SearchScreen
import com.belrarix.auto.common.SetupScreen

import java.util.WeakHashMap

import app.remoteconfig.DispatchClickListener

import app.remoteconfig.CameraMode as FollowMode
import app.remoteconfig.MapTheme as MapStyle

/** A zoom button's action. */
typealias Supplier = () -> Unit

/** What the view mode button does with the follow mode it switches to. */
typealias ValueMapper = (FollowMode) -> Unit

/**
 * Shared UI helper functions for Car Map Screen
 */
object UiHelpers {
    /**
     * This is the multiplier configureLocationPuck gives the map controller for the
     * current-location puck.
     */
    private const val PUCK_SCALE = 1.8f
    /**
     * The WeakHashMap uses weak keys, so an entry does not by itself keep its MapView reachable.
     * The map is read and filled only by setMapPixelScale.
     */
    private val appearanceScalers = WeakHashMap<MapView, MapAppearanceScaler>()

    /**
     * The icon follows the mode passed in. Heading-up shows direction_north, north-up shows
     * direction_arrow, and any other mode falls back to direction_north.
     */
    @DrawableRes
    private fun chooseLocationFollowModeButtonTypeImage(
        locationFollowMode: FollowMode
    ): Int {
        return when (locationFollowMode) {
            FollowMode.FOLLOW_HEADING_UP -> R.drawable.direction_north
            FollowMode.FOLLOW_NORTH_UP -> R.drawable.direction_arrow
            else -> R.drawable.direction_north
        }
    }

    /**
     * Creates a map controller with navigation actions.
     */
    fun createMapController(
        carContext: CarContext,
        isLightTheme: Boolean,
        zoomIn: Supplier,
        zoomOut: Supplier,
        viewMode: ValueMapper? = null,
        locationFollowMode: FollowMode = FollowMode.FOLLOW_HEADING_UP,
        defaultMapFollowMode: FollowMode = FollowMode.FOLLOW_HEADING_UP
    ): MapController {
        // The builder is kept open so the tint can be added only for the light theme. In the dark
        // theme the pan icon stays untinted.
        val themedPanButtonIconBuilder = CarIcon.Builder(
            IconCompat.createWithResource(carContext, R.drawable.ic_pan_24)
        )

        if (isLightTheme) {
            val color = CarColor.BLUE
            themedPanButtonIconBuilder.setTint(color)
        }

        // Actions are added in this order: pan, then the optional view-mode toggle, then zoom out,
        // then zoom in.
        return MapController.Builder()
            .setMapActionStrip(
                ActionStrip.Builder()
                    .addAction(
                        Action.Builder(Action.PAN)
                            .setIcon(themedPanButtonIconBuilder.build())
                            .build()
                    )
                    .apply {
                        // Without a viewMode callback the strip holds only pan and the two zoom
                        // actions.
                        if (viewMode != null) {
                            addAction(
                                viewModeAction(
                                    carContext, locationFollowMode,
                                    defaultMapFollowMode, viewMode
                                )
                            )
                        }
                        addAction(zoomOutAction(carContext, zoomOut))
                        addAction(zoomInAction(carContext, zoomIn))
                    }
                    .build()
            )
            .build()
    }

    /**
     * Example: current NONE gives the default mode back. Any other current mode with a heading-up
     * default gives north-up. A north-up or other default gives heading-up. Both inputs are
     * captured when the action is built, so every click on that one Action delivers the same mode.
     */
    private fun updateLocationFollowModeButtonType(
        currentFollowMode: FollowMode,
        defaultMapFollowMode: FollowMode
    ): FollowMode {
        if (currentFollowMode == FollowMode.NONE) return defaultMapFollowMode
        if (defaultMapFollowMode == FollowMode.FOLLOW_HEADING_UP) return FollowMode.FOLLOW_NORTH_UP
        return FollowMode.FOLLOW_HEADING_UP
    }

    /**
     * Configure the vehicle location puck on the map.
     */
    fun configureLocationPuck(mapController: GarteLorMapController) {
        // The scale and the icon are each set and then followed by their own applyStyle in a
        // separate try. A failure in the first apply is logged and does not stop the icon step. If
        // locationComponent is null, the values are only stored on the controller.
        mapController.currentLocationPuckScale = PUCK_SCALE
        // Re-apply the style so the changed puck setting is used.
        mapController.locationComponent?.let { puck ->
            try {
                puck.applyStyle(mapController.currentStyle())
            } catch (e: Throwable) {
                Log.e(GarteLorMapController.TAG, "setCurrentLocationPuckScale applyStyle failed", e)
            }
        }

        mapController.currentLocationPuckIcon = R.drawable.navcircle
        mapController.locationComponent?.let { puck ->
            try {
                puck.applyStyle(mapController.currentStyle())
            } catch (e: Throwable) {
                Log.e(GarteLorMapController.TAG, "setCurrentLocationPuckIcon applyStyle failed", e)
            }
        }
    }

    /**
     * Create a location FAB action.
     */
    fun createLocationAction(carContext: CarContext,carCameraController: CarCameraController): Action {
        return Action.Builder()
            .setIcon(
                CarIcon.Builder(
                    IconCompat.createWithResource(carContext, R.drawable.ic_my_location_24)
                ).build()
            ).setOnClickListener {
                // A click gives FollowMode.NONE to the camera controller. What focusing with that
                // mode does is decided inside CarCameraController.
                carCameraController.focusOnLocationPuck(carContext, FollowMode.NONE)
            }.build()
    }
    /**
     * Check if vehicle info permissions are granted.
     */
    fun getHasVehicleInfoPermission(carContext: CarContext): Boolean {
        // Every permission in the platform's list must be granted, and one denied permission makes
        // the result false. The lambda parameter takes each vehicle permission in turn.
        return getVehiclePermissions(carContext).all { fineLocationPermission ->
            PackageManager.PERMISSION_GRANTED == carContext.checkSelfPermission(
                fineLocationPermission
            )
        }
    }

    /**
     * Converts a map theme preference value to a MapStyle.
     */
    fun getMapStyle(mapTheme: Int): MapStyle {
        // Uses the same numbering that updateMapTheme stores. 1 and 2 are one day/night pair and 3
        // and 4 the other, and any other value, 0 included, maps to DAY2.
        return when (mapTheme) {
            1 -> MapStyle.DAY
            2 -> MapStyle.NIGHT
            3 -> MapStyle.DAY2
            4 -> MapStyle.NIGHT2
            else -> MapStyle.DAY2
        }
    }

    /**
     * Get the required vehicle permissions based on platform.
     */
    fun getVehiclePermissions(carContext: CarContext): List<String> {
        // Automotive builds ask for the android.car permissions. Other hosts get the
        // com.google.android.gms car permissions.
        return if (isAutomotive(carContext)) {
            listOf(
                "android.car.permission.CAR_INFO",
                "android.car.permission.CAR_ENERGY",
                "android.car.permission.CAR_ENERGY_PORTS",
                "android.car.permission.READ_CAR_DISPLAY_UNITS",
                "android.car.permission.CAR_SPEED"
            )
        } else {
            listOf(
                "com.google.android.gms.permission.CAR_FUEL",
                "com.google.android.gms.permission.CAR_SPEED",
                "com.google.android.gms.permission.CAR_MILEAGE"
            )
        }
    }

    /**
     * Check if running on Android Automotive platform.
     */
    fun isAutomotive(carContext: CarContext): Boolean {
        return carContext.packageManager.hasSystemFeature(
            PackageManager.FEATURE_AUTOMOTIVE
        )
    }

    /**
     * Check if using support-only map template.
     */
    fun isSupportOnlyMapTemplate(carContext: CarContext): Boolean {
        return "gms".contains("jio") ||
                "gms".contains("visteon") && carContext.carAppApiLevel <= 6
    }

    /**
     * List screen names for debugging.
     */
    fun listScreenNames(text: String, screenList: Collection<Screen>) {
        // Each screen adds one label in the collection's iteration order, and unmatched types are
        // labelled "Other Screen".
        val screens = mutableListOf<String>()

        screenList.map { screen ->
            when (screen) {
                is MapScreen -> screens.add("MapScreen")
                is RequestPermissionScreen -> screens.add("RequestPermissionScreen")
                is MapBundlesListScreen -> screens.add("listScreen")
                is SetupScreen -> screens.add("MapBaseSetupScreen")
                is SearchScreen -> screens.add("searchScreen")
                is POIResultsScreen -> screens.add("POIResultsScreen")
                else -> screens.add("Other Screen")
            }
        }

        val json = Gson().toJson(screens)
        val size = screens.size
        // The parts are joined with no separator. For example, text "push" with two screens logs
        // push2["MapScreen","searchScreen"].
        Log.d("StackSize", "$text$size$json")
    }

    /**
     * Given in dp; routeZoomPadding converts it to pixels with the display density.
     */
    private const val ROUTE_ZOOM_MARGIN_DP = 32

    /**
     * Per-edge camera padding for route zoom inside the visible map region.
     * [safeAreaInsetBounds] is the safe rect in pixels, or null to use the whole display.
     */
    fun routeZoomPadding(carContext: CarContext, safeAreaInsetBounds: Rect?): IntArray {
        val metrics = carContext.resources.displayMetrics
        val area = safeAreaInsetBounds
            ?: Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
        // Example: at density 1.5 the margin is 48 px. The cast truncates any fraction.
        val p = (ROUTE_ZOOM_MARGIN_DP * metrics.density).toInt()
        // Each value is the distance from the display edge to the safe area edge plus the margin,
        // in the order left, top, right, bottom. Example: on a 1920×720 display, safe area (100,
        // 50, 1800, 700) and p = 48 give 148, 98, 168, 68. A null area gives p on every edge.
        return intArrayOf(
            area.left + p,
            area.top + p,
            metrics.widthPixels - area.right + p,
            metrics.heightPixels - area.bottom + p
        )
    }

    fun setMapPixelScale(mapView: MapView, mapController: GarteLorMapController, scale: String) {
        // Any string other than "large" or "small", including an empty one, keeps scale 1.
        val mapScale = when (scale) {
            "large" -> 1.5f
            "small" -> 0.75f
            else -> 1f
        }
        // The first call for a MapView creates its scaler, and later calls reuse the same
        // instance.
        val scaler = appearanceScalers.getOrPut(mapView) {
            MapAppearanceScaler(mapView, mapController)
        }
        scaler.setScale(mapScale)
        // The controller's pixel scale is also set unless the scaler's isMapLibre() reports true.
        // In that case only the scaler applies the scale.
        if (!scaler.isMapLibre()) {
            mapController.setPixelScale(mapScale)
        }
    }

    /**
     * Keeps the theme family (1/2 or 3/4) of the stored preference and picks its day or night
     * variant; any other stored value becomes 3.
     */
    fun updateMapTheme(isNightMode: Boolean, carContext: CarContext): Int {
        val preferenceDataSource = PreferenceDataSource(carContext)
        val currentMapTheme = preferenceDataSource.getMapThemePreferenceAuto()
        // Examples: stored 3 at night becomes 4, stored 2 by day becomes 1, and stored 0 becomes 3
        // whether or not it is night.
        val updatedTheme = if (currentMapTheme == 1 || currentMapTheme == 2) {
            if (isNightMode) 2 else 1
        } else if (currentMapTheme == 3 || currentMapTheme == 4) {
            if (isNightMode) 4 else 3
        } else {
            3
        }
        // The new value is written back before it is returned, so the next call starts from it.
        preferenceDataSource.setMapThemePreferenceAuto(updatedTheme)
        return updatedTheme
    }

    /**
     * Create the follow-mode toggle action.
     */
    fun viewModeAction(
        carContext: CarContext,
        currentFollowMode: FollowMode,
        defaultMapFollowMode: FollowMode,
        viewMode: ValueMapper
    ): Action {
        // The icon is chosen from defaultMapFollowMode, not from currentFollowMode.
        @DrawableRes val viewModeImage = chooseLocationFollowModeButtonTypeImage(defaultMapFollowMode)
        return Action.Builder()
            .setIcon(
                CarIcon.Builder(
                    IconCompat.createWithResource(carContext, viewModeImage)
                ).build()
            ).setOnClickListener {
                viewMode(
                    updateLocationFollowModeButtonType(
                        currentFollowMode,
                        defaultMapFollowMode
                    )
                )
            }.build()
    }

    /**
     * Create a zoom-in FAB action.
     */
    fun zoomInAction(carContext: CarContext, zoomIn: Supplier): Action {
        // The click goes through DispatchClickListener, which receives zoomIn and a different int
        // argument than zoomOutAction passes.
        return Action.Builder()
            .setIcon(
                CarIcon.Builder(
                    IconCompat.createWithResource(carContext, R.drawable.ic_zoom_in_24)
                ).build()
            ).setOnClickListener(DispatchClickListener(6, zoomIn)).build()
    }

    /**
     * Create a zoom-out FAB action.
     */
    fun zoomOutAction(carContext: CarContext, zoomOut: Supplier): Action {
        // This mirrors zoomInAction with the zoom-out icon, the zoomOut callback and its own int
        // argument to DispatchClickListener.
        return Action.Builder()
            .setIcon(
                CarIcon.Builder(
                    IconCompat.createWithResource(carContext, R.drawable.ic_zoom_out_24)
                ).build()
            ).setOnClickListener(DispatchClickListener(5, zoomOut)).build()
    }
}
