/*
 * Shows offline map regions on a car map screen, grouped into the download queue, the regions that
 * contain the map camera's center and are neither downloaded nor queued, and the regions already
 * downloaded. The observer registered in init stores the map controller when the surface attaches,
 * starts a subscription check and looks up regions at the camera position, and each completed map
 * view repeats that lookup. createBundleList refills the code lists that getMapBundleType and
 * getMapBundleStateIcon read, so those two only give current answers when called from inside it.
 * Tapping a row pushes a details screen, and a non-null result reloads the stored lists and
 * redraws.
 */
package com.belrarix.auto.common

import android.graphics.Rect
import android.location.Location
import android.text.SpannableString
import android.text.Spanned
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ForegroundCarColorSpan
import androidx.car.app.model.Header
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.MapTemplate
import androidx.car.app.navigation.model.MapWithContentTemplate
import androidx.core.graphics.drawable.IconCompat
import app.remoteconfig.CarMapSurfaceOwner
import app.remoteconfig.CameraMode
import app.remoteconfig.MapBundlesListAction
import app.remoteconfig.ScreenClickListener
import app.remoteconfig.EdgeInsets as SurfaceArea
import app.remoteconfig.CarMapSurface as SurfaceAttachment
import app.remoteconfig.CarMapObserver as SurfaceObserver
import app.remoteconfig.SecureTokenStore as SurfaceObserverRegistration
import com.lanvenor.nenativemap.MapChangeListener
import com.lanvenor.nenativemap.MapController
import com.lanvenor.nenativemap.SceneError
import com.belrarix.auto.common.bundledownload.purchase_sync.AutomotiveIapHelper
import com.belrarix.auto.common.util.Colors
import com.belrarix.auto.common.util.UiHelpers
import com.belrarix.auto.common.util.concatenateStrings
import com.belrarix.bundle_downloader.GarteLorMap
import com.belrarix.bundle_downloader.api.RegionApi
import com.belrarix.bundle_downloader.region.RegionNode
import com.belrarix.bundle_downloader.utils.StorageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MapBundlesListScreen(private val neCarMap: CarMapSurfaceOwner) :
    Screen(neCarMap.carContext) {

    /**
     * Registered as a surface observer in init; zoom and locate actions call into it.
     */
    private val carCameraController = CarCameraController()
    private var mapController: MapController? = null
    /**
     * Region code of the download that MapBundleDetailsScreen reports as active, compared with
     * each region's code when choosing its type and icon; re-read in updateBundleDetails.
     */
    private var downloadingFile: String? = MapBundleDetailsScreen.activeDownloadCode(carContext)
    /**
     * Snapshot of stored downloaded regions, empty when storage returns null; it is not refreshed
     * on its own and is replaced only in updateBundleDetails.
     */
    private var downloadedOfflineBundleList: ArrayList<RegionNode> =
        StorageUtils.getInstance().getDownloadedRegions(carContext.applicationContext) ?: ArrayList()
    private var downloadQueuedOfflineBundleList: ArrayList<RegionNode> =
        StorageUtils.getInstance().getDownloadQueue(carContext.applicationContext) ?: ArrayList()
    /**
     * Stays null until getAvailableBundles runs with a map controller; while null, createItemList
     * shows the no-bundle message instead of an available section.
     */
    private var availableOfflineBundleList: ArrayList<RegionNode>? = null
    /**
     * Cleared and refilled at the start of every createBundleList call, so lookups made during row
     * building see the current downloaded codes.
     */
    private val downloadedMapNames = ArrayList<String>().apply { add("") }
    private val queueMapNames = ArrayList<String>().apply { add("") }
    private val iapHelper = AutomotiveIapHelper.getInstance(carContext)
    private var gmsSubscriptionActive = false
    /**
     * Until the first purchase answer arrives, checkSubscriptionState returns false, so no row is
     * typed MAP_SUBSCRIPTION.
     */
    private var hasResolvedSubscriptionStatus = false
    /**
     * Keeps a second loadPurchaseDetails from starting while one is pending;
     * onPurchaseDetailsLoaded clears it.
     */
    private var isCheckingSubscription = false
    /**
     * A constant true, so the flavor checks in checkSubscriptionState and
     * refreshGmsSubscriptionStatus always pass.
     */
    private val isIapPaymentFlavor = true

    private val mapObserver = object : SurfaceObserver {
        override fun getMapChangeListener(): MapChangeListener =
            localMapChangeListener

        // Runs the subscription check on every attach, even when the attachment carries no map
        // controller.
        override fun onAttached(attachment: SurfaceAttachment) {
            refreshGmsSubscriptionStatus()
            // Without a controller on the attachment, the stored controller is left as it was and
            // no region lookup happens.
            attachment.mapView.mapController?.let {
                mapController = it
                getAvailableBundles()
            }
        }

        override fun onDetached(attachment: SurfaceAttachment) {
        }

        override fun onSceneReady(
            mapId: Int,
            sceneError: SceneError,
        ) {
        }

        override fun onStableAreaChanged(stableArea: Rect, area: SurfaceArea) {
            super.onStableAreaChanged(stableArea, area)
        }

        override fun onVisibleAreaChanged(visibleArea: Rect, area: SurfaceArea,context: CarContext) {
            super.onVisibleAreaChanged(visibleArea, area, context)
        }

        override fun onnCurrentLocationUpdated(location: Location, context: CarContext) {
            super.onnCurrentLocationUpdated(location, context)
        }
    }

    /**
     * Chosen per region by getMapBundleType, shown as row text, and handed to the details screen
     * on tap.
     */
    enum class ActionType {
        MAP_DOWNLOAD,
        MAP_DOWNLOADING,
        MAP_DELETE,
        MAP_QUEUED,
        MAP_SUBSCRIPTION
    }

    init {
        // Set before the controller is registered below.
        carCameraController.isLocateUserLocation = false
        val registration = SurfaceObserverRegistration(this, neCarMap)
        // Both observers are tied to this screen's lifecycle by the registration object.
        registration.observers.addAll(arrayOf(carCameraController, mapObserver))
        registration.observeLifecycle()
    }

      private val localMapChangeListener = object : MapChangeListener {
          // Re-queries regions at the new camera center, so the available section follows the map
          // as it moves.
          override fun onViewComplete() {
              getAvailableBundles()
          }

          override fun onRegionWillChange(animated: Boolean) {
              // Not implemented
          }

          override fun onRegionDidChange(animated: Boolean) {
              // Not implemented
          }

          override fun onRegionIsChanging() {
              // Not implemented
          }

      }

    /**
     * The strip's single button routes its click through ScreenClickListener with this screen.
     */
    private fun actionStripBuilder(): ActionStrip {
        return ActionStrip.Builder()
            .addAction(
                Action.Builder()
                    .setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.ic_my_location_24)).build())
                    .setOnClickListener(ScreenClickListener(3, this))
                    .build(),
            )
            .build()
    }

    /**
     * Moves the camera first, so the lookup that follows uses the new center.
     */
    fun focusOnUserLocation() {
        carCameraController.focusOnLocationPuck(carContext, cameraMode = CameraMode.NONE)
        getAvailableBundles()
    }

    /**
     * True for an unsubscribed user who already has at least one downloaded region; for example
     * resolved, not subscribed, two downloaded gives true, while zero downloaded gives false.
     */
    private fun checkSubscriptionState(): Boolean {
        if (isIapPaymentFlavor && !hasResolvedSubscriptionStatus) return false
        return !gmsSubscriptionActive && downloadedOfflineBundleList.isNotEmpty()
    }

    /**
     * header is used only to detect the available section; other callers pass null, so every
     * downloadable region they hand in gets a row.
     */
    private fun createBundleList(
        bundleList: ArrayList<RegionNode>,
        regionBuilder: ItemList.Builder,
        header: String? = null
    ) {

        // The name lists must be rebuilt before the loop because getMapBundleType and
        // getMapBundleStateIcon consult them for every row.
        downloadedMapNames.clear()
        queueMapNames.clear()
        for (map in downloadedOfflineBundleList) downloadedMapNames.add(map.code)
        for (map in downloadQueuedOfflineBundleList) queueMapNames.add(map.code)
        for (region in bundleList) {
            // Collects each tile's fileSize; joinToString uses ", ", so tiles of 120 and 45 read
            // "120, 45".
            val artifactCarDistance = ArrayList<String>()
            region.tiles?.forEach {
                artifactCarDistance.add(it.fileSize.toString())
            }
            // The color span covers the whole size text, from 0 to its length.
            val rowSubString = SpannableString(artifactCarDistance.joinToString()).apply {
                setSpan(
                    ForegroundCarColorSpan.create(Colors.DISTANCE), 0, this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val actionType = getMapBundleType(region)
            // Regions whose downloadAvailable is false get no row in any section.
            if (region.downloadAvailable) {
                // In the available section only, regions whose code is downloaded or queued are
                // skipped; getAvailableBundles removes such regions by object equality, while this
                // check matches by code.
                if (header == null || !header.equals(carContext.getString(R.string.available_bundles)) || (!downloadedMapNames.contains(
                        region.code
                    ) && !queueMapNames.contains(region.code))
                ) {
                    val rowBuilder = Row.Builder().apply {
                        setTitle(region.name)
                    }
                    when (actionType) {
                        ActionType.MAP_DOWNLOAD -> rowBuilder.addText(rowSubString)
                        ActionType.MAP_DOWNLOADING -> rowBuilder.addText(carContext.getString(R.string.bundle_downloading))
                        ActionType.MAP_DELETE -> rowBuilder.addText(
                            carContext.getString(
                                R.string.offline_available
                            )
                        )
                        ActionType.MAP_SUBSCRIPTION -> rowBuilder.addText(
                            carContext.getString(
                                R.string.auto_subscription_map_size,
                                rowSubString
                            )
                        )
                        // The queue label is prefixed to the size text rather than replacing it.
                        ActionType.MAP_QUEUED -> {
                            val downloadQueStr = carContext.getString(R.string.download_queue_added)
                            rowBuilder.addText(concatenateStrings(downloadQueStr, rowSubString))
                        }
                    }
                    rowBuilder.setImage(
                        getMapBundleStateIcon(region),
                        Row.IMAGE_TYPE_SMALL,
                    )
                    // The click keeps the action type computed for this render, not one recomputed
                    // at tap time.
                    rowBuilder.setOnClickListener {
                        pushBundleDetailsScreen(region, actionType)
                    }
                    regionBuilder.addItem(rowBuilder.build())
                }
            }
        }
    }

    private fun createHeader(): Header {
        val headerBuilder = Header.Builder()
        headerBuilder.setStartHeaderAction(Action.BACK)
        headerBuilder.setTitle(carContext.getString(R.string.offline_Map))
        return headerBuilder.build()
    }

    /**
     * Sections appear in a fixed order: queue, available, then my maps, each opened by a
     * title-only row followed by its regions.
     */
    private fun createItemList(): ItemList {
        val regionBuilder = ItemList.Builder()
        if (downloadQueuedOfflineBundleList.isNotEmpty()) {
            regionBuilder.addItem(
                Row.Builder().setTitle(carContext.getString(R.string.download_queue)).build(),
            )
                .build()
            createBundleList(download_que_map_bundle_list@downloadQueuedOfflineBundleList, regionBuilder)
        }
        // The no-items message is set only while the available list is still null, meaning no
        // lookup has run yet.
        availableOfflineBundleList?.let {
            regionBuilder.addItem(
                Row.Builder().setTitle(carContext.getString(R.string.available_bundles))
                    .build(),
            ).build()
            createBundleList(
                availableMapBundleList@it,
                regionBuilder,
                carContext.getString(R.string.available_bundles),
            )
        } ?: regionBuilder.setNoItemsMessage(carContext.getString(R.string.no_bundle_found))
            .build()
        if (downloadedOfflineBundleList.isNotEmpty()) {
            regionBuilder.addItem(
                Row.Builder()
                    .setTitle(carContext.getString(R.string.my_maps))
                    .build(),
            )
                .build()
            createBundleList(download_map_bundle_list@downloadedOfflineBundleList, regionBuilder)
        }
        return regionBuilder.build()
    }

    private fun createListBuilder(): ListTemplate {
        val builder = ListTemplate.Builder()
        builder.setHeader(createHeader())
        builder.setSingleList(createItemList())
        return builder.build()
    }

    /**
     * A null result leaves the lists and the screen as they are.
     */
    private fun onBundleDetailsResult(result: Any?) {
        if (result != null) {
            updateBundleDetails()
        }
    }

    private fun pushBundleDetailsScreen(bundle: RegionNode, buttonType: ActionType) {
        // The details screen receives this screen's action 0 as a callback, and its result is
        // handled by onBundleDetailsResult.
        screenManager.pushForResult(MapBundleDetailsScreen(neCarMap, bundle, buttonType, action(0))
        ) { result -> onBundleDetailsResult(result) }
    }

    /** The screen's action of that MapBundlesListAction id. */
    @Suppress("UNCHECKED_CAST")
    private fun action(id: Int) = MapBundlesListAction(this, id) as () -> Unit

    fun zoomIn() {
        carCameraController.zoomInAction()
    }

    fun zoomOut() {
        carCameraController.zoomOutAction()
    }

    fun refreshIfTopScreen() {
        // Refreshing only while this screen is on top keeps it from rebuilding behind a pushed
        // details screen.
        if (screenManager.stackSize > 0 && screenManager.top is MapBundlesListScreen) {
            updateBundleDetails()
        }
    }

    private fun getAvailableBundles() {
        // Does nothing until a map controller is stored, so before attach the available list stays
        // null.
        mapController?.let {
            availableOfflineBundleList = RegionApi.containingRegionsAt(
                carContext, it.getCameraState().latitude, it.getCameraState().longitude

            )
            // Downloaded and queued regions are removed from the fresh lookup, so the available
            // section lists only new ones.
            for (map in downloadedOfflineBundleList) {
                availableOfflineBundleList?.remove(map)
            }
            for (map in downloadQueuedOfflineBundleList) {
                availableOfflineBundleList?.remove(map)
            }
            // invalidate makes the host call onGetTemplate again with the updated lists.
            invalidate()
        }
    }

    private fun getMapBundleStateIcon(mapBundle: RegionNode): CarIcon {
        // Checks in order: downloaded, queued, downloading, else the download arrow, so a region
        // that is both queued and downloading shows the queue icon.
        val icon = when {
            downloadedMapNames.contains(mapBundle.code) -> {
                R.drawable.ic_tick_green
            }

            queueMapNames.contains(mapBundle.code) -> {
                R.drawable.download_queue
            }

            downloadingFile != null && downloadingFile == mapBundle.code -> {
                R.drawable.downloading
            }

            else -> {
                R.drawable.baseline_arrow_download
            }
        }

        return CarIcon
            .Builder(IconCompat.createWithResource(carContext, icon))
            .build()
    }

    private fun getMapBundleType(downloadedBundle: RegionNode): ActionType {
        // Checks downloaded, then downloading, then queued, then subscription, else download; a
        // region that is both downloading and queued becomes MAP_DOWNLOADING here, though its icon
        // is the queue one.
        return when {
            downloadedOfflineBundleList.isNotEmpty() && downloadedMapNames.contains(downloadedBundle.code) -> {
                ActionType.MAP_DELETE
            }

            downloadingFile != null && downloadingFile == downloadedBundle.code -> {
                ActionType.MAP_DOWNLOADING
            }

            downloadQueuedOfflineBundleList.isNotEmpty() && queueMapNames.contains(downloadedBundle.code) -> {
                ActionType.MAP_QUEUED
            }

            checkSubscriptionState() -> {
                ActionType.MAP_SUBSCRIPTION
            }

            else -> {
                ActionType.MAP_DOWNLOAD
            }
        }
    }

    private fun refreshGmsSubscriptionStatus() {
        // Returns early while a check is pending, so repeated attach or refresh calls share one
        // request.
        if (!isIapPaymentFlavor || isCheckingSubscription) return
        isCheckingSubscription = true
        iapHelper.setPublicKey(carContext)
        // Only the subscription flag from the callback is used.
        iapHelper.loadPurchaseDetails { _, isSubscribed, _ -> onPurchaseDetailsLoaded(isSubscribed) }
    }

    /** The purchase details' answer (the merged lambda's car case calls it too). */
    fun onPurchaseDetailsLoaded(isSubscribed: Boolean) {
            // Fields and invalidate run on the main thread; previous is true only if an answer had
            // already arrived and it matches this one, so the first answer always redraws and an
            // unchanged later one does not.
            CoroutineScope(Dispatchers.Main).launch {
                val previous = hasResolvedSubscriptionStatus && gmsSubscriptionActive == isSubscribed
                gmsSubscriptionActive = isSubscribed
                hasResolvedSubscriptionStatus = true
                isCheckingSubscription = false
                if (!previous) invalidate()
            }
    }

    private fun updateBundleDetails() {
        refreshGmsSubscriptionStatus()
        // The active download's code must be read before the queue lookup below, which matches on
        // it.
        downloadingFile = MapBundleDetailsScreen.activeDownloadCode(carContext)
        val runningRegion = StorageUtils.getInstance().getDownloadQueue(carContext.applicationContext)
            .firstOrNull { it.code == downloadingFile }
        if (runningRegion != null) {
            // Removing the running region from the queue before the queue is re-read makes it show
            // as downloading rather than queued.
            GarteLorMap.getInstance().removeFromDownloadQueue(carContext, runningRegion)
        }
        downloadedOfflineBundleList =
            StorageUtils.getInstance().getDownloadedRegions(carContext.applicationContext) ?: ArrayList()
        downloadQueuedOfflineBundleList =
            StorageUtils.getInstance().getDownloadQueue(carContext.applicationContext)
                ?: ArrayList()

        // Recomputes the available list against the reloaded lists and triggers a redraw.
        getAvailableBundles()
    }

    override fun onGetTemplate(): Template {

        // A new map controller is built on every render, wired to this screen's actions 1 and 2.
        val mapController = UiHelpers.createMapController(carContext, false, action(1), action(2))

        // Hosts that support only the map template get the list and header on it directly; others
        // get the full list template as map content.
        return if (UiHelpers.isSupportOnlyMapTemplate(carContext))
            MapTemplate.Builder().apply {
                setItemList(createItemList())
                setHeader(createHeader())
                setActionStrip(actionStripBuilder())
                setMapController(mapController)
            }.build()
        else
            MapWithContentTemplate.Builder().apply {
                setContentTemplate(createListBuilder())
                setActionStrip(actionStripBuilder())
                setMapController(mapController)
            }.build()
    }
}
