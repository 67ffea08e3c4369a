/*
 * Shows one settings choice list over a car map screen, picking which preference to edit by
 * matching the `name` string against resource titles. On each `onGetTemplate`, the stored value
 * and the option names and values for that preference are loaded again. The list is then built
 * either as a `MapTemplate` with clickable radio-icon rows or as a `MapWithContentTemplate`
 * wrapping a selectable `ListTemplate`. Both paths, and the junction view toggles, write through
 * `updatePrefData`, which invalidates the screen, stores the value in `PreferenceDataSource` and,
 * for map appearance or style, applies it to the map controller captured by `mapObserver`.
 * `preferenceUpdated` records that a write happened and is handed back as the screen result on
 * back press.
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
import app.remoteconfig.ToggleCheckListener
import androidx.car.app.navigation.model.MapTemplate
import androidx.car.app.navigation.model.MapWithContentTemplate
import androidx.core.graphics.drawable.IconCompat
import com.lanvenor.nenativemap.MapChangeListener
import com.lanvenor.nenativemap.MapController
import com.lanvenor.nenativemap.MapView
import com.lanvenor.nenativemap.SceneError
import com.belrarix.auto.common.util.Colors
import com.belrarix.auto.common.util.OnBackPressedCallback
import com.belrarix.auto.common.util.PreferenceDataSource
import com.belrarix.auto.common.util.UiHelpers
import androidx.lifecycle.LifecycleOwner
import app.remoteconfig.CarMapSurfaceOwner
import app.remoteconfig.SecureTokenStore
import app.remoteconfig.JvManager
import androidx.lifecycle.DefaultLifecycleObserver
import app.remoteconfig.CarMapObserver as MapSurfaceObserver
import app.remoteconfig.CarMapSurface as MapSurfaceHolder
import app.remoteconfig.EdgeInsets as ElasticAnimator

class SettingsChooseOptionScreen(
    private val name : String, mapSurface: CarMapSurfaceOwner) :
    Screen(mapSurface.carContext), DefaultLifecycleObserver, OnBackPressedCallback.Callback {

    /**
     * `mapView` and `mapController` stay null until `mapObserver.onAttached` runs; until then
     * `updatePrefData` and `updateTheme` skip changing the map.
     */
    private var mapView: MapView? = null
    /**
     * Set to true by every `updatePrefData` call and never set back to false, so choosing a value
     * and then choosing the old one again still reports true on back.
     */
    private var preferenceUpdated = false
    /**
     * Added as a map surface observer in `init`; its zoom actions back the zoom buttons of the map
     * controller built in `onGetTemplate`.
     */
    private val carCameraController: CarCameraController = CarCameraController()

    /**
     * Filled by `onGetTemplate` for the current `name`; a row index into `optionsName` is used
     * directly as an index into `optionsValue`, so the two arrays must line up one to one.
     */
    private var optionsName : Array<String>? = null
    private var mapController: MapController? = null
    private lateinit var optionsValue : Array<String>
    private val preference = PreferenceDataSource(carContext)
    /**
     * Kept as a string so it can be compared with `optionsValue` entries; the map style preference
     * is an Int and is turned into a string first.
     */
    private var selectedPreferenceValue : String? = null
    /**
     * Ordered small, regular, large; `createListItems` picks an icon by the row index of the map
     * appearance options, so this order must follow `map_appearance_names_array`.
     */
    private var mapAppearanceIconArray: Array<CarIcon> = arrayOf(
        CarIcon.Builder(
            IconCompat.createWithResource(
                carContext,
                R.drawable.map_appearance_small
            )
        )
            .build(),
        CarIcon.Builder(
            IconCompat.createWithResource(
                carContext,
                R.drawable.map_appearance_regular
            )
        )
            .build(),
        CarIcon.Builder(
            IconCompat.createWithResource(
                carContext,
                R.drawable.map_appearance_large
            )
        )
            .build()
    )

    /**
     * Day and night icons alternate (day, night, day, night) so the light and dark filters keep
     * indices 0 and 2 or 1 and 3. These are the same positions kept from `mapThemeOptionNames` and
     * `mapThemeOptionValues`, so icons, names and values stay aligned.
     */
    private var mapStyleIconArray: Array<CarIcon> = arrayOf(
        CarIcon.Builder(
            IconCompat.createWithResource(
                carContext,
                R.drawable.theme_day_one
            )
        )
            .build(),
        CarIcon.Builder(
            IconCompat.createWithResource(
                carContext,
                R.drawable.theme_night_one
            )
        )
            .build(),
        CarIcon.Builder(
            IconCompat.createWithResource(
                carContext,
                R.drawable.theme_day_two
            )
        )
            .build(),
        CarIcon.Builder(
            IconCompat.createWithResource(
                carContext,
                R.drawable.theme_night_two
            )
        )
            .build()
    )
    /**
     * Read alongside `mapThemeOptionValues` by index, so the resource array is expected to list
     * four names in the same day/night order.
     */
    private val mapThemeOptionNames = carContext.resources.getStringArray(R.array.map_theme_name)
    private val mapThemeOptionValues =
        arrayOf("1", "2", "3", "4")

    /**
     * The unchecked and checked radio icons (with `mRadioButtonSelectedIcon`) are used only on the
     * `MapTemplate` path, where the list has no built-in selection mark.
     */
    private var mRadioButtonIcon: CarIcon = CarIcon.Builder(
        IconCompat.createWithResource(
            carContext,
            R.drawable.ic_radio_button_unchecked
        )
    )
        .build()
    private var mRadioButtonSelectedIcon: CarIcon = CarIcon.Builder(
        IconCompat.createWithResource(
            carContext,
            R.drawable.ic_radio_button_checked
        )
    )
        .build()

    /**
     * Lazy, so the callback is created with `this` when `init` first reads it.
     */
    private val mOnBackPressedCallback: OnBackPressedCallback by lazy { OnBackPressedCallback(carContext, this) }

    /**
     * Captures the map view and its controller when the surface attaches; the other callbacks do
     * nothing or call the interface defaults.
     */
    private val mapObserver = object : MapSurfaceObserver {
        override fun onAttached(owner: MapSurfaceHolder) {
            mapView = owner.mapView
            // If the view or its controller is null, the previously stored `mapController` is
            // kept.
            mapView?.mapController?.let { cntrl ->
                mapController = cntrl
            }
        }
        override fun onDetached(owner: MapSurfaceHolder) {}
        override fun getMapChangeListener(): MapChangeListener? = null
        override fun onSceneReady(sceneId: Int, error: SceneError) {}
        override fun onStableAreaChanged(stableArea: Rect, elasticAnimator: ElasticAnimator) {
            super.onStableAreaChanged(stableArea, elasticAnimator)
        }
        override fun onVisibleAreaChanged(visibleArea: Rect, elasticAnimator: ElasticAnimator, context: CarContext) {
            super.onVisibleAreaChanged(visibleArea, elasticAnimator, context)
        }
        override fun onnCurrentLocationUpdated(location: Location, context: CarContext) {
            super.onnCurrentLocationUpdated(location, context)
        }
    }

    init {
        // Both observers are added to `ky`'s list before `observeLifecycle` is called.
        val ky = SecureTokenStore(this, mapSurface)
        val mws = arrayOf<MapSurfaceObserver>(carCameraController, mapObserver)
        ky.observers.addAll(mws)
        ky.observeLifecycle()
        // Registered once; the screen's lifecycle adds it again on every start.
        carContext.onBackPressedDispatcher.addCallback(this, mOnBackPressedCallback)
    }

    /**
     * Options and the selected value are re-read on every call, so after `updatePrefData`
     * invalidates the screen, the next template shows the newly stored choice.
     */
    override fun onGetTemplate(): Template {
        if (name == carContext.resources.getString(R.string.text_gpsReliability_settings)) {
            selectedPreferenceValue = preference.gpsReliabilityValue
            optionsName = carContext.resources.getStringArray(R.array.gps_reliability_names_array)
            optionsValue = carContext.resources.getStringArray(R.array.gps_reliability_values_array)
        } else if ((name == carContext.resources.getString(R.string.text_navigationAccuracy_settings))){
            selectedPreferenceValue = preference.navigationAccuracy
            optionsName = carContext.resources.getStringArray(R.array.navigation_accuracy_names_array)
            optionsValue = carContext.resources.getStringArray(R.array.navigation_accuracy_values_array)
        } else if ((name == carContext.resources.getString(R.string.text_mapAppearance_settings))){
            selectedPreferenceValue = preference.mapAppearanceValue
            optionsName = carContext.resources.getStringArray(R.array.map_appearance_names_array)
            optionsValue = carContext.resources.getStringArray(R.array.map_appearance_values_array)
        } else if ((name == carContext.resources.getString(R.string.text_mapStyle_settings))){
            // Only two of the four themes are offered for the current mode. For example, in light
            // mode the names at 0 and 2 and values "1" and "3" are kept, while in dark mode 1 and
            // 3 with "2" and "4" are kept.
            val mapTheme = if (carContext.isDarkMode) {
                mapThemeOptionNames.filterIndexed { index, _ ->
                    index == 1 || index == 3 }.toTypedArray()
            } else {
                mapThemeOptionNames.filterIndexed { index, _ ->
                    index == 0 || index == 2 }.toTypedArray()
            }
            val mapThemeValue = if (carContext.isDarkMode) {
                mapThemeOptionValues.filterIndexed { index, _ ->
                    index == 1 || index == 3 }.toTypedArray()
            } else {
                mapThemeOptionValues.filterIndexed { index, _ ->
                    index == 0 || index == 2 }.toTypedArray()
            }

            // The stored style is 1 to 4 (see `updatePrefData`), so its string form matches one of
            // the filtered values when it belongs to the current mode.
            selectedPreferenceValue = preference.mapThemePreferenceAuto.toString()
            optionsName = mapTheme
            optionsValue = mapThemeValue
        } else if (name == carContext.resources.getString(R.string.text_debug_navigation_mode)) {
            selectedPreferenceValue = preference.navigationMode
            optionsName = carContext.resources.getStringArray(R.array.navigation_mode_names_array)
            optionsValue = carContext.resources.getStringArray(R.array.navigation_mode_values_array)
        } else if (name == carContext.resources.getString(R.string.debug_navigation_position_forward)) {
            // Names and values are the same array, so the shown text is exactly the string that
            // gets stored.
            val options : Array<String> = arrayOf("1.0","1.5","2.0","2.5","3.0","3.5","4.0","4.5","5.0")
            selectedPreferenceValue = preference.navigationPositionForward
            optionsName = options
            optionsValue = options
        } else if (name == carContext.resources.getString(R.string.debug_navigation_bearing_tolerance)) {
            val options : Array<String> = arrayOf("10.0","15.0","20.0","25.0","30.0","35.0","40.0","45.0","50.0","55.0","60.0","65.0","70.0",
                "75.0","80.0","85.0","90.0")
            selectedPreferenceValue = preference.navigationBearingTolerance
            optionsName = options
            optionsValue = options
        }

        // No branch above handles this name, so for the junction view screen `optionsName` and
        // `optionsValue` are not set here and are not read on that path.
        val junctionViewScreenName = carContext.resources.getString(R.string.junction_view_settings)
        var itemList: ItemList

        // This local value, built by `UiHelpers` from the two zoom lambdas, shadows the
        // `mapController` field; the template gets this one, while `updatePrefData` and
        // `updateTheme` use the field.
        val mapController = UiHelpers.createMapController(carContext, false,
            { carCameraController.zoomInAction() }, { carCameraController.zoomOutAction() })

        // Hosts that support only `MapTemplate` get rows with click listeners and radio icons; the
        // others get a `ListTemplate` whose selection is shown through `setSelectedIndex`.
        return if (UiHelpers.isSupportOnlyMapTemplate(carContext)) {
            val builder = MapTemplate.Builder()
            if (name == junctionViewScreenName) {
                itemList = getJunctionViewItemList()
            } else {
                // A null `optionsName` produces an empty list.
                itemList = ItemList.Builder().let { builder1 ->
                    optionsName?.forEachIndexed { index, option ->
                        Row.Builder().let { rowBuilder ->
                            rowBuilder.setTitle(option)
                            rowBuilder.setOnClickListener { onTemplateOptionClicked(index) }
                            // For example, with stored "3" and `optionsValue` ["1", "3"], only the
                            // second row gets the checked icon.
                            if (selectedPreferenceValue == optionsValue[index]) {
                                rowBuilder.setImage(mRadioButtonSelectedIcon)
                            } else {
                                rowBuilder.setImage(mRadioButtonIcon)
                            }
                            builder1.addItem(rowBuilder.build())
                        }
                    }
                    builder1.build()
                }
            }
            builder.setItemList(itemList)
            builder.setHeader(createHeader())
            builder.setMapController(mapController)
            builder.build()
        } else {
            // Option rows here come from `createListItems`, which adds theme and appearance images
            // and uses list selection instead of radio icons.
            val builder = MapWithContentTemplate.Builder()
            itemList = if (name == junctionViewScreenName) {
                getJunctionViewItemList()
            } else {
                createListItems()
            }
            builder.setContentTemplate(ListTemplate.Builder().setHeader(createHeader()).setSingleList(itemList).build())
            builder.setMapController(mapController)
            builder.build()
        }
    }

    private fun createListItems(): ItemList {
        val builder = ItemList.Builder()
        var mapStyle: Array<CarIcon> = mapStyleIconArray // Declare a variable to hold the result

        if (carContext.isDarkMode) {
            // Filter for dark mode (keeping items at index 1 and 3)
            mapStyle = mapStyle.filterIndexed { index, _ -> index == 1 || index == 3 }.toTypedArray()
        } else {
            // Filter for light mode (keeping items at index 0 and 2)
            mapStyle = mapStyle.filterIndexed { index, _ -> index == 0 || index == 2 }.toTypedArray()
        }
        // Images are added only for the map style and map appearance screens; other settings get
        // title-only rows.
        optionsName?.forEachIndexed { index, option ->
            Row.Builder().let { rowBuilder ->
                rowBuilder.setTitle(option)
                if (name == carContext.resources.getString(R.string.text_mapStyle_settings)){
                    // After filtering, `mapStyle` holds two icons, one for each of the two theme
                    // options built in `onGetTemplate`.
                    rowBuilder.setImage(mapStyle[index], Row.IMAGE_TYPE_LARGE)
                } else if (name == carContext.resources.getString(R.string.text_mapAppearance_settings)){
                    rowBuilder.setImage(mapAppearanceIconArray[index], Row.IMAGE_TYPE_LARGE)
                }
                builder.addItem(rowBuilder.build())
                // If no value matches the stored one, no selected index is set.
                if (selectedPreferenceValue == optionsValue[index]) {
                    builder.setSelectedIndex(index)
                }
                // The same listener is set on each pass; the last one set is the one used, and all
                // of them behave the same.
                builder.setOnSelectedListener { selectedIndex -> onListOptionSelected(selectedIndex) }
            }
        }
        return builder.build()
    }

    private fun createHeader(): Header {
        val builder = Header.Builder()
        builder.setStartHeaderAction(Action.BACK).setTitle(name)
        return builder.build()
    }

    /**
     * Tapping the row that already matches the stored value does nothing, so neither the
     * preference nor `preferenceUpdated` changes.
     */
    private fun onTemplateOptionClicked(index: Int) {
        if (selectedPreferenceValue != optionsValue[index]) {
            updatePrefData(name, optionsValue[index])
        }
    }

    /**
     * Selection callback for the `ListTemplate` path; it applies the same unchanged-value check as
     * `onTemplateOptionClicked`.
     */
    fun onListOptionSelected(index: Int) {
        if (selectedPreferenceValue != optionsValue[index]) {
            updatePrefData(name, optionsValue[index])
        }
    }

    /**
     * The continuing road row and the status row are added only while junction view is enabled, so
     * toggling it changes how many rows the list has.
     */
    private fun getJunctionViewItemList(): ItemList {
        val jvHeaderTitle: String
        val itemListBuilder = ItemList.Builder()

        // Enable junction view row
        Row.Builder().let {rowBuilder ->
            val enableJunctionViewLabel = carContext.resources.getString(R.string.text_enable_jv)
            rowBuilder.setTitle(enableJunctionViewLabel)
            rowBuilder.setImage(CarIcon.Builder(
                IconCompat.createWithResource(
                    carContext,
                    com.gartelor.services.android.navigation.ui.v5.R.drawable.ic_junction_view
                )
            ).build())
            // The row label is passed to `ToggleCheckListener` and later comes back as the key for
            // `updatePrefData`, so it must equal the `R.string.text_enable_jv` string matched
            // there.
            rowBuilder.setToggle(Toggle.Builder(ToggleCheckListener(this, enableJunctionViewLabel, 1))
                .setChecked(preference.isJunctionViewEnabled).build())
            itemListBuilder.addItem(rowBuilder.build())
        }

        // Enable continuing road row
        if (preference.isJunctionViewEnabled) {
            Row.Builder().let {rowBuilder ->
                val enableContinuingLabel = carContext.resources.getString(R.string.text__jv_enable_continuing_road)
                rowBuilder.setTitle(enableContinuingLabel)
                rowBuilder.setImage(CarIcon.Builder(
                    IconCompat.createWithResource(
                        carContext,
                        com.gartelor.services.android.navigation.ui.v5.R.drawable.ic_junction_view_continue
                    )
                ).build())
                rowBuilder.setToggle(Toggle.Builder(ToggleCheckListener(this, enableContinuingLabel, 0))
                    .setChecked(preference.jvEnabledContinuingRoad).build())
                itemListBuilder.addItem(rowBuilder.build())

                // The status row's title is `JvManager`'s status cast to `String`; it carries no
                // click action or toggle.
                jvHeaderTitle = JvManager.getInstance().status as String
                Row.Builder().let { iconBuilder ->
                    iconBuilder.setTitle(jvHeaderTitle)
                    iconBuilder.setImage(
                        CarIcon.Builder(
                            IconCompat.createWithResource(
                                carContext,
                                R.drawable.ic_information
                            )
                        ).setTint(Colors.POI_ICON_COLOR).build()
                    )
                    itemListBuilder.addItem(iconBuilder.build())
                }
            }
        }
        return itemListBuilder.build()
    }

    companion object {
        /** The continuing-road toggle's change (ToggleCheckListener kind 0). */
        @JvmStatic
        fun onContinuingRoadToggled(screen: SettingsChooseOptionScreen, key: String, isChecked: Boolean) {
            // `isChecked` becomes "true" or "false", which `updatePrefData` compares with "true"
            // for the junction view keys.
            screen.updatePrefData(key, isChecked.toString())
        }

        /** The junction view toggle's change (ToggleCheckListener kind 1). */
        @JvmStatic
        fun onJunctionViewToggled(screen: SettingsChooseOptionScreen, key: String, isChecked: Boolean) {
            screen.updatePrefData(key, isChecked.toString())
            // Any change to the junction view toggle also clears continuing road, so the row shows
            // unchecked when junction view is next enabled.
            screen.preference.jvEnabledContinuingRoad = false
            // Invalidated again after the continuing road write, so the rebuilt list reflects both
            // values.
            screen.invalidate()
        }
    }

    /**
     * `invalidate` only asks the host for a new template, so calling it before the writes below
     * still leads to a template built from the new values. A key that matches no branch still
     * invalidates and sets `preferenceUpdated`.
     */
    private fun updatePrefData(prefKey: String, prefValue: String) {
        invalidate()
        preferenceUpdated = true
        when (prefKey) {
            carContext.resources.getString(R.string.text_gpsReliability_settings) -> {
                preference.gpsReliabilityValue = prefValue
            }
            carContext.resources.getString(R.string.text_navigationAccuracy_settings) -> {
                preference.navigationAccuracy = prefValue
            }
            carContext.resources.getString(R.string.text_mapAppearance_settings) -> {
                preference.mapAppearanceValue = prefValue
                if (mapController != null && mapView != null) {
                    // Pixel scale is applied at once so the map behind the list reflects the new
                    // appearance.
                    UiHelpers.setMapPixelScale(mapView!!, mapController!!, preference.mapAppearanceValue)
                }
            }
            carContext.resources.getString(R.string.text_mapStyle_settings) -> {
                // The stored theme always belongs to the current mode. For example, choosing "3"
                // in dark mode stores 4, and choosing "2" in light mode stores 1.
                val navigationMode = getThemeType(prefValue)
                var themeValue = when (navigationMode) {
                    1 -> if (carContext.isDarkMode) 2 else 1
                    2 -> if (carContext.isDarkMode) 2 else 1
                    3 -> if (carContext.isDarkMode) 4 else 3
                    4 -> if (carContext.isDarkMode) 4 else 3
                    else -> 3
                }
                // The style is applied to the map before the value is stored; with no controller
                // yet, only the preference changes.
                mapController?.setMapTheme(UiHelpers.getMapStyle(themeValue))
                preference.mapThemePreferenceAuto = themeValue
            }
            carContext.resources.getString(R.string.text_debug_navigation_mode) -> {
                preference.navigationMode = prefValue
            }
            carContext.resources.getString(R.string.debug_navigation_position_forward) -> {
                preference.navigationPositionForward = prefValue
            }
            carContext.resources.getString(R.string.debug_navigation_bearing_tolerance) -> {
                preference.navigationBearingTolerance = prefValue
            }
            carContext.resources.getString(R.string.text_enable_jv) -> {
                // Toggle values arrive as "true" or "false", so any other string stores false.
                preference.isJunctionViewEnabled = prefValue == "true"
            }
            carContext.resources.getString(R.string.text__jv_enable_continuing_road) -> {
                preference.jvEnabledContinuingRoad = prefValue == "true"
            }
        }
    }

    /**
     * The theme comes from `UiHelpers.updateMapTheme` for the given mode. Without a captured map
     * controller, nothing happens, not even an invalidate.
     */
    fun updateTheme(isDarkTheme: Boolean) {
        if (mapController != null) {
            val themeValue = UiHelpers.updateMapTheme(isDarkTheme, carContext)
            mapController!!.setMapTheme(UiHelpers.getMapStyle(themeValue))
            invalidate()
        }
    }

    /**
     * Any string other than "1" to "4" maps to 3.
     */
    private fun getThemeType(selectedIndex: String): Int {
        return when (selectedIndex) {
            "1" -> 1
            "2" -> 2
            "3" -> 3
            "4" -> 4
            else -> {3}
        }
    }

    /**
     * These lifecycle callbacks are all empty.
     */
    override fun onCreate(owner: LifecycleOwner) {
    }
    override fun onStart(owner: LifecycleOwner) {
    }
    override fun onResume(owner: LifecycleOwner) {
    }
    override fun onPause(owner: LifecycleOwner) {
    }
    override fun onStop(owner: LifecycleOwner) {
    }
    override fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * Returns whether any preference was written while the screen was open.
     */
    override fun onBackPressed() {
        setResult(preferenceUpdated)
    }

}
