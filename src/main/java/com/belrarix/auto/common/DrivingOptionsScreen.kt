/*
 * Shows a driving-options settings screen over the car map, with five radio-button groups
 * (highways, tolls, ferries, living streets, distance unit) whose choices are written to a
 * PreferenceDataSource. The map observer creates that data source when a map surface attaches with
 * a controller. Every template build reads current values from it, so it must exist before
 * onGetTemplate runs. Clicking an unselected row writes its value, marks preferenceUpdated and
 * calls invalidate, so the host asks for a new template and the checked icon moves. On back the
 * screen reports DRIVING_OPTIONS_RESULT_CHANGED if any row was clicked, and the map controller's
 * zoom buttons go to carCameraController.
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
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lanvenor.nenativemap.MapChangeListener
import com.lanvenor.nenativemap.SceneError
import com.belrarix.auto.common.util.Colors
import com.belrarix.auto.common.util.OnBackPressedCallback
import com.belrarix.auto.common.util.PreferenceDataSource
import com.belrarix.auto.common.util.UiHelpers
import app.remoteconfig.CarMapSurfaceOwner
import app.remoteconfig.CarMapSurface as MapAttachedEvent
import app.remoteconfig.CarMapObserver as MapObserver
import app.remoteconfig.SecureTokenStore as MapObserverRegistry

class DrivingOptionsScreen(carMapSurfaceOwner: CarMapSurfaceOwner) : Screen(
    carMapSurfaceOwner.carContext
), OnBackPressedCallback.Callback, DefaultLifecycleObserver {
    
    /**
     * Assigned only in mapObserver.onAttached. createRadioButtonsTemplate and the row click
     * handlers read it, and Kotlin throws UninitializedPropertyAccessException if that happens
     * before the assignment.
     */
    lateinit var preference: PreferenceDataSource
    /**
     * Set by any row click and never cleared, so onBackPressed reports a change even if the user
     * later clicked back to the original value.
     */
    private var preferenceUpdated = false
    
    /**
     * Added to the map observers in init and given the zoom-in and zoom-out actions of the map
     * controller built in onGetTemplate.
     */
    private val carCameraController: CarCameraController = CarCameraController()
    
    /**
     * Icon for rows whose value differs from the current preference; built once per screen and
     * reused on every template rebuild.
     */
    private val mRadioButtonIcon: CarIcon = CarIcon.Builder(
        IconCompat.createWithResource(
            carContext,
            R.drawable.ic_radio_button_unchecked,
        )
    ).build()
    
    private val mRadioButtonSelectedIcon: CarIcon = CarIcon.Builder(
        IconCompat.createWithResource(carContext, R.drawable.ic_radio_button_checked)
    ).build()
    
    /**
     * Only onAttached does work; the other callbacks are no-ops and no MapChangeListener is
     * supplied.
     */
    private val mapObserver = object : MapObserver {
        override fun onAttached(event: MapAttachedEvent) {
            // If the attached map has no controller, preference is left as it was, which is
            // unassigned if no earlier attach set it.
            if (event.mapView.mapController != null) {
                preference = PreferenceDataSource(carContext)
            }
        }
        
        override fun onDetached(event: MapAttachedEvent) {}
        
        override fun getMapChangeListener(): MapChangeListener? = null
        
        override fun onSceneReady(sceneId: Int, sceneError: SceneError?) {}
    }
    
    /**
     * Created on first access in init, with this screen passed as the
     * OnBackPressedCallback.Callback whose onBackPressed is overridden below.
     */
    private val mOnBackPressedCallback: OnBackPressedCallback by lazy {
        OnBackPressedCallback(carContext, this)
    }
    
    
    init {
        // Registers the camera controller and the map observer for this screen's map surface.
        val registry = MapObserverRegistry(this@DrivingOptionsScreen, carMapSurfaceOwner)
        registry.observers.addAll(arrayOf<MapObserver>(carCameraController, mapObserver))
        registry.observeLifecycle()
        // Registered once; the screen's lifecycle adds it again on every start.
        carContext.onBackPressedDispatcher.addCallback(this, mOnBackPressedCallback)
    }
    
    /**
     * Used both inside the ListTemplate and directly on MapTemplate, because the MapTemplate
     * branch takes only the list and not the ListTemplate's header.
     */
    private fun createHeader(): Header {
        val builder = Header.Builder()
        builder.setStartHeaderAction(Action.BACK)
            .setTitle(carContext.getString(R.string.text_route_settings))
        return builder.build()
    }
    
    /**
     * Builds one selectable row. Key picks which preference a click writes, and value is what gets
     * written and is compared with currentValue to choose the icon. For example, with currentValue
     * "B", the row for value "A" gets the unchecked icon and a listener that writes "A"; after
     * invalidate, the rebuilt "A" row is checked and has no listener.
     */
    private fun createRadioButton(
        key: String,
        value: String,
        currentValue: String,
        title: String,
    ): Row {
        val builder = Row.Builder()
        builder.setTitle(title)
        // Rows get no click listener when the current value equals the row's stored value, the
        // same comparison the selected icon below uses.
        if (currentValue != value) {
            builder.setOnClickListener {
                // Keys are matched against string resources. A key that matches none of them
                // writes nothing but still sets preferenceUpdated and invalidates.
                if (key == carContext.getString(R.string.settings_highway_preference_key)) {
                    preference.highWayPreference = value
                } else if (key == carContext.getString(R.string.settings_toll_preference_key)) {
                    preference.tollPreference = value
                } else if (key == carContext.getString(R.string.settings_ferry_preference_key)) {
                    preference.ferryPreference = value
                } else if (key == carContext.getString(R.string.settings_living_street_preference_key)) {
                    preference.livingStreetPreference = value
                } else if (key == carContext.getString(R.string.settings_distance_unit_preference_key)) {
                    preference.distanceUnitPreference = value
                }
                preferenceUpdated = true
                // Requests a new template, so onGetTemplate rebuilds every row from the updated
                // preference values.
                invalidate()
            }
        }
        if (currentValue == value) {
            builder.setImage(mRadioButtonSelectedIcon)
        } else {
            builder.setImage(mRadioButtonIcon)
        }
        return builder.build()
    }
    
    /**
     * Builds one list with a titled header row per group, followed by that group's option rows.
     * The first four groups all take their titles from route_options_array and index their own
     * values array with the same index, so each values array needs at least as many entries as
     * route_options_array; with three titles, indexes 0 to 2 are read. The distance group pairs
     * distance_unit_options_array with distance_unit_values_array in the same way.
     */
    private fun createRadioButtonsTemplate(): ListTemplate {
        val items = carContext.resources.getStringArray(R.array.route_options_array)
        val highwayValues = carContext.resources.getStringArray(R.array.highway_values_array)
        val tollValues = carContext.resources.getStringArray(R.array.toll_values_array)
        val ferryValues = carContext.resources.getStringArray(R.array.ferry_values_array)
        val livingStreetValues =
            carContext.resources.getStringArray(R.array.living_street_values_array)
        val distanceUnits = carContext.resources.getStringArray(R.array.distance_unit_options_array)
        val distanceUnitValues =
            carContext.resources.getStringArray(R.array.distance_unit_values_array)
        
        val builder = ItemList.Builder()
        val highwayText = carContext.getString(R.string.text_highways)
        builder.addItem(setRouteSettingsOptionTitle(highwayText, R.drawable.ic_highway))
        for ((index, item) in items.withIndex()) {
            builder.addItem(
                createRadioButton(
                    carContext.getString(R.string.settings_highway_preference_key),
                    highwayValues[index],
                    preference.highWayPreference,
                    item,
                ),
            )
        }
        val tollText = carContext.getString(R.string.text_tolls)
        builder.addItem(setRouteSettingsOptionTitle(tollText, R.drawable.ic_toll))
        for (
        (index, item) in items.withIndex()
        ) {
            builder.addItem(
                createRadioButton(
                    carContext.getString(R.string.settings_toll_preference_key),
                    tollValues[index],
                    preference.tollPreference,
                    item,
                ),
            )
        }
        val ferryText = carContext.getString(R.string.text_ferry)
        builder.addItem(setRouteSettingsOptionTitle(ferryText, R.drawable.ic_ferry))
        for (
        (index, item) in items.withIndex()
        ) {
            builder.addItem(
                createRadioButton(
                    carContext.getString(R.string.settings_ferry_preference_key),
                    ferryValues[index],
                    preference.ferryPreference,
                    item,
                ),
            )
        }
        
        val livingStreetText = carContext.getString(R.string.text_living_street)
        builder.addItem(setRouteSettingsOptionTitle(livingStreetText, R.drawable.ic_living_street))
        for ((index, item) in items.withIndex()) {
            builder.addItem(
                createRadioButton(
                    carContext.getString(R.string.settings_living_street_preference_key),
                    livingStreetValues[index],
                    preference.livingStreetPreference,
                    item,
                ),
            )
        }
        
        val distanceUnitText = carContext.getString(R.string.text_distance_unit)
        builder.addItem(setRouteSettingsOptionTitle(distanceUnitText, R.drawable.ic_route_distance))
        for ((index, item) in distanceUnits.withIndex()) {
            builder.addItem(
                createRadioButton(
                    carContext.getString(R.string.settings_distance_unit_preference_key),
                    distanceUnitValues[index],
                    preference.distanceUnitPreference,
                    item,
                ),
            )
        }
        
        return ListTemplate.Builder()
            .setHeader(createHeader())
            .setSingleList(builder.build())
            .build()
    }
    
    /**
     * Group header row: a title with an icon tinted POI_ICON_COLOR. It gets no click listener, so
     * it only labels the rows that follow.
     */
    private fun setRouteSettingsOptionTitle(title: String, imageResId: Int): Row {
        val builder = Row.Builder()
        builder.setTitle(title)
        builder.setImage(
            CarIcon.Builder(
                IconCompat.createWithResource(carContext, imageResId),
            ).setTint(Colors.POI_ICON_COLOR).build(),
        )
        return builder.build()
    }
    
    /**
     * Sets a result only when a row was clicked. Screen.setResult hands it to the listener given
     * to pushForResult when this screen is popped.
     */
    override fun onBackPressed() {
        if (preferenceUpdated) {
            setResult(DRIVING_OPTIONS_RESULT_CHANGED)
        }
    }
    
    override fun onCreate(owner: LifecycleOwner) {}
    
    override fun onDestroy(owner: LifecycleOwner) {}
    
    /**
     * Makes a new map controller on each call. Chooses MapTemplate when UiHelpers reports that
     * only that template is supported, and otherwise wraps the full ListTemplate in a
     * MapWithContentTemplate.
     */
    override fun onGetTemplate(): Template {
        val mapController = UiHelpers.createMapController(
            carContext,
            false,
            { carCameraController.zoomInAction() },
            { carCameraController.zoomOutAction() },
        )
        
        if (UiHelpers.isSupportOnlyMapTemplate(carContext)) {
            val builder = MapTemplate.Builder()
            // singleList is present here because createRadioButtonsTemplate sets it with
            // setSingleList on every call.
            builder.setItemList(createRadioButtonsTemplate().singleList!!)
            builder.setHeader(createHeader())
            builder.setMapController(mapController)
            return builder.build()
        }
        
        val builder = MapWithContentTemplate.Builder()
        builder.setContentTemplate(createRadioButtonsTemplate())
        builder.setMapController(mapController)
        return builder.build()
    }
    
    override fun onPause(owner: LifecycleOwner) {}
    
    override fun onResume(owner: LifecycleOwner) {}
    
    override fun onStart(owner: LifecycleOwner) {}
    
    override fun onStop(owner: LifecycleOwner) {}
    
    /**
     * Result code passed to setResult, for the caller's result listener to compare against.
     */
    companion object DrivingOption {
        const val DRIVING_OPTIONS_RESULT_CHANGED: Int = 1
    }
}
