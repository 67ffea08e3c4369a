/*
 * Builds a car-app debug settings screen that shows a list of debug options together with a map,
 * and reads and writes each setting through PreferenceDataSource. The constructor resolves the
 * display strings and the current selection for each option from preferences, then registers the
 * camera controller and a map observer with MapObserverRegistry. onGetTemplate builds the rows
 * through createRadioButtonsTemplate and wraps them in a MapTemplate or a MapWithContentTemplate,
 * depending on what the host supports. The companion's push functions open a
 * SettingsChooseOptionScreen for a result. A true result re-reads the stored preference into the
 * matching selected field and calls invalidate, so the host asks for a fresh template.
 */
package com.belrarix.auto.common

import android.graphics.Rect
import android.location.Location
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Header
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.model.Toggle
import androidx.car.app.navigation.model.MapTemplate
import androidx.car.app.navigation.model.MapWithContentTemplate
import androidx.core.graphics.drawable.IconCompat
import app.remoteconfig.DebugModeCallback
import app.remoteconfig.DispatchClickListener
import app.remoteconfig.EdgeInsets as AreaInfo
import app.remoteconfig.CarMapSurfaceOwner
import app.remoteconfig.SecureTokenStore as MapObserverRegistry
import app.remoteconfig.CarMapObserver as MapSurfaceObserver
import app.remoteconfig.CarMapSurface as SurfaceAttachment
import com.lanvenor.nenativemap.MapChangeListener
import com.lanvenor.nenativemap.SceneError
import com.belrarix.auto.common.util.Colors
import com.belrarix.auto.common.util.PreferenceDataSource
import com.belrarix.auto.common.util.UiHelpers
import java.util.Objects

/**
 * Uses the CarMapSurfaceOwner for its car context, which goes to Screen, and passes it on to the
 * observer registry and to every chooser screen.
 */
class DebugModeScreen(private val neCarMap: CarMapSurfaceOwner) :
    Screen(neCarMap.carContext) {
    private val carCameraController = CarCameraController()
    /**
     * requireNonNull makes construction throw if the car context is null, before any preference is
     * read.
     */
    private val preference = PreferenceDataSource(Objects.requireNonNull(carContext))
    /**
     * Each of these four strings is both a row title and the argument that the matching push
     * function hands to SettingsChooseOptionScreen.
     */
    private val navigationMode = carContext.resources.getString(R.string.text_debug_navigation_mode)
    private val debugMarkers = carContext.resources.getString(R.string.text_debug_markers)
    private val navigationPositionForward =
        carContext.resources.getString(R.string.debug_navigation_position_forward)
    private val navigationBearingTolerance =
        carContext.resources.getString(R.string.debug_navigation_bearing_tolerance)
    /**
     * The values and names arrays are paired by position: the stored preference is a value, and
     * the row shows the name at the same index.
     */
    private val navigationModeValues =
        carContext.resources.getStringArray(R.array.navigation_mode_values_array)
    private val navigationModeNames =
        carContext.resources.getStringArray(R.array.navigation_mode_names_array)
    /**
     * The value stored in preferences is looked up in the values array, and the name at that index
     * becomes the subtitle. For example, if the stored value is the third entry of the values
     * array, the row shows the third name. The stored value must appear in the array, because
     * indexOf gives -1 otherwise and the array access throws.
     */
    private var selectedNavigationMode: String? = navigationModeNames[navigationModeValues.toList()
        .indexOf(preference.navigationMode)]
    /**
     * Matching is exact string equality, so a stored "2.0" is found at index 2, while "2" would
     * not be found at all.
     */
    private val navigationPositionForwardValues = arrayOf("1.0", "1.5", "2.0", "2.5", "3.0", "3.5", "4.0", "4.5", "5.0")
    private val navigationBearingToleranceValues = arrayOf(
        "10.0",
        "15.0",
        "20.0",
        "25.0",
        "30.0",
        "35.0",
        "40.0",
        "45.0",
        "50.0",
        "55.0",
        "60.0",
        "65.0",
        "70.0",
        "75.0",
        "80.0",
        "85.0",
        "90.0"
    )
    /**
     * The lookup returns the same string it searched for, provided it is present. A stored "2.5"
     * gives index 3, and index 3 gives back "2.5". If the value is absent, indexOf gives -1 and
     * construction throws.
     */
    private var selectedNavigationPosition: String? =
        navigationPositionForwardValues[navigationPositionForwardValues.toList()
            .indexOf(preference.navigationPositionForward)]
    /**
     * Same lookup over the bearing list. A stored "30.0" is index 4 of the 17 entries, which run
     * from 10.0 to 90.0 in steps of 5.
     */
    private var selectedNavigationBearingTolerance: String? =
        navigationBearingToleranceValues[navigationBearingToleranceValues.toList()
            .indexOf(preference.navigationBearingTolerance)]

    // Map observer registered together with the camera controller.
    private val mapObserver = object : MapSurfaceObserver {
        override fun getMapChangeListener(): MapChangeListener? {
            return null
        }

        override fun onSceneReady(sceneId: Int, error: SceneError?) {
        }

        override fun onAttached(attachment: SurfaceAttachment) {
            attachment.mapView.mapController

        }

        override fun onDetached(attachment: SurfaceAttachment) {
        }

        override fun onStableAreaChanged(rect: Rect, areaInfo: AreaInfo) {
            super.onStableAreaChanged(rect, areaInfo)
        }

        override fun onVisibleAreaChanged(rect: Rect, areaInfo: AreaInfo, carContext: CarContext) {
            super.onVisibleAreaChanged(rect, areaInfo, carContext)
        }

        override fun onnCurrentLocationUpdated(location: Location, context: CarContext) {
            super.onnCurrentLocationUpdated(location, context)
        }
    }

    init {
        // Both observers are added to the registry before observeLifecycle is called, so both are
        // already in the list when observation starts.
        val registry = MapObserverRegistry(this, neCarMap)
        registry.observers.addAll(arrayOf<MapSurfaceObserver>(carCameraController, mapObserver))
        registry.observeLifecycle()
    }

    /**
     * Builds one tinted, clickable option row. A null subtitle leaves the row without a text line,
     * as with the location test row.
     */
    private fun addSettingsOption(
        title: String, subtitle: String?, iconId: Int,
        onClick: () -> Unit
    ): Row {
        val builder = Row.Builder()
            .setTitle(title)
        if (subtitle != null) {
            builder.addText(subtitle)
        }
        builder.setImage(
            CarIcon.Builder(
                IconCompat.createWithResource(
                    carContext,
                    iconId
                )
            )
                .setTint(Colors.POI_ICON_COLOR)
                .build()
        )
            .setOnClickListener(DispatchClickListener(1, onClick))
        return builder.build()
    }

    /** The screen's action of that DebugModeCallback index. */
    @Suppress("UNCHECKED_CAST")
    private fun callback(index: Int) = DebugModeCallback(this, index) as () -> Unit

    private fun createHeader(): Header {
        return Header.Builder()
            .setStartHeaderAction(Action.BACK)
            .setTitle(carContext.getString(R.string.text_debug_mode)).build()
    }

    /**
     * Rows are added only while the debug setting is on. When it is off, the template holds an
     * empty list with just the header. The row order is debug toggle, navigation mode, markers,
     * position forward, bearing tolerance, location test.
     */
    private fun createRadioButtonsTemplate(): ListTemplate {

        val listBuilder = ItemList.Builder()

        if (preference.isDebugSettingEnabled) {
            // The debug toggle appears only when the setting is already on, so a user can only
            // switch it off here, and applyDebugModeChange then pops the screen.
            val debugModeRowBuilder = Row.Builder()
                .setTitle(carContext.resources.getString(R.string.text_debug_mode))
                .setImage(
                    CarIcon.Builder(
                        IconCompat.createWithResource(
                            carContext,
                            R.drawable.debug_icon
                        )
                    ).setTint(Colors.POI_ICON_COLOR)
                        .build(),
                ).setToggle(
                    Toggle.Builder { isChecked -> applyDebugModeChange(this, isChecked) }
                        .setChecked(preference.isDebugSettingEnabled).build()
                )

            listBuilder.addItem(debugModeRowBuilder.build())

            listBuilder.addItem(
                addSettingsOption(
                    navigationMode, selectedNavigationMode,
                    R.drawable.ic_navigation_24,
                    callback(0)
                )
            )

            // The marker toggle writes only the marker preference and does not call invalidate.
            // The host keeps the toggle's own checked state.
            val debugMarkerRowBuilder = Row.Builder()
                .setTitle(debugMarkers)
                .setImage(
                    CarIcon.Builder(
                        IconCompat.createWithResource(
                            carContext,
                            R.drawable.ic_navigation_24
                        )
                    ).setTint(Colors.POI_ICON_COLOR)
                        .build(),
                ).setToggle(
                    Toggle.Builder { isChecked -> setDebugMarkerEnabled(this, isChecked) }
                        .setChecked(preference.isShowDebugMarker).build()
                )

            listBuilder.addItem(debugMarkerRowBuilder.build())

            listBuilder.addItem(
                addSettingsOption(
                    navigationPositionForward, selectedNavigationPosition,
                    R.drawable.ic_navigation_accuracy,
                    callback(1)
                )
            )

            listBuilder.addItem(
                addSettingsOption(
                    navigationBearingTolerance, selectedNavigationBearingTolerance,
                    R.drawable.ic_navigation_accuracy,
                    callback(2)
                )
            )

            // The lambda captures the list builder and this screen and passes both to
            // openDebugLocation when the row is clicked.
            listBuilder.addItem(
                addSettingsOption(
                    "location test", null,
                    R.drawable.ic_location_pin_24,
                    { openDebugLocation(listBuilder, this) }
                )
            )

        }
        return ListTemplate.Builder()
            .setHeader(createHeader())
            .setSingleList(listBuilder.build())
            .build()
    }


    /**
     * Runs again after every invalidate, so each call rebuilds the rows from the current selected
     * fields.
     */
    override fun onGetTemplate(): Template {

        // add map controller
        val mapController = UiHelpers.createMapController(carContext, false,
            callback(4),
            callback(3)
        )

        val listTemplate = createRadioButtonsTemplate()

        // If the host only supports small MapTemplates, return a template with a map controller.
        // check supportOnlyMapTemplate feature
        if (UiHelpers.isSupportOnlyMapTemplate(carContext)) {
            // On hosts that support only MapTemplate, the list is moved into the map template as
            // its item list, and the header is set there again.
            val mapTemplateBuilder =
                MapTemplate.Builder()

            // createRadioButtonsTemplate always calls setSingleList, so singleList is non-null
            // here even when the list is empty.
            mapTemplateBuilder.setItemList(listTemplate.singleList!!)
            mapTemplateBuilder.setHeader(createHeader())
            mapTemplateBuilder.setMapController(mapController)

            return mapTemplateBuilder.build()
        }
        // If the host supports full MapWithContentTemplate, return a template with a map controller
        // in the background and a list as overlay.
        val mapWithContentTemplateBuilder =
            MapWithContentTemplate.Builder()
                .setContentTemplate(listTemplate)
                .setMapController(mapController)
                .build()

        return mapWithContentTemplateBuilder
    }

    companion object {

        /**
         * Only a result equal to true refreshes the field. Null, false or any other value leaves
         * the subtitle as it was. The stored value must still be one of the array entries, or the
         * lookup throws.
         */
        private fun handleNavigationModeResult(screen: DebugModeScreen, result: Any?) {
            if (result == true) {
                screen.selectedNavigationMode =
                    screen.navigationModeNames[screen.navigationModeValues.toList().indexOf(
                        screen.preference.navigationMode
                    )]
                screen.invalidate()
            }
        }

        /**
         * Same refresh as for navigation mode, applied to the position-forward value.
         */
        private fun handlePositionForwardResult(screen: DebugModeScreen, result: Any?) {
            if (result == true) {
                screen.selectedNavigationPosition =
                    screen.navigationPositionForwardValues[screen.navigationPositionForwardValues.toList().indexOf(
                        screen.preference.navigationPositionForward
                    )]
                screen.invalidate()
            }
        }

        /**
         * Same refresh again, this time for the bearing tolerance.
         */
        private fun handleBearingToleranceResult(screen: DebugModeScreen, result: Any?) {
            if (result == true) {
                screen.selectedNavigationBearingTolerance =
                    screen.navigationBearingToleranceValues[screen.navigationBearingToleranceValues.toList().indexOf(
                        screen.preference.navigationBearingTolerance
                    )]
                screen.invalidate()
            }
        }

        private fun invokeClickAction(action: () -> Unit) {
            action.invoke()
        }

        private fun setDebugMarkerEnabled(screen: DebugModeScreen, isChecked: Boolean) {
            screen.preference.isShowDebugMarker = isChecked
        }

        /**
         * Turning debug mode on or off sets the marker flag to the same state and resets the other
         * three settings. Navigation mode becomes "none", position forward becomes the preference
         * default, and bearing tolerance becomes "30.0", which is an entry of the bearing list.
         */
        private fun applyDebugModeChange(screen: DebugModeScreen, isChecked: Boolean) {
            screen.preference.isDebugSettingEnabled = isChecked
            screen.preference.isShowDebugMarker = isChecked
            screen.preference.navigationMode = "none"
            screen.preference.navigationPositionForward = screen.preference.defaultNavigationPositionForward
            screen.preference.navigationBearingTolerance = "30.0"
            // The screen is popped rather than invalidated, so its selected fields are never shown
            // with the reset values.
            screen.screenManager.pop()
        }

        @JvmStatic
        fun pushNavigationModeChooser(screen: DebugModeScreen) {
            // The handler receives this screen explicitly, so the refresh updates the same
            // instance that pushed the chooser.
            screen.screenManager.pushForResult(
                SettingsChooseOptionScreen(screen.navigationMode, screen.neCarMap),
                { result -> handleNavigationModeResult(screen, result) }
            )
        }

        @JvmStatic
        fun pushPositionForwardChooser(screen: DebugModeScreen) {
            screen.screenManager.pushForResult(
                SettingsChooseOptionScreen(screen.navigationPositionForward, screen.neCarMap),
                { result -> handlePositionForwardResult(screen, result) }
            )
        }

        @JvmStatic
        fun pushBearingToleranceChooser(screen: DebugModeScreen) {
            screen.screenManager.pushForResult(
                SettingsChooseOptionScreen(screen.navigationBearingTolerance, screen.neCarMap),
                { result -> handleBearingToleranceResult(screen, result) }
            )
        }

        @JvmStatic
        fun openDebugLocation(listBuilder: ItemList.Builder, screen: DebugModeScreen) {
            // Targets an activity by its class name inside this app's own package.
            // FLAG_ACTIVITY_NEW_TASK is added because the start comes from the car context rather
            // than from an activity.
            val intent = android.content.Intent()
                .setClassName(
                    screen.carContext.packageName,
                    "com.belrarix.offlinemapnavigationtracker.automotive.debug.DebugLocationActivity"
                )
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            // Any exception from startActivity, for example when no such activity exists, is
            // caught here and turned into a short toast instead of a crash.
            val failure = runCatching { screen.carContext.startActivity(intent) }.exceptionOrNull()
            if (failure != null) {
                androidx.car.app.CarToast.makeText(
                    screen.carContext,
                    "Debug location screen not available",
                    androidx.car.app.CarToast.LENGTH_SHORT
                ).show()
            }
        }

        @JvmStatic
        fun zoomIn(screen: DebugModeScreen) {
            // Delegates to the camera controller created for this screen, which is the same
            // instance registered as a map observer in init.
            screen.carCameraController.zoomInAction()
        }

        @JvmStatic
        fun zoomOut(screen: DebugModeScreen) {
            screen.carCameraController.zoomOutAction()
        }
    }
}
