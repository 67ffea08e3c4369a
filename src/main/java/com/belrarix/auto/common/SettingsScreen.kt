/*
 * Builds the car settings screen: a list of tinted rows that open sub-screens for debug mode,
 * route options, GPS reliability, navigation accuracy, map appearance, map style, junction view
 * and an info/about entry. Three rows show the current choice as a display name looked up from a
 * stored preference value. When their chooser screen returns true, that label is recomputed and
 * invalidate() asks the host to rebuild the template. onGetTemplate wraps the same rows in a
 * MapTemplate, a MapWithContentTemplate or a plain ListTemplate. Construction binds the camera
 * controller and a map observer to the car map lifecycle.
 */
package com.belrarix.auto.common

import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.CarIcon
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
import com.belrarix.auto.common.util.Colors
import com.belrarix.auto.common.util.PreferenceDataSource
import com.belrarix.auto.common.util.UiHelpers
import com.belrarix.auto.common.util.createDebugEnableTapListener
import app.remoteconfig.SecureTokenStore as CarMapLifecycleBinder
import app.remoteconfig.CarMapObserver
import app.remoteconfig.DispatchClickListener
import app.remoteconfig.ScreenClickListener
import app.remoteconfig.CarMapSurfaceOwner
import app.remoteconfig.CarMapSurface as MapSurfaceHolder

class SettingsScreen(private val neCarMap: CarMapSurfaceOwner) : Screen(neCarMap.carContext) {

    /**
     * Read together with isGms to choose the info row's title and click handler and the template
     * shape in onGetTemplate.
     */
    var isJio: Boolean = false
        private set

    /**
     * Supplies the zoom-in and zoom-out actions for the map controller and is also registered as a
     * map observer in init.
     */
    private val carCameraController = CarCameraController()

    private val preference = PreferenceDataSource(carContext)

    private val gpsReliability = carContext.resources.getString(R.string.text_gpsReliability_settings)
    private val navigationAccuracy = carContext.resources.getString(R.string.text_navigationAccuracy_settings)
    private val mapAppearance = carContext.resources.getString(R.string.text_mapAppearance_settings)

    private val gpsReliabilityValues = carContext.resources.getStringArray(R.array.gps_reliability_values_array)
    private val gpsReliabilityNames = carContext.resources.getStringArray(R.array.gps_reliability_names_array)
    /**
     * Maps the stored value to its display name by position. The values and names arrays must be
     * parallel, and the stored value must be in the values array. For values ["a","b"], a stored
     * "b" gives index 1, so the label is names[1]. A value that is not found gives index -1, and
     * the lookup throws.
     */
    private var gpsReliabilitySelected =
        gpsReliabilityNames[listOf(*gpsReliabilityValues).indexOf(preference.gpsReliabilityValue)]

    private val navigationAccuracyValues = carContext.resources.getStringArray(R.array.navigation_accuracy_values_array)
    private val navigationAccuracyNames = carContext.resources.getStringArray(R.array.navigation_accuracy_names_array)
    private var navigationAccuracySelected =
        navigationAccuracyNames[listOf(*navigationAccuracyValues).indexOf(preference.navigationAccuracy)]

    private val mapAppearanceValues = carContext.resources.getStringArray(R.array.map_appearance_values_array)
    private val mapAppearanceNames = carContext.resources.getStringArray(R.array.map_appearance_names_array)
    private var mapAppearanceSelected =
        mapAppearanceNames[listOf(*mapAppearanceValues).indexOf(preference.mapAppearanceValue)]

    private val junctionViewTitle = carContext.resources.getString(R.string.junction_view_settings)

    /**
     * Fixed at true, so every `isGms || isJio` check in this class is true.
     */
    val isGms: Boolean = true

    /**
     * Registered with the camera controller in init. Its detach and scene-ready callbacks do
     * nothing, and it supplies no map change listener.
     */
    private val mapObserver = object : CarMapObserver {
        override fun onAttached(mapSurface: MapSurfaceHolder) {
            mapSurface.mapView.mapController
        }

        override fun onDetached(mapSurface: MapSurfaceHolder) {}
        override fun onSceneReady(sceneId: Int, sceneError: SceneError?) {}
        override fun getMapChangeListener(): MapChangeListener? = null
    }

    init {
        // Registers the camera controller and the map observer with the car map lifecycle.
        val mapBinder = CarMapLifecycleBinder(this, neCarMap)
        // The observers are added to the binder before observeLifecycle() is called.
        mapBinder.observers.addAll(arrayOf<CarMapObserver>(carCameraController, mapObserver))
        mapBinder.observeLifecycle()
    }

    /**
     * Called once per onGetTemplate call. The rows therefore reflect the current label fields and
     * the current debug flag. Row order is fixed: optional debug, route, the three choosers, map
     * style, junction view, then info.
     */
    private fun createRadioButtonsTemplate(): ListTemplate {
        val itemListBuilder = ItemList.Builder()

        // The debug row appears only while the stored flag is set. The info row's debug-enable tap
        // listener calls invalidate(), which rebuilds this list.
        if (preference.isDebugSettingEnabled) {
            itemListBuilder.addItem(
                addSettingsOption(
                    title = carContext.resources.getString(R.string.text_debug_mode),
                    additionalText = carContext.resources.getString(R.string.label_enabled),
                    imageRes = R.drawable.debug_icon,
                    onClickAction = { screenManager.push(DebugModeScreen(neCarMap)) }
                )
            )
        }

        itemListBuilder.addItem(
            addSettingsOption(
                title = carContext.resources.getString(R.string.text_route_settings),
                imageRes = R.drawable.ic_route_setting,
                onClickAction = { screenManager.push(DrivingOptionsScreen(neCarMap)) }
            )
        )

        itemListBuilder.addItem(
            addSettingsOption(
                title = gpsReliability,
                additionalText = gpsReliabilitySelected,
                imageRes = R.drawable.ic_gps_reliability,
                onClickAction = {
                    screenManager.pushForResult(
                        SettingsChooseOptionScreen(gpsReliability, neCarMap)
                    ) { result ->
                        if (result == true) {
                            // Runs only when the chooser returns exactly true. Any other result,
                            // including null, leaves the label unchanged. Here the label is
                            // re-read from the preference, and invalidate() redraws the row.
                            gpsReliabilitySelected =
                                gpsReliabilityNames[listOf(*gpsReliabilityValues).indexOf(preference.gpsReliabilityValue)]
                            invalidate()
                        }
                    }
                }
            )
        )

        itemListBuilder.addItem(
            addSettingsOption(
                title = navigationAccuracy,
                additionalText = navigationAccuracySelected,
                imageRes = R.drawable.ic_navigation_accuracy,
                onClickAction = {
                    screenManager.pushForResult(
                        SettingsChooseOptionScreen(navigationAccuracy, neCarMap)
                    ) { result ->
                        if (result == true) {
                            // Same re-read-and-invalidate step as for GPS reliability, but using
                            // the navigation accuracy arrays and preference.
                            navigationAccuracySelected =
                                navigationAccuracyNames[listOf(*navigationAccuracyValues).indexOf(preference.navigationAccuracy)]
                            invalidate()
                        }
                    }
                }
            )
        )

        itemListBuilder.addItem(
            addSettingsOption(
                title = mapAppearance,
                additionalText = mapAppearanceSelected,
                imageRes = R.drawable.ic_map_blue,
                onClickAction = {
                    screenManager.pushForResult(
                        SettingsChooseOptionScreen(mapAppearance, neCarMap)
                    ) { result ->
                        if (result == true) {
                            // Same re-read-and-invalidate step, using the map appearance arrays
                            // and preference.
                            mapAppearanceSelected =
                                mapAppearanceNames[listOf(*mapAppearanceValues).indexOf(preference.mapAppearanceValue)]
                            invalidate()
                        }
                    }
                }
            )
        )

        // Shows no current-value text, and the empty result callback means a return from this
        // chooser never updates the row.
        itemListBuilder.addItem(
            addSettingsOption(
                title = carContext.resources.getString(R.string.text_mapStyle_settings),
                imageRes = R.drawable.ic_theme_icon,
                onClickAction = {
                    screenManager.pushForResult(
                        SettingsChooseOptionScreen(
                            carContext.resources.getString(R.string.text_mapStyle_settings),
                            neCarMap
                        )
                    ) { }
                }
            )
        )

        // Like map style, this row has no value text and ignores the chooser's result. Its icon
        // comes from another module's resources.
        itemListBuilder.addItem(
            addSettingsOption(
                title = junctionViewTitle,
                imageRes = com.gartelor.services.android.navigation.ui.v5.R.drawable.ic_junction_view,
                onClickAction = {
                    screenManager.pushForResult(
                        SettingsChooseOptionScreen(junctionViewTitle, neCarMap)
                    ) { }
                }
            )
        )

        val infoTitle: String
        var versionText: String? = null
        // The about-us title applies when either flag is set. Otherwise the row is titled with the
        // version label, and its text holds the installed package's versionName with a leading
        // space.
        if (isGms || isJio) {
            infoTitle = carContext.getString(R.string.text_about_us)
        } else {
            infoTitle = carContext.getString(R.string.version)
            versionText = " " +
                    carContext.packageManager.getPackageInfo(carContext.packageName, 0).versionName
        }
        // Built directly rather than through addSettingsOption, because its click handler differs
        // by branch and is not wrapped in DispatchClickListener.
        itemListBuilder.addItem(
            Row.Builder().apply {
                setTitle(infoTitle)
                versionText?.let { addText(it) }
                setImage(
                    CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.ic_information))
                        .setTint(Colors.POI_ICON_COLOR).build()
                )
                if (isGms || isJio) {
                    // Passes this screen to the listener. pushAboutUsScreen is the public entry
                    // that opens the about screen.
                    setOnClickListener(ScreenClickListener(7, this@SettingsScreen))
                } else {
                    // Uses the context's debug-enable tap listener. Its callback calls
                    // invalidate(), so the debug row can appear on the rebuilt list.
                    setOnClickListener(carContext.createDebugEnableTapListener { invalidate() })
                }
            }.build()
        )

        return ListTemplate.Builder()
            .setHeader(createHeader())
            .setSingleList(itemListBuilder.build()).build()
    }

    /**
     * Builds one settings row: title, optional second line, an icon tinted with the POI colour,
     * and a click handler. The handler wraps onClickAction in DispatchClickListener with the code
     * 4. A null additionalText adds no text line.
     */
    private fun addSettingsOption(
        title: String,
        additionalText: String? = null,
        imageRes: Int,
        onClickAction: () -> Unit
    ): Row {
        val rowBuilder = Row.Builder().apply {
            setTitle(title)
            additionalText?.let { addText(it) }
            val iconCompat = IconCompat.createWithResource(carContext, imageRes)
            setImage(
                CarIcon.Builder(iconCompat)
                    .setTint(Colors.POI_ICON_COLOR).build()
            )
            setOnClickListener(DispatchClickListener(4, onClickAction))
        }

        return rowBuilder.build()
    }

    /**
     * The map controller's zoom buttons forward to carCameraController. Each branch builds the row
     * list anew via createRadioButtonsTemplate.
     */
    override fun onGetTemplate(): Template {
        val mapController = UiHelpers.createMapController(
            carContext,
            false,
            { carCameraController.zoomInAction() },
            { carCameraController.zoomOutAction() }
        )

        return if (isGms || isJio) {
            // When the helper reports that only MapTemplate is supported, only the item list is
            // taken from the built ListTemplate, so the header is set again here. The `!!` holds
            // because that template is always built with setSingleList.
            if (UiHelpers.isSupportOnlyMapTemplate(carContext)) {
                MapTemplate.Builder()
                    .setItemList(createRadioButtonsTemplate().singleList!!)
                    .setHeader(createHeader())
                    .setMapController(mapController).build()
            } else {
                // Otherwise the whole ListTemplate, header included, becomes the content over the
                // map.
                MapWithContentTemplate.Builder().setContentTemplate(createRadioButtonsTemplate())
                    .setMapController(mapController).build()
            }
        } else {
            // With neither flag set, the screen is a plain list with no map controller.
            ListTemplate.Builder()
                .setSingleList(createRadioButtonsTemplate().singleList!!)
                .setHeader(createHeader())
                .build()
        }
    }

    /** The about row (ScreenClickListener 7). */
    fun pushAboutUsScreen() {
        // The about screen gets only the car context, not the map surface owner.
        screenManager.push(AboutUsScreen(carContext))
    }

    /**
     * Shared by every template shape: a back action and the localized settings title.
     */
    private fun createHeader(): Header {
        return Header.Builder().setStartHeaderAction(Action.BACK)
            .setTitle(carContext.getString(R.string.settings)).build()
    }
}
