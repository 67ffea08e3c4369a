/*
 * Turns map events into actions on the map that mapStateFlow holds at the moment each event
 * arrives, one branch per event type, and most branches do nothing while that holder is null.
 * Answers go back to the caller through the map's resultCallback. Route requests cancel the
 * pending call, clear the drawn route and bump the map's lastUpdateTime before handing that value
 * to a RouteOriginCallback. Camera paddings come from Compose state read when the event is
 * handled: the left inset, top and bottom paddings, sheet heights and the current screen.
 * ZoomRouteEvent suspends through delay, so handle must run inside a coroutine.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.remoteconfig

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.remoteconfig.RouteMapOverlay as VmsCtaSafetyAndReportListener1
import vms.remoteconfig.SearchLayer as HomeOverlayScreen
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.lanvenor.nenativemap.LngLat
import com.lanvenor.nenativemap.MapController
import com.lanvenor.nenativemap.MapView
import com.google.gson.Gson
import com.ne.services.android.navigation.testapp.R
import com.ne.services.android.navigation.testapp.Utils
import com.belrarix.auto.common.display.DisplayManager
import com.belrarix.bundle_downloader.utils.StorageUtils
import com.belrarix.search.SearchProviderType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * Keeps no mutable state of its own; everything it reads or changes lives in the injected Compose
 * state holders, the MapView or the map object inside mapStateFlow.
 */
class MapEventHandler(
    private val context: Context,
    internal val followEnabled: Boolean,
    private val scope: CoroutineScope,
    private val density: Density,
    private val layoutDirection: LayoutDirection,
    private val mapStateFlow: MutableState<VmsCtaSafetyAndReportListener1?>,
    internal val navigatingFlow: MutableState<Boolean>,
    private val pinnedFlow: MutableState<Boolean>,
    private val sessionFlow: vms.remoteconfig.PanelState,
    private val repository: androidx.compose.animation.core.FiniteAnimationSpec<Float>,
    private val preferences: androidx.compose.material3.BottomSheetScaffoldState,
    private val routeStateFlow: MutableState<MainMapUiState>,
    private val insetsFlow: MutableState<Boolean>,
    private val sheetPeekHeight: FloatState,
    private val mapView: MapView,
    private val sheetHeightFlow: MutableState<Float>,
    private val expandedHeight: IntState,
    private val collapsedHeight: IntState,
    private val leftInsetFlow: MutableState<Int>,
    private val paddingTopFlow: MutableState<Int>,
    private val paddingBottomFlow: MutableState<Int>,
    private val markerIndexFlow: MutableState<Int>,
) {
    /** Written from its uses below (the map paddings around the sheet): dp in whole pixels at the screen's density. */
    private fun dpToPx(dp: Float): Int = with(density) { dp.dp.roundToPx() }

    /**
     * Reads mapStateFlow.value separately in each branch, so a map set or cleared between two
     * events is picked up by the next one. Only the ZoomRouteEvent branch suspends here, for 250
     * ms.
     */
    suspend fun handle(event: RemoteConfigBase) {
        when (event) {
            is ErrorMessage2 -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            is EmptyRouteEvent -> (mapStateFlow.value)?.let { map ->
                map.resultCallback.invoke(CameraPositionEvent(map.mapController.cameraPosition))
            }
            is ViewportRequestEvent -> (mapStateFlow.value)?.let { map ->
                map.resultCallback.invoke(CameraMoveResult(
                    map.mapController.cameraPosition,
                    map.mapController.screenToLngLat(PointF(0f, 0f)),
                ))
            }
            is SelectMarkerEvent -> (mapStateFlow.value)?.let { map ->
                val pos = event.lngLat
                // When isAtPosition returns true, the selected marker is removed and no new one is
                // added, so a repeated selection at that spot clears the selection.
                if (map.isAtPosition(pos)) {
                    map.selectedMarker?.let { marker ->
                        map.removeMarker(marker)
                        // The reference is nulled after removal so that later branches do not try
                        // to remove the same marker again.
                        map.selectedMarker = null
                    }
                } else {
                    // A safe call on a null selectedMarker yields null, which never equals a
                    // Double, so with no selection a marker is always added. With a marker already
                    // at (10.0, 20.0) and pos also at (10.0, 20.0), both comparisons are false and
                    // nothing changes.
                    if (map.selectedMarker?.position?.longitude != pos.longitude || map.selectedMarker?.position?.latitude != pos.latitude) {
                        map.selectedMarker?.let { marker ->
                            map.removeMarker(marker)
                            map.selectedMarker = null
                        }
                        val markerOptions = MarkerOptions()
                        // Icon and marker size are both 36. The bottom anchor puts the icon's
                        // lower edge on pos, and zIndex 100 sits below the waypoint marker's 499.
                        markerOptions.icon = map.createIconDrawable(R.drawable.omn_marker_start, 36)
                        markerOptions.position = pos
                        markerOptions.setSize(36)
                        markerOptions.anchor = Anchor.BOTTOM
                        markerOptions.zIndex = 100
                        // selectedMarker is not assigned in this branch; the map and the new
                        // marker's options go to MarkerAddedCallback instead.
                        map.mapController.addNEMarker(markerOptions, MarkerAddedCallback(map, 1))
                    }
                }
            }
            is ClearSelectedMarkerEvent -> (mapStateFlow.value)?.let { map ->
                map.selectedMarker?.let { marker ->
                    map.removeMarker(marker)
                    map.selectedMarker = null
                }
            }
            is AnimateCameraEvent -> (mapStateFlow.value)?.let { map -> map.moveCamera(event.lngLat, event.zoom, event.durationMs) }
            is InitSearchEvent -> (mapStateFlow.value)?.let { map ->
                val search = event.search
                val activePathData = event.mapUnitPath
                val activeMapUnitData = event.mapUnit
                // The search's region filter offers the downloaded regions (as the views-based map's search lists them).
                search.setAvailableMapNodes(StorageUtils.getInstance().getDownloadedRegions(context))
                // The directions' active map unit and path change only when both values are
                // present. Otherwise initSearch gets two empty strings and the directions keep
                // whatever unit they had.
                if (activePathData != null && activeMapUnitData != null) {
                    map.directions.activeMapUnit = activeMapUnitData
                    map.directions.activeMapUnitPath = activePathData
                    map.initSearch(
                        search,
                        activePathData,
                        activeMapUnitData,
                    )
                } else {
                    map.initSearch(search, "", "")
                }
            }
            is RouteRequestEvent -> (mapStateFlow.value)?.let { map ->
                val routeRequestBuilder = map.routeFetcher
                val routePoiData = event.points

                // Cancel any previous route request
                map.directions.cancelAsyncRouteCall()
                // Clearing the route before the new request means the old route is not left on
                // screen while the new one is fetched.
                map.clearRoute()
                // Incremented before the callback is built, so this request's callback carries the
                // new counter value rather than the one an earlier request captured.
                map.lastUpdateTime += 1
                // Unlike RouteBetweenEvent, the callback gets null in place of an origin.
                routeRequestBuilder.requestRoute(
                    routePoiData,
                    RouteOriginCallback(map.lastUpdateTime, map, null),
                    null,
                )
            }
            is RouteBetweenEvent -> (mapStateFlow.value)?.let { map ->
                val originPoiData = event.origin
                val destinationPoiData = event.destination
                val pckg = event.routeMode

                // Cancel any previous route request
                map.directions.cancelAsyncRouteCall()
                map.clearRoute()
                map.lastUpdateTime += 1

                // The callback keeps originPoiData, where RouteRequestEvent passes null.
                val callback = RouteOriginCallback(map.lastUpdateTime, map, originPoiData)

                // Passes map.context, not this handler's context, to the directions call.
                map.directions.setRouteAsync(
                    map.context,
                    originPoiData,
                    destinationPoiData,
                    pckg,
                    callback,
                )
            }
            is IgnoredMapEvent -> {
            }
            is FocusLocationEvent -> {
                // The left inset counts only while insetsFlow is true. It goes into the first
                // offset argument in LTR and the second in RTL; with insets on, a 420 px inset and
                // RTL, the call is setCameraOffset(0, 420).
                val insetLeft = if (insetsFlow.value) {
                    leftInsetFlow.value
                } else {
                    0
                }
                (mapStateFlow.value)?.let { map ->
                    map.setCameraOffset(
                        if (layoutDirection == LayoutDirection.Ltr) insetLeft else 0,
                        if (layoutDirection == LayoutDirection.Rtl) insetLeft else 0,
                    )
                }
                (mapStateFlow.value)?.let { map ->
                    val latLng = event.lngLat

                    // Any earlier waypoint candidate is removed before the camera moves to the new
                    // location.
                    map.waypointMarker?.let { marker ->
                        map.removeMarker(marker)
                        map.waypointMarker = null
                    }

                    // Moves linearly to zoom 16.4 over 750 ms.
                    map.mapController.updateCameraPosition(
                        CameraUpdates.newLatLngZoom(latLng, 16.4f),
                        750,
                        MapController.EaseType.LINEAR,
                        CameraMoveCallback(17, map),
                    )
                }
            }
            is ShowWaypointEvent -> (mapStateFlow.value)?.let { map ->
                val routePoi = event.lngLat

                // At most one waypoint marker is kept; the old one is removed before the new one
                // is added.
                map.waypointMarker?.let { marker ->
                    map.removeMarker(marker)
                    map.waypointMarker = null
                }

                map.mapController.addNEMarker(
                    MarkerOptions().apply {
                        icon = map.createCircleIcon(0xFF1D6FDC.toInt(), 18)
                        setSize(18)
                        anchor = Anchor.CENTER
                        draggable = false
                        // zIndex 499 draws this marker above the selected-location marker, which
                        // uses 100.
                        zIndex = 499
                        position = routePoi
                    },
                    MarkerAddedCallback(map, 0)
                )
            }
            is ClearWaypointEvent -> {
                // Remove candidate marker from previous search waypoint
                mapStateFlow.value?.let { map ->
                    map.waypointMarker?.let { marker ->
                        map.removeMarker(marker)
                        map.waypointMarker = null
                    }
                }

                // Reset camera offset
                (mapStateFlow.value)?.setCameraOffset(0, 0)

                // Screens that manage their own camera offsets keep them; all others
                // get the sheet-based padding back.
                val currentScreenState = routeStateFlow.value.currentScreen
                // For these screens the offset stays at (0, 0) after the reset above. Every other
                // screen gets paddingTopFlow and paddingBottomFlow applied again.
                val manageOwnOffset = currentScreenState is RouteDetails
                    || currentScreenState is HomeOverlayScreen
                    || currentScreenState is RoutePreview
                    || currentScreenState is SelfOffsetScreen
                    || currentScreenState is SelfCameraScreen
                if (!manageOwnOffset) {
                    (mapStateFlow.value)?.setCameraOffset(
                        paddingTopFlow.value,
                        paddingBottomFlow.value,
                    )
                }
            }
            is NextRouteEvent -> (mapStateFlow.value)?.let { map ->
                val routeCountInfo = map.directions.primaryRoute
                val nextIndex = routeCountInfo.primaryRouteIndex + 1
                // Cycles through the routes. With routeCount 3 and primary index 2, nextIndex is 3
                // and wraps to 0; with routeCount 1 it always returns 0.
                val newIndex = if (nextIndex == routeCountInfo.routeCount) 0 else nextIndex
                map.selectRoute(newIndex)
            }
            is SelectRouteEvent -> (mapStateFlow.value)?.let { map ->
                val routeIndex = event.routeIndex
                // The index goes to selectRoute unchanged; no range check happens in this branch.
                map.selectRoute(routeIndex)
            }
            is CancelRouteRequestEvent -> (mapStateFlow.value)?.let { map ->
                map.directions.cancelAsyncRouteCall()
            }
            is DefaultSettings2 -> (mapStateFlow.value)?.let { map ->
                map.clearRoute()
            }
            is RouteStateRequestEvent -> (mapStateFlow.value)?.let { map ->
                val hasRoute = map.directions.hasRoute()
                map.resultCallback.invoke(NavigationRouteFlag(hasRoute))
            }
            is ShareRouteEvent -> {
                // The three share branches differ only in ShareType, and each passes null as the
                // last argument.
                showShareDialogWithCallback(
                    context,
                    ShareType.ROUTE_SHARE,
                    event.shareData,
                    null,
                )
            }
            is SharePlaceEvent -> {
                showShareDialogWithCallback(
                    context,
                    ShareType.PLACES_SHARE,
                    event.shareData,
                    null,
                )
            }
            is ShareAppEvent -> {
                showShareDialogWithCallback(
                    context,
                    ShareType.APP_SHARE,
                    event.shareData,
                    null,
                )
            }
            is PoiSearchEvent -> (mapStateFlow.value)?.let { map ->
                val query = event.categoryId
                val asset = event.origin
                val loc = event.location
                val rad = event.radius
                val list = event.language
                val manager = event.searchManager

                // The callback gets the origin and the map, so results can be tied back to where
                // the search started.
                val cb = PoiResultCallback(28, asset, map)
                val supported = Pattern.compile("[a-z]{2}-[A-Z]{2}")
                // A tag of the form "en-US" is cut to its first two letters, "en". Anything else,
                // such as "en" or "zh-Hant", goes to setLanguage unchanged.
                val localeTag = if (supported.matcher(list).matches()) {
                    list.take(2)
                } else {
                    list
                }
                manager.setLanguage(localeTag)

                // The map's LngLat is rebuilt as the search library's own LngLat type, longitude
                // first.
                manager.callPOISearch(
                    SearchProviderType.VMS_SEARCH,
                    query,
                    com.belrarix.search.LngLat(loc.longitude, loc.latitude),
                    rad,
                    cb,
                )
            }
            is ShowSearchResultsEvent -> (mapStateFlow.value)?.let { map ->
                val idx = markerIndexFlow.value
                val list = event.poiList
                val category = event.categoryId
                map.showSearchResults(idx, SearchResultsUi.categoryIcon(category), list)
            }
            is ClearHighlightEvent -> (mapStateFlow.value)?.let { map ->
                map.activeHighlight = null
                // The highlight is cleared on the map object first, so the refresh redraws without
                // it.
                map.refreshHighlight()
            }
            is FitBoundsEvent -> (mapStateFlow.value)?.let { map ->
                val geoPoints = event.points

                // With insets on, only the side matching the layout direction gets leftInsetFlow,
                // and the other sides get 30. With insets off the fourth padding becomes 340
                // instead of 30. The fit animates over 500 ms.
                map.zoomToFitCoordinates(
                    geoPoints,
                    if (insetsFlow.value && layoutDirection == LayoutDirection.Ltr) leftInsetFlow.value else 30,
                    30,
                    if (insetsFlow.value && layoutDirection == LayoutDirection.Rtl) leftInsetFlow.value else 30,
                    if (insetsFlow.value) 30 else 340,
                    500,
                    false,
                )
            }
            is SetWaypointFilterEvent -> mapStateFlow.value?.let { map ->
                val ids = event.ids

                // The ids are always stored; while pendingLayerSwap is true they are only stored
                // and not applied in this branch.
                map.waypointIds = ids
                if (!map.pendingLayerSwap) map.applyWaypointFilter()
            }
            is ClearWaypointFilterEvent -> mapStateFlow.value?.let { map ->
                map.waypointIds = null

                // Same pendingLayerSwap rule as the set branch, here with a null id list.
                if (!map.pendingLayerSwap) map.applyWaypointFilter()
            }
            is PassThroughMapEvent -> {
                // Do nothing
            }
            is ClearPickEvent -> (mapStateFlow.value)?.let { map ->
                map.mapController.clearPickOnMap()
            }
            is SyncCameraModeEvent -> (mapStateFlow.value)?.let { map ->
                val mapController = map.mapController
                // Stays null when the location component is missing, not activated, or throws a
                // RuntimeException. It is false only when the component is activated and its
                // camera mode equals 8.
                val isInteractionEnabled: Boolean? = try {
                    val nativePtr = mapController.mapLibreMap?.locationComponent
                    if (nativePtr != null && nativePtr.isLocationComponentActivated) {
                        nativePtr.isLocationComponentActivated
                        // 8: no camera tracking
                        nativePtr.cameraMode != 8
                    } else {
                        null
                    }
                } catch (e: RuntimeException) {
                    null
                }

                // Only an explicit false forces CameraMode.NONE. A null result falls back to the
                // controller's own camera mode.
                val newMode = if (isInteractionEnabled == false) {
                    CameraMode.NONE
                } else {
                    mapController.cameraMode
                }
                // Report the current camera mode to the caller.
                map.resultCallback.invoke(LocationFollowModeUpdate(newMode))
            }
            is NoOpEvent -> (mapStateFlow.value)?.let { map ->
                // Apply the current day/night map style and its logo.
                val mapStyle = Utils.getMapStyle(context)
                // The style is stored on the map before it is applied, and the logo theme is
                // updated last.
                map.mapTheme = mapStyle
                map.mapController.applyMapStyle(mapStyle)
                map.applyLogoTheme()
            }
            is NavigationStartedEvent -> {
                (mapStateFlow.value)?.let { map ->
                    val manager = DisplayManager.from()
                    val gson = Gson()
                    val currentMap = map.mapController
                    val directions = currentMap.directions

                    // The request is serialized with Gson, while the response is passed as its
                    // stored raw string, together with the primary route index.
                    val currentSrcValue = gson.toJson(directions.request)
                    val response = directions.routeResponse
                    val currentDestValue = response.responseStr
                    val selectedIndex = directions.primaryRoute.primaryRouteIndex

                    manager.notifyNavigationStarted(
                        currentSrcValue,
                        currentDestValue,
                        selectedIndex,
                    )
                }
            }
            is ZoomRouteEvent -> {
                val currentScreen = routeStateFlow.value.currentScreen
                val isTransitPane = currentScreen is RouteDetails
                val isHomeOverlay = currentScreen is HomeOverlayScreen
                // True only on RouteDetails or the home overlay while insetsFlow is true. In that
                // case both vertical paddings shrink to the 40 dp safety margin.
                val detailPaneTakesHalf =
                    (isTransitPane || isHomeOverlay) &&
                        insetsFlow.value

                // Applies only to RouteDetails with a positive peek height and no half pane.
                val isRegularCardInNav =
                    isTransitPane &&
                        sheetPeekHeight.floatValue > 0f &&
                        !detailPaneTakesHalf
                // Converts the sheet height held in dp to px and measures its top from the
                // MapView's bottom edge.
                val screenHeightPx = mapView.height.toFloat()
                val currentSheetOffsetPx =
                    with(density) {
                        sheetHeightFlow.value.dp.toPx()
                    }
                // Top of the sheet on screen, never below the peek height
                val effectiveSheetTopPx =
                    if (screenHeightPx - currentSheetOffsetPx < sheetPeekHeight.floatValue) {
                        // Clamped so the sheet top is never above the peek height. Example: a 2000
                        // px view, a 600 dp sheet at density 2 (1200 px) and a 900 px peek give
                        // 800, which becomes 900.
                        sheetPeekHeight.floatValue
                    } else {
                        screenHeightPx - currentSheetOffsetPx
                    }

                val safetyMargin = dpToPx(40f)

                // First match wins: half pane, then a positive expanded height on the home
                // overlay, then the regular card, and otherwise the event's own offset.
                val targetTopOffsetPx: Int =
                    if (detailPaneTakesHalf) {
                        safetyMargin
                    } else if (isHomeOverlay && expandedHeight.intValue > 0) {
                        expandedHeight.intValue
                    } else if (isRegularCardInNav) {
                        // The peek height in px is turned into dp, 40 dp is added, and the sum is
                        // converted back. At density 2, a 300 px peek gives 150 dp, then 190 dp,
                        // then 380 px.
                        dpToPx(with(density) { sheetPeekHeight.floatValue.toDp() }.value + 40f)
                    } else {
                        event.topOffsetPx
                    }

                // Same order as the top offset, with the collapsed height for the home overlay.
                val targetBottomOffsetPx: Int =
                    if (detailPaneTakesHalf) {
                        safetyMargin
                    } else if (isHomeOverlay && collapsedHeight.intValue > 0) {
                        collapsedHeight.intValue
                    } else if (isRegularCardInNav) {
                        // Uses the space below the sheet top. With a 2000 px view and a 900 px top
                        // at density 2, that is 1100 px, then 550 dp, plus 40 dp gives 590 dp,
                        // which is 1180 px.
                        dpToPx(with(density) { (mapView.height - effectiveSheetTopPx).toDp() }.value + 40f)
                    } else {
                        event.bottomOffsetPx
                    }

                (mapStateFlow.value)?.setCameraOffset(0, 0)

                // Wait briefly before fitting the route
                delay(250)

                // The screen is read again after the delay, so the journey reflects any state
                // change made during the wait.
                val currentDetailFinal =
                    (routeStateFlow.value).currentScreen as? RouteDetails
                val currentJourney =
                    (currentDetailFinal?.routeState as? TransitSuccessState)?.selectedJourney
                // A selected transit journey is fitted from its own leg points. Without one, the
                // directions' route is zoomed instead.
                if (currentJourney != null) {
                    (mapStateFlow.value)?.let { currentMap ->
                        val coords = ArrayList<LngLat>()
                        // Each leg is cast to NavStepState, and its points are appended in leg
                        // order, so coords follows the journey from start to end.
                        currentJourney.legs.forEach { leg ->
                            coords.addAll((leg as NavStepState).points() as List<LngLat>)
                        }

                        // With a half pane in LTR this side takes the left inset; otherwise it
                        // uses 40 dp.
                        val endSidePadding =
                            if (detailPaneTakesHalf && layoutDirection == LayoutDirection.Ltr) {
                                leftInsetFlow.value
                            } else {
                                dpToPx(40f)
                            }

                        val startSidePadding =
                            if (detailPaneTakesHalf && layoutDirection == LayoutDirection.Rtl) {
                                leftInsetFlow.value
                            } else {
                                dpToPx(40f)
                            }

                        // Uses the offsets computed before the delay and animates over 600 ms.
                        currentMap.zoomToFitCoordinates(
                            coords,
                            endSidePadding,
                            targetTopOffsetPx,
                            startSidePadding,
                            targetBottomOffsetPx,
                            600,
                            false,
                        )
                    }
                } else {
                    (mapStateFlow.value)?.let { currentMap ->
                        val leftPadding =
                            if (detailPaneTakesHalf && layoutDirection == LayoutDirection.Ltr) {
                                leftInsetFlow.value
                            } else {
                                // This branch falls back to 30 px, where the journey branch uses
                                // 40 dp.
                                30
                            }

                        val topPadding = targetTopOffsetPx

                        val rightPadding =
                            if (detailPaneTakesHalf && layoutDirection == LayoutDirection.Rtl) {
                                leftInsetFlow.value
                            } else {
                                30
                            }

                        val bottomPadding = targetBottomOffsetPx

                        // The paddings are packed as left, top, right, bottom.
                        currentMap.directions.zoomRoute(
                            intArrayOf(
                                leftPadding,
                                topPadding,
                                rightPadding,
                                bottomPadding,
                            ),
                            0.8f,
                            -1,
                        )
                    }
                }
            }

        }
    }
}
