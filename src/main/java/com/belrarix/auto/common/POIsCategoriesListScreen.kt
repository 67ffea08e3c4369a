/*
 * Shows point-of-interest categories over a map in the car UI, starting with category groups and
 * switching to the full category list once the "see more" row is tapped. Tapping any other row
 * pushes a POIResultsScreen for that entry and hands it the same map surface owner. A
 * CarCameraController is bound at construction to the map surface's observers and gesture handler,
 * and it supplies the zoom and my-location actions. Each onGetTemplate call rebuilds the header,
 * list and action strip, either inside a MapTemplate or as a ListTemplate wrapped in
 * MapWithContentTemplate.
 */
package com.belrarix.auto.common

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
import com.belrarix.auto.common.util.Colors
import com.belrarix.auto.common.util.UiHelpers
import com.belrarix.auto.common.util.getPOICategoryGroupList
import com.belrarix.auto.common.util.getPOICategoryList
import java.util.Objects
import app.remoteconfig.CameraMode
import app.remoteconfig.ScreenClickListener
import app.remoteconfig.SecureTokenStore as CarMapObserverBinding
import app.remoteconfig.CarMapSurfaceOwner

class POIsCategoriesListScreen(private val neCarMap: CarMapSurfaceOwner) : Screen(neCarMap.carContext) {
    private var isInPanMode: Boolean = false
    private val carCameraController = CarCameraController()
    /**
     * True shows groups. Only the see-more row changes it, setting it to false, so the screen
     * keeps the full list until it is popped.
     */
    private var showGroupList: Boolean = true

    init {
        // Set before the binding is created, so the flag is already in place when the controller
        // is attached.
        carCameraController.isLocateUserLocation = false
        // Route map surface and gesture events of this screen to the camera controller
        val mapBinding = CarMapObserverBinding(this, neCarMap)
        // Only the camera controller is registered, so it is the one observer of this screen's map
        // events.
        mapBinding.observers.addAll(arrayOf(carCameraController))
        mapBinding.gestureHandler = carCameraController.gestureHandler
        mapBinding.observeLifecycle()
    }

    private fun actionStripBuilder(): ActionStrip {
        val builder = ActionStrip.Builder()
        builder.addAction(
            Action.Builder()
                .setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.ic_my_location_24)).build())
                .setOnClickListener(ScreenClickListener(4, this)).build()
        )
        return builder.build()
    }

    /** The my-location action (ScreenClickListener 4). */
    fun focusOnLocation() {
        carCameraController.focusOnLocationPuck(carContext, CameraMode.NONE)
    }

    private fun createHeader(): Header {
        val builder = Header.Builder()
        builder.setStartHeaderAction(Action.BACK)
        builder.setTitle(carContext.getString(R.string.text_nearby_places))
        return builder.build()
    }

    private fun createItemList(): ItemList {
        val builder = ItemList.Builder()
        // Both lists give entries with name and icon, so the loop below handles either source.
        val poiCategoryList = if (showGroupList) carContext.getPOICategoryGroupList() else carContext.getPOICategoryList()

        for (list in poiCategoryList) {
            val carIconBuilder = CarIcon.Builder(IconCompat.createWithResource(carContext, list.icon))
            // Only single categories get the POI tint, while group icons keep their own colours.
            if (showGroupList.not()) {
                carIconBuilder.setTint(Colors.POI_ICON_COLOR)
            }
            val builder1 = Row.Builder().setTitle(list.name).setImage(carIconBuilder.build())
            builder1.setOnClickListener {
                // The see-more row is found by comparing its shown name with the localized label.
                // Any entry with the same name would expand the list instead of opening results.
                if (list.name == carContext.getString(R.string.see_more_label)) {
                    showGroupList = false
                    // invalidate makes the host call onGetTemplate again, and that pass builds
                    // rows from the full category list.
                    invalidate()
                } else {
                    // The results screen gets the same neCarMap, so it draws on the same map
                    // surface.
                    screenManager.push(
                        POIResultsScreen(
                            Objects.requireNonNull(carContext),
                            list,
                            neCarMap,
                        )
                    )
                }
            }
            builder.addItem(builder1.build())
        }
        return builder.build()
    }

    private fun createListBuilder(): ListTemplate {
        val builder = ListTemplate.Builder()
        builder.setHeader(createHeader())
        builder.setSingleList(createItemList())
        return builder.build()
    }

    override fun onGetTemplate(): Template {
        // The zoom lambdas run at click time against the shared camera controller.
        val builder3 = UiHelpers.createMapController(
            carContext,
            isInPanMode,
            { carCameraController.zoomInAction() },
            { carCameraController.zoomOutAction() }
        )

        // Hosts that support only MapTemplate get the list placed directly in it. All others get a
        // full ListTemplate inside MapWithContentTemplate, where the header belongs to the
        // content.
        if (UiHelpers.isSupportOnlyMapTemplate(carContext)) {
            val builderMap = MapTemplate.Builder()
            builderMap.setItemList(createItemList())
            builderMap.setHeader(createHeader())
            builderMap.setActionStrip(actionStripBuilder())
            builderMap.setMapController(builder3)
            return builderMap.build()
        } else {
            val builder = MapWithContentTemplate.Builder()
            builder.setContentTemplate(createListBuilder())
            builder.setActionStrip(actionStripBuilder())
            builder.setMapController(builder3)
            return builder.build()
        }
    }
}
