/*
 * Shows one map region's details on the car map surface, draws the region's outline on the map,
 * and offers download, cancel, delete, dequeue and subscription actions. The field
 * mapDownloadState decides both the pane text and which buttons appear, and each handler changes
 * it and then calls invalidate() so that onGetTemplate rebuilds the pane. Map observer callbacks
 * draw and fit the region when the map attaches, its scene is ready or its visible area changes,
 * and they remove the layers and restore the follow mode when it detaches. Download progress
 * reaches the pane through the callback set in initDownloadCallBack. Subscription results from the
 * purchase helper or the checkout binder pass through applySubscriptionStateUpdate or
 * onSubscriptionRefreshed, which also call updatedListState so the calling list can refresh. The
 * companion's startingFileCode is shared by every instance, so a screen opened later can still
 * recognise a download that an earlier one started.
 */
package com.belrarix.auto.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ForegroundCarColorSpan
import androidx.car.app.model.Header
import androidx.car.app.model.Pane
import androidx.car.app.model.PaneTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.MapTemplate
import androidx.car.app.navigation.model.MapWithContentTemplate
import androidx.core.graphics.drawable.IconCompat
import com.lanvenor.nenativemap.MapChangeListener
import com.lanvenor.nenativemap.MapController
import com.lanvenor.nenativemap.SceneError
import com.google.gson.Gson
import com.gartelor.services.android.navigation.ui.v5.R as NavigationR
import com.belrarix.auto.common.MapBundlesListScreen.ActionType
import com.belrarix.auto.common.bundledownload.purchase_sync.AutomotiveIapHelper
import com.belrarix.auto.common.bundledownload.subscripion.CheckoutBinder
import com.belrarix.auto.common.bundledownload.subscripion.PaymentData
import com.belrarix.auto.common.bundledownload.subscripion.SubscriptionLoginAccessor
import com.belrarix.auto.common.bundledownload.subscripion.SubscriptionPaymentContract
import com.belrarix.auto.common.util.Colors
import com.belrarix.auto.common.util.OnBackPressedCallback
import com.belrarix.auto.common.util.UiHelpers
import com.belrarix.auto.common.util.concatenateStrings
import com.belrarix.auto.common.util.formatDownloadedSize
import com.belrarix.bundle_downloader.GarteLorMap
import com.belrarix.bundle_downloader.geometry.EncodedPolyline
import com.belrarix.bundle_downloader.geometry.Ring
import com.belrarix.bundle_downloader.region.RegionNode
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService
import com.belrarix.bundle_downloader.service.DownloadProgressCallBack
import com.belrarix.bundle_downloader.utils.ProgressType
import com.belrarix.bundle_downloader.utils.StorageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.FillLayer
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.Property
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point
import app.remoteconfig.ActionClickListener
import app.remoteconfig.CameraUpdate
import app.remoteconfig.MapBundleDetailsScreenGetter
import app.remoteconfig.ScreenClickListener
import app.remoteconfig.CameraMode as FollowMode
import app.remoteconfig.CarMapSurface as MapAttachEvent
import app.remoteconfig.EdgeInsets as MapInsets
import app.remoteconfig.CarMapObserver as MapObserver
import app.remoteconfig.SecureTokenStore as MapObserverRegistry
import app.remoteconfig.CarMapSurfaceOwner as NeCarMap
import java.util.ArrayList
import java.util.HashMap

/**
 * The constructor's actionType is the starting state and stays fixed; later code compares against
 * it to decide whether subscription results may switch mapDownloadState. The updatedListState
 * lambda is called whenever the download or subscription state changes in a way the previous
 * screen should reflect.
 */
class MapBundleDetailsScreen(
    private val neCarMap: NeCarMap,
    private val selectedMapUnit: RegionNode,
    private val actionType: ActionType,
    private val updatedListState: () -> Unit
) : Screen(neCarMap.carContext), OnBackPressedCallback.Callback {

    /**
     * Holds the result of the last purchase-helper check; it is read only when isIapPaymentFlavor
     * is true.
     */
    private var gmsSubscriptionActive: Boolean = false

    /**
     * Stays false until the first refresh result arrives, so that first result always redraws even
     * if it matches the default false.
     */
    private var hasResolvedSubscriptionStatus = false

    /**
     * Set while a purchase-details load is pending, so refreshGmsSubscriptionStatus cannot start a
     * second one; onSubscriptionRefreshed clears it.
     */
    private var isCheckingSubscription = false

    /**
     * Set by any button action or subscription change and handed to setResult when back is
     * pressed.
     */
    private var mapBundleUpdated: Boolean = false
    /**
     * Non-null only between onAttached and onDetached; onSceneReady and onVisibleAreaChanged do
     * nothing while it is null.
     */
    private var mapController: MapController? = null
    /**
     * Remembered on attach so that detach can put the map back into the follow mode it had before
     * this screen.
     */
    private var previousFollowMode: FollowMode? = null
    /**
     * Picks the subscription source for every read and write: the purchase helper when true, the
     * checkout binder and login accessor otherwise.
     */
    private val isIapPaymentFlavor: Boolean = true
    private val carCameraController = CarCameraController()
    /**
     * Single source for the pane text and buttons; it moves between the ActionType values as
     * downloads, deletions and subscription results happen.
     */
    private var mapDownloadState: ActionType = actionType
    /**
     * Set only by the progress callback, as the label followed by the number and " %".
     */
    private var downloadedPercentage: String = ""
    /**
     * Is -1 before any progress arrives, the raw progress while downloading, and -2 while
     * decompressing; formatDownloadedSize receives it with the size text.
     */
    private var downloadedSizePercentage: Int = -1
    /**
     * Computed once at construction; init compares it with the region code to reattach to a
     * download that is already running.
     */
    private val downloadingFile: String? = activeDownloadCode(neCarMap.carContext)
    /**
     * Title of the second button; onNegativeActionClicked compares it with the cancel string to
     * choose between running the negative action and closing the screen.
     */
    private var negativeActionMessage: String = carContext.getString(R.string.cancel)

    private val iapHelper: AutomotiveIapHelper =
        AutomotiveIapHelper.getInstance(carContext)

    /**
     * Created on its first access, which happens in init when the callback is registered.
     */
    @Suppress("UNCHECKED_CAST")
    private val mOnBackPressedCallback: OnBackPressedCallback by lazy(
        MapBundleDetailsScreenGetter(this, 0) as () -> OnBackPressedCallback
    )

    /** The back callback, made once (MapBundleDetailsScreenGetter 0). */
    fun createBackPressedCallback(): OnBackPressedCallback {
        // Passing this as the Callback routes back presses to onBackPressed, which reports
        // mapBundleUpdated.
        return OnBackPressedCallback(this.carContext, this)
    }

    /**
     * Ties the region overlay and the camera fit to the map surface's lifecycle.
     */
    private val mapObserver = object : MapObserver {
        override fun getMapChangeListener(): MapChangeListener? {
            return null
        }

        override fun onAttached(event: MapAttachEvent) {
            // Nothing happens when the surface has no controller, so mapController stays null and
            // the later callbacks are skipped.
            event.mapView.mapController?.let { controller ->
                mapController = controller
                // The old follow mode is saved before it is set to NONE, so the camera fit below
                // is not overridden by following, and detach can restore it.
                previousFollowMode = controller.followMode
                controller.setFollowMode(FollowMode.NONE)
                drawSelectedRegion(controller)
                // The region is drawn before a render is requested; the fit uses no visible area
                // yet, so it sizes the viewport from the surface container.
                neCarMap.requestRender()
                fitSelectedRegion(controller, null, null)
            }
        }

        override fun onDetached(event: MapAttachEvent) {
            event.mapView.mapController?.let { controller ->
                controller.syncMapLibreMap()
                controller.mapLibreMap?.style?.let { style ->
                    removeRegionLayers(style)
                }
                // The saved mode is restored only if attach recorded one.
                previousFollowMode?.let(controller::setFollowMode)
            }
            // Both fields are cleared even when the surface had no controller, which leaves the
            // screen in the unattached state.
            previousFollowMode = null
            mapController = null
        }

        // The region is redrawn on every scene-ready event; drawSelectedRegion removes earlier
        // layers first, so repeated calls do not stack overlays.
        override fun onSceneReady(id: Int, error: SceneError?) {
            mapController?.let { controller ->
                drawSelectedRegion(controller)
            }
        }

        override fun onStableAreaChanged(stableArea: Rect, insets: MapInsets) {
            super.onStableAreaChanged(stableArea, insets)
        }

        // The fit is redone with the real visible area and insets whenever they change.
        override fun onVisibleAreaChanged(visibleArea: Rect, insets: MapInsets, context: CarContext) {
            mapController?.let { controller ->
                fitSelectedRegion(controller, visibleArea, insets)
            }
        }

        override fun onnCurrentLocationUpdated(location: Location, context: CarContext) {
            super.onnCurrentLocationUpdated(location, context)
        }
    }

    init {
        // Turned off before the controller is registered below as an observer.
        carCameraController.isLocateUserLocation = false
        val registry = MapObserverRegistry(this, neCarMap)
        // Both observers are registered through the same registry and follow the screen's
        // lifecycle from observeLifecycle onward.
        registry.observers.addAll(arrayOf<MapObserver>(carCameraController, mapObserver))
        registry.observeLifecycle()
        // Returns early when the screen opens in the downloading state, so no purchase check runs
        // then.
        refreshGmsSubscriptionStatus()

        // Without this, a screen opened on the region that is already downloading would show no
        // progress updates.
        if (selectedMapUnit.code == downloadingFile) {
            initDownloadCallBack()
        }
        // Registered once; the screen's lifecycle adds it again on every start.
        carContext.onBackPressedDispatcher.addCallback(this, mOnBackPressedCallback)
    }

    /**
     * Shared by launchSubscriptionWithCheckout and restorePurchaseStatus; each of the three
     * outcomes ends in a redraw.
     */
    private fun buildCheckoutCallbackBinder(): CheckoutBinder {
        return object : CheckoutBinder() {
            override fun onPaymentSuccess(message: String?, paymentData: PaymentData?) {
                Log.d("CheckoutRazorPay", "onPaymentSuccess $message," + Gson().toJson(paymentData))
                // The success message goes in as the errorMessage argument, which is used only by
                // the non-purchase-helper save.
                applySubscriptionStateUpdate(true, message)
            }

            override fun onPaymentError(
                errorCode: Int,
                errorMessage: String?,
                paymentData: PaymentData?
            ) {
                Log.d(
                    "CheckoutRazorPay",
                    "onPaymentError $errorCode, $errorMessage," + Gson().toJson(paymentData)
                )
                // A fixed fallback text is shown when the error message is null; the subscription
                // state is left unchanged.
                CarToast.makeText(
                    carContext,
                    errorMessage ?: carContext.getString(R.string.purchase_sync_subscription_open_failed),
                    CarToast.LENGTH_SHORT
                ).show()
                invalidate()
            }

            /**
             * The expiration date is passed into the errorMessage parameter.
             */
            override fun onSubscriptionStateChanged(isActive: Boolean, expirationDate: String?) {
                applySubscriptionStateUpdate(isActive, expirationDate)
            }
        }
    }

    private fun refreshGmsSubscriptionStatus() {
        // Skipped when the purchase helper is not used, when a check is already pending, or while
        // a download runs.
        if (!isIapPaymentFlavor || isCheckingSubscription || mapDownloadState == ActionType.MAP_DOWNLOADING) {
            return
        }

        // Set before the asynchronous load, so any call made before the result comes back returns
        // early.
        isCheckingSubscription = true
        iapHelper.setPublicKey(carContext)
        // The result is handed to onSubscriptionRefreshed, which moves the work onto the main
        // dispatcher.
        iapHelper.loadPurchaseDetails { _, isSubscribed, _ ->
            onSubscriptionRefreshed(isSubscribed)
        }
    }

    /**
     * Rebuilt after every invalidate(); both branches use the same pane and header builders, so
     * the content is the same whichever template the host supports.
     */
    override fun onGetTemplate(): Template {
        val mapController = UiHelpers.createMapController(
            carContext,
            false,
            action(1),
            action(2)
        )

        // Hosts that support only MapTemplate get the pane and header set on it directly; other
        // hosts get them wrapped in a PaneTemplate inside MapWithContentTemplate.
        if (UiHelpers.isSupportOnlyMapTemplate(carContext)) {
            return MapTemplate.Builder().setPane(createPane()).setHeader(createHeader())
                .setMapController(mapController).build()
        }

        return MapWithContentTemplate.Builder().setContentTemplate(createPaneTemplate())
            .setMapController(mapController).build()
    }

    private fun drawSelectedRegion(mapController: MapController) {
        // Synced first so mapLibreMap and its style are current; if either is still missing, the
        // next onSceneReady tries again.
        mapController.syncMapLibreMap()

        val mapLibre = mapController.mapLibreMap ?: return
        val style = mapLibre.style ?: return
        // Old sources and layers are removed before new ones are added, because MapLibre fails
        // when a source or layer id is already in the style.
        removeRegionLayers(style)

        // A region without geometry ends up with no overlay, but any previous one is still
        // cleared.
        if (selectedMapUnit.hasGeometry) {
            drawRegionGeometry(style)
        }
    }

    /**
     * Example with no visible area: a 1000x600 surface and a left inset of 200 give an 800x600
     * viewport, margins of 64 and 48, and a padding of 264, 48, 64, 48. When a visible area is
     * given, its own width and height are used without subtracting the insets.
     */
    private fun fitSelectedRegion(
        mapController: MapController, visibleArea: Rect?, insets: MapInsets?
    ) {
        val bounds = selectedMapUnit.bounds
        // Invalid bounds leave the camera where it is.
        if (!bounds.isValid()) return

        val mapLibre = mapController.mapLibreMap ?: return
        val leftPx = insets?.left?.toInt() ?: 0
        val topPx = insets?.top?.toInt() ?: 0
        val rightPx = insets?.right?.toInt() ?: 0
        val bottomPx = insets?.bottom?.toInt() ?: 0

        // The controller padding is set to the insets before any early return below.
        mapController.setPadding(leftPx, topPx, rightPx, bottomPx)

        val surfaceContainer = neCarMap.surfaceState.surfaceContainer
        val viewportWidth = visibleArea?.width()
            ?: ((surfaceContainer?.width ?: 0) - leftPx - rightPx)
        val viewportHeight =
            visibleArea?.height() ?: ((surfaceContainer?.height ?: 0) - topPx - bottomPx)
        // A missing surface container gives a size of 0 or less, so the fit is skipped.
        if (viewportWidth <= 0 || viewportHeight <= 0) return

        val horizontalMargin = (viewportWidth * FIT_MARGIN_FRACTION).toInt()
        val verticalMargin = (viewportHeight * FIT_MARGIN_FRACTION).toInt()
        val padding = intArrayOf(
            leftPx + horizontalMargin,
            topPx + verticalMargin,
            rightPx + horizontalMargin,
            bottomPx + verticalMargin
        )

        // The arguments follow MapLibre's north, east, south, west order; bearing and tilt are
        // both 0.
        val cameraPosition = mapLibre.getCameraForLatLngBounds(
            LatLngBounds.from(
                bounds.maxLatitude, bounds.maxLongitude, bounds.minLatitude, bounds.minLongitude
            ), padding, 0.0, 0.0
        )
        val target = cameraPosition?.target
        if (target == null) {
            return
        }
        // Only the target and zoom come from the computed camera; rotation and tilt are reset to
        // 0, and the move runs as a 600 ms linear animation.
        val cameraUpdate = CameraUpdate()
        cameraUpdate.flags = 43
        cameraUpdate.longitude = target.longitude
        cameraUpdate.latitude = target.latitude
        cameraUpdate.zoom = cameraPosition.zoom.toFloat()
        cameraUpdate.rotation = 0f
        cameraUpdate.tilt = 0f
        mapController.updateCameraPosition(
            cameraUpdate, BOUNDS_ANIMATION_MS, MapController.EaseType.LINEAR, null
        )
    }

    /**
     * The encoded polyline is decoded into polygons, each with an outer ring and its own holes.
     * One fill feature and one line feature per ring are then built, and each set goes into its
     * own source and layer.
     */
    private fun drawRegionGeometry(style: Style) {
        val polygons = EncodedPolyline.decodePolygons(selectedMapUnit.polyline)
        if (polygons.isEmpty()) return

        // A polygon lying inside a larger polygon is cut out of that polygon as an extra hole.
        val holeOutersByContainerPolygonIndex = HashMap<Int, ArrayList<Ring>>()

        for (polygonIndex in polygons.indices) {
            val outer = polygons[polygonIndex].outer
            // The first vertex of the outer ring is the only point tested, read with the E5
            // accessors and passed to contains() as-is.
            val probeLatitude = outer.latitudeE5At(0)
            val probeLongitude = outer.longitudeE5At(0)
            // Only the first match counts. The container must have more outer vertices, so when
            // two polygons each contain the other's probe, only the larger one is taken, and with
            // equal sizes neither is. Example: a 40-vertex island whose first vertex lies inside a
            // 900-vertex country becomes a hole of the country while still being filled as its own
            // polygon, so that area is covered once at the fill opacity rather than twice.
            val containerIndex = polygons.indices.asSequence()
                .filter { it != polygonIndex }
                .firstOrNull { containerIndex ->
                    val candidateOuter = polygons[containerIndex].outer
                    candidateOuter.size > outer.size
                            && polygons[containerIndex].contains(probeLatitude, probeLongitude)
                }

            if (containerIndex != null) {
                holeOutersByContainerPolygonIndex
                    .getOrPut(containerIndex) { ArrayList() }
                    .add(outer)
            }
        }

        val fillFeatures = ArrayList<org.maplibre.geojson.Feature>(polygons.size)
        val outlineFeatures = ArrayList<org.maplibre.geojson.Feature>(polygons.size * 2)
        for (polygonIndex in polygons.indices) {
            // The outer ring comes first, then the polygon's own holes, then the outers of
            // contained polygons, because GeoJSON treats the first ring as the exterior and every
            // later one as a hole.
            val ringCoordinates = ArrayList<List<Point>>(polygons[polygonIndex].holes.size + 1)
            ringCoordinates.add(closedGeoRing(polygons[polygonIndex].outer))
            for (hole in polygons[polygonIndex].holes) {
                ringCoordinates.add(closedGeoRing(hole))
            }
            for (containedOuter in holeOutersByContainerPolygonIndex[polygonIndex].orEmpty()) {
                ringCoordinates.add(closedGeoRing(containedOuter))
            }
            fillFeatures.add(
                org.maplibre.geojson.Feature.fromGeometry(
                    org.maplibre.geojson.Polygon.fromLngLats(
                        ringCoordinates
                    )
                )
            )
            // Every ring, holes included, also becomes a separate LineString, so inner borders get
            // outlined as well.
            for (ringPoints in ringCoordinates) {
                outlineFeatures.add(
                    org.maplibre.geojson.Feature.fromGeometry(
                        LineString.fromLngLats(
                            ringPoints
                        )
                    )
                )
            }
        }

        // The fill source and layer are added before the outline, so the outline is drawn on top.
        style.addSource(
            GeoJsonSource(
                REGION_FILL_SOURCE_ID, FeatureCollection.fromFeatures(fillFeatures)
            )
        )
        style.addLayer(
            FillLayer(REGION_FILL_LAYER_ID, REGION_FILL_SOURCE_ID).withProperties(
                PropertyFactory.fillColor(Color.parseColor(BUNDLE_POLYGON_FILL_COLOR)),
                PropertyFactory.fillOpacity(BUNDLE_POLYGON_FILL_OPACITY)
            )
        )

        style.addSource(
            GeoJsonSource(
                REGION_OUTLINE_SOURCE_ID, FeatureCollection.fromFeatures(outlineFeatures)
            )
        )
        style.addLayer(
            LineLayer(REGION_OUTLINE_LAYER_ID, REGION_OUTLINE_SOURCE_ID).withProperties(
                PropertyFactory.lineColor(Color.parseColor(BUNDLE_POLYLINE_COLOR)),
                PropertyFactory.lineOpacity(BUNDLE_POLYLINE_OPACITY),
                PropertyFactory.lineWidth(BUNDLE_POLYLINE_WIDTH),
                PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
                PropertyFactory.lineCap(Property.LINE_CAP_ROUND)
            )
        )
    }

    /**
     * GeoJSON rings must end where they start, so the first point is appended when it differs from
     * the last; for example A, B, C becomes A, B, C, A. An empty ring stays empty. Points are
     * built longitude first.
     */
    private fun closedGeoRing(ring: Ring): List<Point> {
        val points = ArrayList<Point>(ring.size + 1)
        for (index in 0 until ring.size) {
            points.add(Point.fromLngLat(ring.longitudeAt(index), ring.latitudeAt(index)))
        }
        if (points.isNotEmpty()) {
            val first = points.first()
            val last = points.last()
            if (first.longitude() != last.longitude() || first.latitude() != last.latitude()) {
                points.add(first)
            }
        }
        return points
    }

    /**
     * Each removal is guarded on its own, so a missing layer or source does not stop the rest.
     * Layers go before their sources because MapLibre will not remove a source that a layer still
     * uses.
     */
    private fun removeRegionLayers(style: Style) {
        runCatching { style.removeLayer(REGION_OUTLINE_LAYER_ID) }
        runCatching { style.removeLayer(REGION_FILL_LAYER_ID) }
        runCatching { style.removeSource(REGION_OUTLINE_SOURCE_ID) }
        runCatching { style.removeSource(REGION_FILL_SOURCE_ID) }
    }

    fun zoomInFromTemplate() {
        // Public entry points that pass zoom requests to the camera controller registered as an
        // observer in init.
        carCameraController.zoomInAction()
    }

    fun zoomOutFromTemplate() {
        carCameraController.zoomOutAction()
    }

    private fun createPaneTemplate(): PaneTemplate {
        val paneTemplate = PaneTemplate.Builder(createPane())
        paneTemplate.setHeader(createHeader())
        return paneTemplate.build()
    }

    private fun createHeader(): Header {
        val headerBuilder = Header.Builder()
        headerBuilder.setStartHeaderAction(Action.BACK)
            .setTitle(carContext.getString(R.string.map_bundle_details))
        return headerBuilder.build()
    }

    /**
     * Builds the single row: the region name, plus a text line that depends on mapDownloadState,
     * followed by the buttons from createPaneActions.
     */
    private fun createPane(): Pane {
        val paneBuilder = Pane.Builder()
        paneBuilder.setImage(
            CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.ic_download_white)).build()
        )
        val rowBuilder = Row.Builder()

        // The list holds at most the first tile's size string, so joinToString gives either that
        // string or nothing.
        val downloadDetails = ArrayList<String>()
        val fileSize = selectedMapUnit.tiles.firstOrNull()?.fileSize
        if (fileSize != null) {
            downloadDetails.add(fileSize)
        }
        val fileSizeSpannable = SpannableString(
            formatDownloadedSize(
                downloadedSizePercentage, downloadDetails.joinToString()
            )
        )
        fileSizeSpannable.setSpan(
            ForegroundCarColorSpan.create(Colors.DISTANCE), 0,
            fileSizeSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        rowBuilder.setTitle(selectedMapUnit.name)
        // The states add their text separately: the size for download, an offline notice for
        // delete, the queue notice plus size for queued, the subscription status, and progress
        // plus size while downloading.
        if (mapDownloadState == ActionType.MAP_DOWNLOAD) rowBuilder.addText(fileSizeSpannable)
        if (mapDownloadState == ActionType.MAP_DELETE) rowBuilder.addText(carContext.getString(R.string.offline_available))
        if (mapDownloadState == ActionType.MAP_QUEUED) rowBuilder.addText(
            carContext.getString(R.string.download_queue_added) + fileSizeSpannable
        )
        if (mapDownloadState == ActionType.MAP_SUBSCRIPTION) {
            val subscriptionText = if (isSubscriptionActiveForCurrentFlavor()) {
                carContext.getString(R.string.purchase_sync_subscription_active)
            } else {
                carContext.getString(R.string.purchase_sync_subscription_inactive)
            }
            rowBuilder.addText(subscriptionText)
        }
        if (mapDownloadState == ActionType.MAP_DOWNLOADING) rowBuilder.addText(
            concatenateStrings(downloadedPercentage, fileSizeSpannable)
        )
        paneBuilder.addRow(rowBuilder.build())
        createPaneActions(paneBuilder)
        return paneBuilder.build()
    }

    /**
     * Reads the in-memory purchase result for the purchase-helper flavor, and the login accessor's
     * stored state otherwise.
     */
    private fun isSubscriptionActiveForCurrentFlavor(): Boolean {
        return if (isIapPaymentFlavor) {
            gmsSubscriptionActive
        } else {
            SubscriptionLoginAccessor.isSubscriptionActive(carContext)
        }
    }

    /**
     * Maps each state to an icon, a title and two listeners. The first button appears only for
     * download, delete and subscription. The second button always appears; while queued or
     * downloading it takes the first button's title and icon in red.
     */
    private fun createPaneActions(paneBuilder: Pane.Builder) {
        val actionData: ActionData = when (mapDownloadState) {
            ActionType.MAP_DOWNLOAD -> ActionData(R.drawable.ic_download_white,
                carContext.getString(R.string.download), action(3), action(4))

            ActionType.MAP_DOWNLOADING -> ActionData(R.drawable.downloading,
                carContext.getString(R.string.cancel_Downloading), {
                }, action(5))

            ActionType.MAP_DELETE -> ActionData(R.drawable.delete,
                carContext.getString(R.string.delete_map), action(6), action(7))

            ActionType.MAP_QUEUED -> ActionData(R.drawable.stop,
                carContext.getString(R.string.cancel_Downloading), {
                }, action(8))

            ActionType.MAP_SUBSCRIPTION -> ActionData(R.drawable.ic_local_atm_black_24dp,
                "Subscribe", action(9), action(10))
        }

        // Read once per build and handed to the second button's listener, so a change takes effect
        // only after the pane is rebuilt.
        val isActive = isSubscriptionActiveForCurrentFlavor()
        val action =
            (Action.Builder()).apply {
                if (mapDownloadState == ActionType.MAP_DELETE) {
                    setBackgroundColor(CarColor.RED)
                    // Setting the title to close here means the second button in the delete state
                    // closes the screen instead of running its negative action.
                    negativeActionMessage = carContext.getString(R.string.close)
                } else {
                    setBackgroundColor(CarColor.GREEN)
                }
                setTitle(actionData.positiveButtonTitle)
                setIcon(
                    CarIcon.Builder(
                        IconCompat.createWithResource(
                            carContext,
                            actionData.icon
                        )
                    ).build()
                )
                // After the state-specific action runs, the result flag is set and the pane is
                // rebuilt from the new mapDownloadState.
                setOnClickListener {
                    actionData.positiveClickListener.invoke()
                    mapBundleUpdated = true
                    invalidate()
                }
            }.build()

        if (mapDownloadState == ActionType.MAP_DOWNLOAD || mapDownloadState == ActionType.MAP_DELETE || mapDownloadState == ActionType.MAP_SUBSCRIPTION) {
            paneBuilder.addAction(action)
        }

        val cancelAction = (Action.Builder()).apply {
            // Blue is the default and is replaced by red for the queued and downloading states.
            setBackgroundColor(CarColor.BLUE)
            if (mapDownloadState == ActionType.MAP_QUEUED || mapDownloadState == ActionType.MAP_DOWNLOADING) {
                setBackgroundColor(CarColor.RED)
                setTitle(actionData.positiveButtonTitle)
                setIcon(
                    CarIcon.Builder(
                        IconCompat.createWithResource(
                            carContext, actionData.icon
                        )
                    ).build()
                )
            } else if (mapDownloadState == ActionType.MAP_SUBSCRIPTION) {
                setTitle(carContext.getString(R.string.purchase_sync_restore_purchase))
            } else {
                setTitle(negativeActionMessage)
            }
            // The listener receives the isActive value from this build and hands it on to
            // onNegativeActionClicked.
            setOnClickListener(ActionClickListener(this@MapBundleDetailsScreen, actionData, isActive))
        }.build()
        paneBuilder.addAction(cancelAction)
    }

    /** The second button's press (ActionClickListener 0), with the subscription state of the build. */
    private fun onNegativeActionClicked(actionData: ActionData, isActive: Boolean) {
        if (mapDownloadState == ActionType.MAP_SUBSCRIPTION) {
            actionData.negativeClickListener.invoke()
            return
        }
        // In the download state with an active subscription, the second button restores the
        // purchase instead.
        if (mapDownloadState == ActionType.MAP_DOWNLOAD && isActive) {
            restorePurchaseStatus()
            return
        }
        // The choice depends on the current title, so anything that sets it to close or "Profile"
        // turns this button into a close button.
        if (negativeActionMessage == carContext.getString(R.string.cancel)) {
            negativeActionMessage = carContext.getString(R.string.close)
            actionData.negativeClickListener.invoke()
            invalidate()
        } else {
            finish()
        }
        updatedListState.invoke()
    }

    /** The screen's action of that MapBundleDetailsScreenGetter kind. */
    @Suppress("UNCHECKED_CAST")
    private fun action(kind: Int) = MapBundleDetailsScreenGetter(this, kind) as () -> Unit

    /** Download (MapBundleDetailsScreenGetter 3). */
    fun startDownload() {
        // Nothing is requested before Android 13, and the permission result is not awaited before
        // the download starts.
        downloadMap()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (carContext.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // The result of the request needs no handling here.
                carContext.requestPermissions(
                    listOf(Manifest.permission.POST_NOTIFICATIONS)
                ) { _, _ -> }
            }
        }
    }

    /** Cancel the running download (MapBundleDetailsScreenGetter 5). */
    fun cancelDownloading() {
        stopDownloadOfflineMap()
        // After a cancel, the second button's next press closes the screen.
        negativeActionMessage = carContext.getString(R.string.close)
    }

    /** Delete the downloaded map (MapBundleDetailsScreenGetter 6). */
    fun deleteMap() {
        // The state goes back to download; the redraw comes from the click listener that called
        // this.
        StorageUtils.getInstance().deleteAvailableFile(carContext.applicationContext, selectedMapUnit)
        mapDownloadState = ActionType.MAP_DOWNLOAD
    }

    /** Take the map out of the download queue (MapBundleDetailsScreenGetter 8). */
    fun removeFromQueue() {
        removeQueuedOfflineMap(selectedMapUnit)
        // Only the queue entry is removed; a download that is already running is not touched.
        mapDownloadState = ActionType.MAP_DOWNLOAD
    }

    fun getCancelAction(): Action {
        // This button takes its title from negativeActionMessage at the moment it is built.
        return (Action.Builder()).setTitle(negativeActionMessage)
            .setOnClickListener(ScreenClickListener(2, this)).build()
    }

    /**
     * Runs only from the download state. The state is set to downloading first, and each branch
     * below may overwrite it with delete, queued or download.
     */
    private fun downloadMap() {
        var isDownloaded = false
        if (mapDownloadState != ActionType.MAP_DOWNLOAD) {
            return
        }

        if (selectedMapUnit.downloadAvailable) {
            mapDownloadState = ActionType.MAP_DOWNLOADING
            // When no download service is running, a region with the same name that is already
            // stored and has no newer version goes straight to the delete state without
            // downloading.
            val currentService = StorageUtils.isBackgroundFileDownloadServiceRunning(carContext)
            if (!currentService) {
                val downloadedMap = StorageUtils.getInstance().getDownloadedRegions(carContext)
                if (!downloadedMap.isNullOrEmpty()) {

                    for (map in downloadedMap) {
                        if (selectedMapUnit.name == map.name) {
                            // A missing first tile version is passed in as 0.0.
                            val isNewMapAvailable =
                                StorageUtils.getInstance().isNewCountyOrRegionVersionAvailable(
                                    carContext, selectedMapUnit.tiles.firstOrNull()?.version ?: 0.0,
                                    selectedMapUnit.serverPath ?: ""
                                )
                            isDownloaded = !isNewMapAvailable
                            break
                        }
                    }
                }

                if (!isDownloaded) {
                    initDownloadCallBack()
                    // Recorded before the service starts, so activeDownloadCode can report this
                    // region before the service publishes its own code.
                    startingFileCode = selectedMapUnit.code
                    BackgroundFileDownloadService.startBackgroundFileDownloadService(carContext, selectedMapUnit)
                } else {
                    mapDownloadState = ActionType.MAP_DELETE
                }
            } else {
                // When the service is running this region, the queue entry is dropped and progress
                // is reattached; otherwise the region joins the queue and the state becomes
                // queued.
                val activeDownloadCode = activeDownloadCode(carContext)
                if (activeDownloadCode == selectedMapUnit.code) {
                    GarteLorMap.getInstance().removeFromDownloadQueue(
                        carContext, selectedMapUnit
                    )
                    initDownloadCallBack()
                } else {
                    GarteLorMap.getInstance().addToDownloadQueue(
                        carContext.applicationContext, selectedMapUnit
                    )
                    mapDownloadState = ActionType.MAP_QUEUED
                }
            }
        } else {
            // A region with no download available shows a toast and stays in the download state.
            CarToast.makeText(
                carContext, carContext.getString(R.string.download_failed), CarToast.LENGTH_LONG
            ).show()
            mapDownloadState = ActionType.MAP_DOWNLOAD
            invalidate()
        }
    }

    private fun stopDownloadOfflineMap() {
        // The state changes only when the screen opened as queued and is still queued.
        if (actionType == ActionType.MAP_QUEUED && mapDownloadState == ActionType.MAP_QUEUED) {
            mapDownloadState = ActionType.MAP_DOWNLOAD
            removeQueuedOfflineMap(selectedMapUnit)
            invalidate()
        }

        // The queue is read before the download stops, and its head is checked afterwards against
        // the code the service is downloading.
        val fileCodes = StorageUtils.getInstance().getDownloadQueue(carContext)

        BackgroundFileDownloadService.setIsContinueDownloadQueuedFile(true)
        GarteLorMap.getInstance().stopDownloading()
        // If the queue's first entry is now the one downloading, progress is attached to it.
        checkAndStartQueueMapDownload(fileCodes)
    }

    private fun removeQueuedOfflineMap(downloadMap: RegionNode) {
        GarteLorMap.getInstance().removeFromDownloadQueue(
            carContext, downloadMap
        )
    }

    override fun onBackPressed() {
        // The flag tells the previous screen whether anything changed here.
        setResult(mapBundleUpdated)
    }

    /**
     * Launched on the main dispatcher in a new scope each time.
     */
    private fun checkAndStartQueueMapDownload(
        fileCodes: ArrayList<RegionNode>
    ) = CoroutineScope(Dispatchers.Main).launch {
        if (fileCodes.isNotEmpty()) {
            if (fileCodes[0].code == StorageUtils.getInstance().downloadingFileCode) {
                initDownloadCallBack()
            }
        }
    }

    /**
     * Stores the result for the current flavor. The state switches only on screens that opened in
     * the subscription state, the second button becomes "Profile" when active and cancel
     * otherwise, and the list is always notified and the pane redrawn.
     */
    private fun applySubscriptionStateUpdate(
        isSubscribed: Boolean, errorMessage: String?
    ) {
        if (isIapPaymentFlavor) {
            this.gmsSubscriptionActive = isSubscribed
        } else {
            SubscriptionLoginAccessor.saveSubscriptionState(
                carContext, if (isSubscribed) "active" else "inactive", errorMessage ?: ""
            )
        }
        if (actionType == ActionType.MAP_SUBSCRIPTION) {
            mapDownloadState =
                if (isSubscribed) ActionType.MAP_DOWNLOAD else ActionType.MAP_SUBSCRIPTION
        }
        negativeActionMessage =
            if (isSubscriptionActiveForCurrentFlavor()) "Profile" else carContext.getString(R.string.cancel)
        mapBundleUpdated = true
        updatedListState.invoke()
        invalidate()
    }

    /**
     * Each call registers a new callback with the service. The throttle variables live in this
     * call, so every registration starts with fresh limits.
     */
    private fun initDownloadCallBack() {
        var nextUpdateTime: Long = -1
        var previousProgressValue: Int = -1
        BackgroundFileDownloadService.initializeDownloadCallback(object :
            DownloadProgressCallBack {

            override fun onDownloadFinished() {
                // The shared code is cleared on finish and on failure, so activeDownloadCode stops
                // reporting this region once the service no longer has a code.
                startingFileCode = null
                mapDownloadState = ActionType.MAP_DELETE
                updatedListState.invoke()
                invalidate()
            }

            override fun onDownloadFailed(message: String) {
                Log.d("onDownloadFailed", message)
                startingFileCode = null
                CarToast.makeText(
                    carContext, carContext.getString(R.string.download_failed), CarToast.LENGTH_LONG
                ).show()
                mapDownloadState = ActionType.MAP_DOWNLOAD
                updatedListState.invoke()
                invalidate()
            }

            override fun onDownloading(progress: Int, progressType: ProgressType) {
                // The decompress label is picked for the decompress type and the downloading label
                // for every other type.
                val percentage = if (progressType == ProgressType.DECOMPRESS) carContext.resources.getString(
                    NavigationR.string.text_unzip_bundle
                ) else carContext.resources.getString(NavigationR.string.settext_Downloading)
                // Refresh at most once per second, and only when the progress value changed.
                if (previousProgressValue != progress && nextUpdateTime <= System.currentTimeMillis()) {
                    // Example: progress 10 is shown at time t; a change to 11 within 1000 ms is
                    // dropped, and the next differing value after that is shown.
                    nextUpdateTime = System.currentTimeMillis() + 1000
                    previousProgressValue = progress
                    downloadedPercentage = "$percentage $progress %"
                    // The chosen label is compared with the resources again to set the size value:
                    // the raw progress for downloading, and -2 for decompressing.
                    if (percentage == carContext.resources.getString(
                            NavigationR.string.settext_Downloading
                        )
                    ) {
                        downloadedSizePercentage = progress
                    } else if (percentage == carContext.resources.getString(
                            NavigationR.string.text_unzip_bundle
                        )
                    ) {
                        downloadedSizePercentage = -2
                    }
                    invalidate()
                }
            }
        })
    }

    /**
     * Failures are only logged; the binder's callbacks deliver the result later.
     */
    fun launchSubscriptionWithCheckout() {
        val binder = buildCheckoutCallbackBinder()
        runCatching {
            val logged = SubscriptionPaymentContract.launchSubscriptionIfRequired(
                carContext, carContext.packageName, binder
            )
            // A false return is logged as the user already being signed in.
            if (!logged) {
                Log.d("Subscription", "User already logged in: ${SubscriptionPaymentContract.getLoggedInEmail(carContext)}")
            }
        }.onFailure { e ->
            Log.d("error", e.message.toString())
            e.printStackTrace()
        }
    }

    /**
     * Without the purchase helper, restoring reopens the checkout flow. With it, the purchase
     * details are reloaded and the result is applied on the main dispatcher; this path does not
     * check or set isCheckingSubscription.
     */
    fun restorePurchaseStatus() {
        if (!isIapPaymentFlavor) {
            val binder = buildCheckoutCallbackBinder()
            runCatching {
                SubscriptionPaymentContract.launchSubscriptionIfRequired(
                    carContext, carContext.packageName, binder
                )
            }.onFailure { e ->
                Log.d("error", e.message.toString())
                e.printStackTrace()
            }
            return
        }

        iapHelper.setPublicKey(carContext)
        iapHelper.loadPurchaseDetails { _, isSubscribed, message ->
            onRestoreResult(isSubscribed, message)
        }
    }

    /**
     * Holds what a state shows on its buttons: the icon resource, the first button's title, and
     * the two click listeners.
     */
    data class ActionData(
        val icon: Int,
        val positiveButtonTitle: String,
        val positiveClickListener: () -> Unit,
        val negativeClickListener: () -> Unit
    )

    /**
     * The reload message is passed on as errorMessage to applySubscriptionStateUpdate.
     */
    private fun onRestoreResult(
        isSubscribed: Boolean,
        errorMessage: String
    ) = CoroutineScope(Dispatchers.Main).launch {
        applySubscriptionStateUpdate(isSubscribed, errorMessage)
    }

    /**
     * Example: on a screen opened in the subscription state, a first result of false changes
     * nothing but still redraws, because no result had been seen before; a later true switches to
     * download and both notifies the list and redraws.
     */
    private fun onSubscriptionRefreshed(
        isSubscribed: Boolean
    ) = CoroutineScope(Dispatchers.Main).launch {
        val previousCheckedState = hasResolvedSubscriptionStatus
        val previousSubscriptionState = gmsSubscriptionActive
        val previousActionType = mapDownloadState
        gmsSubscriptionActive = isSubscribed
        hasResolvedSubscriptionStatus = true
        isCheckingSubscription = false

        if (actionType == ActionType.MAP_SUBSCRIPTION) {
            mapDownloadState =
                if (isSubscribed) ActionType.MAP_DOWNLOAD else ActionType.MAP_SUBSCRIPTION
        }

        // The list is notified only on a real change, while the first result always redraws.
        val actionTypeChanged = previousActionType != mapDownloadState
        val subscriptionChanged = previousSubscriptionState != isSubscribed
        val shouldInvalidate =
            !previousCheckedState || subscriptionChanged || actionTypeChanged

        if (actionTypeChanged || subscriptionChanged) {
            mapBundleUpdated = true
            updatedListState.invoke()
        }

        if (shouldInvalidate) {
            invalidate()
        }
    }

    companion object {
        /**
         * Volatile because download callbacks and screens on different threads read and write it.
         */
        @Volatile
        private var startingFileCode: String? = null
        private const val BOUNDS_ANIMATION_MS = 600
        /**
         * The fraction of the viewport's width or height added to each side as a margin around the
         * region.
         */
        private const val FIT_MARGIN_FRACTION = 0.08f
        private const val REGION_FILL_SOURCE_ID = "bundle-region-fill-source"
        private const val REGION_FILL_LAYER_ID = "bundle-region-fill-layer"
        private const val REGION_OUTLINE_SOURCE_ID = "bundle-region-outline-source"
        private const val REGION_OUTLINE_LAYER_ID = "bundle-region-outline-layer"
        private const val BUNDLE_POLYGON_FILL_COLOR = "#2F6FED"
        private const val BUNDLE_POLYLINE_COLOR = "#2F6FED"
        private const val BUNDLE_POLYGON_FILL_OPACITY = 0.22f
        private const val BUNDLE_POLYLINE_OPACITY = 0.55f
        private const val BUNDLE_POLYLINE_WIDTH = 3f

        /** The second button's press (ActionClickListener 0). */
        @JvmStatic
        fun onNegativeActionClicked(screen: MapBundleDetailsScreen, actionData: ActionData, isActive: Boolean) {
            screen.onNegativeActionClicked(actionData, isActive)
        }

        /** The close button (ScreenClickListener 2). */
        @JvmStatic
        fun onBack(screen: MapBundleDetailsScreen) {
            screen.finish()
        }

        /**
         * The service's own code wins. The code recorded by a screen is returned only while the
         * service is still running, and null otherwise.
         */
        fun activeDownloadCode(context: Context): String? {
            val serviceDownloadCode = StorageUtils.getInstance().downloadingFileCode
            if (serviceDownloadCode != null) return serviceDownloadCode

            return startingFileCode
                ?.takeIf { StorageUtils.isBackgroundFileDownloadServiceRunning(context) }
        }
    }
}
