/*
 * Runs a turn-by-turn navigation session on an Android for Cars map surface. It passes the
 * navigation engine's progress, off-route, milestone and running-state events on to the host's
 * NavigationManager, the shared DisplayManager, preferences and the speech player. Surface
 * observers registered in init drive the flow: on attach the map controller is captured, the
 * current route is published and initializeNavigation builds the engine and calls startNavigation,
 * while a re-attach after a detach goes through findRoute to a route preview instead. Each
 * progress update rebuilds mTrip, which onGetTemplate reads after every invalidate. stopNavigation
 * and onDestroy both detach the listeners and hand shutdown to scheduleNavigationTeardown, which
 * runs at most once per session on a background coroutine.
 */
package com.belrarix.auto.common

import android.content.Context
import android.content.pm.PackageManager.FEATURE_AUTOMOTIVE
import android.graphics.Rect
import android.location.Location
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Distance
import androidx.car.app.model.Template
import androidx.car.app.navigation.NavigationManager
import androidx.car.app.navigation.NavigationManagerCallback
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.RoutingInfo
import androidx.car.app.navigation.model.TravelEstimate
import androidx.car.app.navigation.model.Trip
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lanvenor.nenativemap.LngLat
import com.lanvenor.nenativemap.MapChangeListener
import com.lanvenor.nenativemap.MapController
import com.lanvenor.nenativemap.SceneError
import com.lanvenor.nenativemap.directions.Directions
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay
import com.lanvenor.nenativemap.directions.VHRoutingRequest
import com.lanvenor.nenativemap.navigation.NavigationMode
import com.lanvenor.nenativemap.navigation.NavigationStatus
import com.lanvenor.nenativemap.navigation.Navigator
import com.lanvenor.nenativemap.navigation.RouteState
import com.google.gson.Gson
import org.maplibre.geojson.Point
import com.gartelor.services.android.navigation.ui.v5.NavigationViewEventDispatcher
import com.gartelor.services.android.navigation.ui.v5.VoiceInstructionCache
import com.gartelor.services.android.navigation.ui.v5.route.ViewRouteFetcher
import com.gartelor.services.android.navigation.ui.v5.route.ViewRouteListener
import com.gartelor.services.android.navigation.ui.v5.voice.NavigationSpeechPlayer
import com.gartelor.services.android.navigation.ui.v5.voice.SpeechAnnouncement
import com.gartelor.services.android.navigation.ui.v5.voice.SpeechPlayer
import com.gartelor.services.android.navigation.ui.v5.voice.SpeechPlayerProvider
import com.gartelor.services.android.navigation.ui.v5.voice.VoiceInstructionLoader
import com.gartelor.services.android.navigation.v5.milestone.Milestone
import com.gartelor.services.android.navigation.v5.milestone.MilestoneEventListener
import com.gartelor.services.android.navigation.v5.milestone.VoiceInstructionMilestone
import com.gartelor.services.android.navigation.v5.navigation.GarteLorNavigation
import com.gartelor.services.android.navigation.v5.navigation.NavigationEventListener
import com.gartelor.services.android.navigation.v5.navigation.NavigatorInstanceListener
import com.gartelor.services.android.navigation.v5.offroute.OffRouteListener
import com.gartelor.services.android.navigation.v5.routeprogress.ProgressChangeListener
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter
import com.gartelor.services.android.navigation.v5.utils.LocaleUtils
import com.belrarix.auto.common.display.DisplayManager
import com.belrarix.auto.common.display.NavigationRoute
import com.belrarix.auto.common.navavatar.NavigationAvatar
import com.belrarix.auto.common.util.Colors
import com.belrarix.auto.common.util.PreferenceDataSource
import com.belrarix.auto.common.util.RoutePoint
import com.belrarix.auto.common.util.RoutingUtils
import com.belrarix.auto.common.util.UiHelpers
import com.belrarix.auto.common.util.calculateVanishingPoint
import com.belrarix.auto.common.util.fromMps
import com.belrarix.bundle_downloader.api.RegionApi
import app.remoteconfig.AccessTokenProvider
import app.remoteconfig.CarMapSurfaceOwner
import app.remoteconfig.ErrorLogger
import app.remoteconfig.ScreenValueSupplier
import app.remoteconfig.FlingListener
import app.remoteconfig.JvManager
import app.remoteconfig.SecureTokenStore
import app.remoteconfig.EdgeInsets as SurfaceArea
import app.remoteconfig.CarMapSurface as SurfaceHolder
import app.remoteconfig.CarMapObserver as SurfaceObserver
import java.io.File
import java.util.Objects
import okhttp3.Cache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @param primaryRoute the route that is navigated on this screen
 * @param neCarMap [CarMapSurfaceOwner] provides the car context and the surface state
 */
class NavigationScreen(
    private var primaryRoute: RouteInstructionsDisplay,
    private val neCarMap: CarMapSurfaceOwner,
) : Screen(neCarMap.carContext), NavigationManagerCallback, DefaultLifecycleObserver {

    private val TAG: String = "NavigationScreen"

    /**
     * Read once when the screen is built, from the platform feature flag in the package manager.
     */
    private val isAutomotive: Boolean =
        carContext.packageManager.hasSystemFeature(FEATURE_AUTOMOTIVE)

    /**
     * Listed first among the surface observers in init, and also handles zoom clicks while camera
     * tracking is off.
     */
    private val carCameraController = CarCameraController()

    /**
     * Host-side navigation service: it receives navigationStarted and navigationEnded, every trip
     * update and this screen as its callback.
     */
    private val mNavigationManager: NavigationManager =
        neCarMap.carContext.getCarService(NavigationManager::class.java)
    /**
     * Starts as a loading trip, so the template shows a loading routing info and no travel
     * estimate until the first progress update replaces it.
     */
    private var mTrip: Trip = Trip.Builder().setLoading(true).build()

    /**
     * While true the navigator camera follows the user and zoom buttons change zoomOffset; false
     * shows the recenter button and sends zoom clicks to carCameraController.
     */
    var isCameraTracking = true
    /**
     * Updated by the template's pan mode listener; mapActionStripBuilder reads it to tint the pan
     * icon.
     */
    private var isInPanMode = false
    /**
     * Running zoom delta sent to the navigator camera while tracking; for example two zoom-in
     * clicks give 2f, and turning tracking off resets it to 0.
     */
    private var zoomOffset = 0f

    /**
     * Engine for the current session; created in initializeNavigation and set to null by
     * stopNavigation and onDestroy after its listeners are removed.
     */
    private var navigation: GarteLorNavigation? = null

    private var accessToken: String? = null

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size limit of the OkHttp disk cache for voice
     * instruction downloads.
     */
    private val TEN_MEGABYTE_CACHE_SIZE: Long = 10 * 1024 * 1024 // 10 MB
    /**
     * Subdirectory name under the app cache directory that holds that OkHttp cache.
     */
    private val OKHTTP_INSTRUCTION_CACHE = "okhttp-instruction-cache"

    private val pref = PreferenceDataSource(Objects.requireNonNull(carContext))

    /**
     * Units are chosen once at construction from the saved preference: "km" selects kilometers,
     * and any other value, null included, selects miles. Each branch also sets the global
     * DistanceFormatter unit as a side effect, so every other user of the formatter sees the same
     * unit.
     */
    private val distanceData = when (pref.distanceUnitPreference) {
        "km" -> {
            DistanceFormatter.distanceUnit = "kilometers"
            Pair(
                "kilometers",
                neCarMap.carContext.getString(com.gartelor.services.android.navigation.ui.v5.R.string.text_speed_unit_kmph)
            )
        }
        else -> {
            DistanceFormatter.distanceUnit = "miles"
            Pair(
                "miles",
                neCarMap.carContext.getString(com.gartelor.services.android.navigation.ui.v5.R.string.text_speed_unit_miph)
            )
        }
    }
    /**
     * Long unit name, passed to fromMps for the shown speed and to the engine's startNavigation.
     */
    private val distanceUnit = distanceData.first
    /**
     * Localized speed unit label shown next to the current speed in setSurfaceInfo.
     */
    private val distanceShortUnit = distanceData.second

    /** The [MapController] should be set before starting navigation. */
    var mapController: MapController? = null


    /**
     * Map callbacks handed to the surface through mapObserver; only a finished region change has
     * any effect here.
     */
    private val localMapChangeListener = object : MapChangeListener {
        override fun onRegionWillChange(animated: Boolean) {
        }

        override fun onRegionIsChanging() {
        }

        override fun onRegionDidChange(animated: Boolean) {
            // Only non-animated region changes that happen while tracking switch tracking off and
            // show the recenter button; animated changes leave tracking as it is.
            if (!animated) {
                if (isCameraTracking) {
                    showRecenterBtn()
                }
            }
        }

        override fun onViewComplete() {

        }
    }

    /**
     * Surface lifecycle observer: surface size and map controller come from onAttached, and the
     * camera offset comes from visible area changes.
     */
    private val mapObserver = object : SurfaceObserver {
        override fun getMapChangeListener(): MapChangeListener? {
            return localMapChangeListener
        }

        // Runs when the car map surface becomes available. It records the surface's pixel size for
        // calculateJVSizes and, only if the map view has a controller, switches that controller
        // into navigation mode.
        override fun onAttached(mapState: SurfaceHolder) {
            screenWidth = mapState.surfaceContainer.width
            screenHeight = mapState.surfaceContainer.height
            mapState.mapView.mapController?.let { velvet ->
                velvet.setCurrentLocationEnabled(false, null)
                // Gives the route fetcher the same controller that this screen now drives.
                routeFetcher?.setMapController(velvet)

                mapController = velvet
                // take note of the current route
                lastRouteRequest = velvet.directions.request
                // The fling listener is set only when the route fetcher and its route callback
                // both exist; otherwise the controller's fling listener is cleared to null.
                velvet.flingListener = routeFetcher?.routeCallback?.let {
                    FlingListener(velvet, it)
                }

                // Camera name and navigation instance switch here; onDetached restores the name to
                // "map-camera".
                velvet.cameraName = "navigation-camera"
                velvet.createNavigationInstance()

                // Asks the surface to report its visible area again, so onVisibleAreaChanged sets
                // the camera offset on this controller.
                neCarMap.surfaceState.notifyVisibleAreaChanged()

                // A lambda rather than a snapshot, so each reader gets the route the controller
                // holds at the moment of the call.
                val routeProvider: () -> NavigationRoute? = { currentRoute(velvet) }

                // set the displaymanager handler to this screen for the auto app to observe data
                DisplayManager.from().carRouteProvider = routeProvider
                // Kept locally so onDestroy can tell whether DisplayManager still holds this
                // screen's provider.
                carRouteProvider = routeProvider
                val route = currentRoute(velvet)
                // If the route cannot be read, empty strings and route id 0 are sent instead.
                DisplayManager.from().notifyNavigationStarted(
                    route?.requestStr ?: "",
                    route?.responseStr ?: "",
                    route?.routeId ?: 0
                )

                // A re-attach after onDetached does not resume the old engine: findRoute stops
                // this session and opens a route preview from the current position, and the flag
                // is cleared before returning.
                if (isDetached) {
                    findRoute()
                    isDetached = false
                    return
                }
                // at this point the car is ready for navigation
                initializeNavigation(carContext.applicationContext, velvet)
            }
        }

        // Hands the map back to free-map mode: the location puck goes on, the camera name is
        // restored and mapController is cleared, so later mapController?. calls do nothing.
        override fun onDetached(mapState: SurfaceHolder) {
            isDetached = true
            mapState.mapView.mapController?.let {
                it.setCurrentLocationEnabled(true, null)
                it.cameraName = "map-camera"
            }
            mapController = null
        }

        override fun onStableAreaChanged(stableArea: Rect, surfaceArea: SurfaceArea) {
            super.onStableAreaChanged(stableArea, surfaceArea)
        }

        override fun onVisibleAreaChanged(
            visibleArea: Rect,
            surfaceArea: SurfaceArea,
            carContext: CarContext,
        ) {
            // Copied so later changes to the passed Rect do not alter the stored area;
            // calculateJVSizes reads this copy.
            latestVisibleArea = Rect(visibleArea)
            // The negated vanishing point from calculateVanishingPoint becomes the camera offset.
            // The flag set after it is cleared again at the start of each startNavigation.
            val (vpX, vpY) = calculateVanishingPoint(visibleArea, surfaceArea)
            mapController?.setCameraOffset(-vpX, -vpY)
            isVanishingPointUpdated = true
        }

        override fun onnCurrentLocationUpdated(location: Location, carContext: CarContext) {
            super.onnCurrentLocationUpdated(location, carContext)
        }

        override fun onSceneReady(i: Int, e: SceneError?) {}
    }

    /**
     * Receives route results from the route fetcher; each update replaces the route that the next
     * startNavigation uses and refreshes lastRouteRequest from the controller.
     */
    private val routeEngineListener = object : ViewRouteListener {
        override fun onRouteUpdate(display: RouteInstructionsDisplay) {
            primaryRoute = display
            mapController?.let {
                lastRouteRequest = it.directions.request
            }

            if (isSurfaceRecreated) {
                isSurfaceRecreated = false
            }
        }

        override fun onDestinationSet(point: Point) {
            TODO("Not yet implemented")
        }

        // Routing failures are only logged; navigation state stays as it was.
        override fun onRouteRequestError(e: Throwable) {
            Log.i(TAG, "onRouteRequestError ${e.message}")
        }

    }

    /**
     * Built with the access token available at construction time; onAttached later passes it the
     * map controller.
     */
    var routeFetcher: ViewRouteFetcher? = ViewRouteFetcher(carContext, AccessTokenProvider.getAccessToken(), routeEngineListener)

    /**
     * Request of the route being driven; findRoute needs it together with lastNavigationStatus to
     * rebuild the rest of the trip.
     */
    var lastRouteRequest: VHRoutingRequest? = null
    /**
     * Last progress snapshot from progressChangeListener; null until the first update arrives.
     */
    private var lastNavigationStatus: NavigationStatus? = null
    /**
     * Set when the engine reports it has stopped while DisplayManager still marks navigation
     * active; the teardown coroutine then skips stopping the engine.
     */
    private var isStoppedFromPhone: Boolean = false
    var carRouteProvider: (() -> NavigationRoute?)? = null
    var isVanishingPointUpdated: Boolean = false

    /**
     * Surface size in pixels from onAttached; calculateJVSizes divides by these values to turn
     * pixels into screen fractions.
     */
    var screenWidth: Int = 0
    var screenHeight: Int = 0


    // Taking note of the latest visible area and updating the visible area when camera is panning
    var latestVisibleArea: Rect? = null

    /**
     * Replaced in initializeNavigation so that it refers to the engine of the current session.
     */
    private var voiceInstructionCache: VoiceInstructionCache? = null
    private var navigationViewEventDispatcher: NavigationViewEventDispatcher? = null
    private var language: String? = null

    private var isSurfaceRecreated = false

    private var speechPlayer: SpeechPlayer? = null
    private var voiceInstructionsToAnnounce = 0
    private var routeOptionsLanguage: String? = null

    private var voiceInstructionLoader: VoiceInstructionLoader? = null

    /**
     * Construction wires the surface observers and the lifecycle first, then builds the voice
     * stack. initializeLanguage runs before the speech player provider, which reads language.
     */
    init {
        carCameraController.isLocateUserLocation = false
        initializeLanguage()
        val observerStore = SecureTokenStore(
            this, neCarMap
        )
        val fatBoiz = arrayOf<SurfaceObserver>(
            // our camera controller must be called first
            carCameraController,
            mapObserver
        )

        // set all the observers here
        observerStore.observers.addAll(fatBoiz)
        // ATTENTION : MAKE SURE THAT THIS IS CALLED RIGHT AFTER observerStore is initialised
        observerStore.observeLifecycle()
        // Registers the screen as an observer of its own lifecycle, so onCreate and onDestroy
        // below run.
        this.lifecycle.addObserver(this)

        // The loader must exist before the cache and the speech player provider, which both take
        // it; the cache gets a null engine here.
        initializeVoiceInstructionLoader()
        navigationViewEventDispatcher = NavigationViewEventDispatcher()
        voiceInstructionCache = VoiceInstructionCache(navigation, voiceInstructionLoader)

        // Falls back to "en" when no application locale is set.
        routeOptionsLanguage = AppCompatDelegate.getApplicationLocales()[0]?.toLanguageTag() ?: "en"
        // The provider reads language, which initializeLanguage set earlier in this block.
        speechPlayer = NavigationSpeechPlayer(initializeSpeechPlayerProvider(true))

    }

    /**
     * The host rebuilds this after every invalidate. Travel estimate and navigation info both come
     * from mTrip, so a loading trip yields a loading routing info and no estimate.
     */
    override fun onGetTemplate(): Template {
        val builder = NavigationTemplate.Builder()
        builder.setActionStrip(createActionStrip())
        builder.setMapActionStrip(mapActionStripBuilder())
        // Each pan mode change redraws the template, so the pan icon tint follows it.
        builder.setPanModeListener { inPanMode ->
            isInPanMode = inPanMode
            invalidate()
        }
        val destinationTravelEstimate = getDestinationTravelEstimate()
        if (destinationTravelEstimate != null) {
            builder.setDestinationTravelEstimate(destinationTravelEstimate)
        }
        getNavigationInfo()?.let { builder.setNavigationInfo(it) }

        return builder.build()
    }
    /**
     * Map action strip contains buttons that will interact with the map
     */
    private fun mapActionStripBuilder(): ActionStrip {

        // Pan mode handling
        val panBuilder = CarIcon.Builder(
            IconCompat.createWithResource(
                carContext,
                R.drawable.ic_pan_24
            )
        )
        // A blue tint marks the pan button while pan mode is on; the recenter button is added
        // before pan and zoom only while tracking is off.
        if (isInPanMode) {
            panBuilder.setTint(CarColor.BLUE)
        }

        // Build action strip
        val actionStrip = ActionStrip.Builder()
        // Add recenter action
        if (!isCameraTracking) actionStrip.addAction(createLocationButton(carContext))
        // Add other actions
        actionStrip
            .addAction(
                Action.Builder(Action.PAN)
                    .setIcon(panBuilder.build())
                    .build()
            )
            .addAction(UiHelpers.zoomOutAction(carContext, ScreenValueSupplier(this, 0) as () -> Unit))
            .addAction(UiHelpers.zoomInAction(carContext, ScreenValueSupplier(this, 1) as () -> Unit))

        return actionStrip.build()
    }

    /**
     * Action strip contains buttons That are not related to the map
     */
    private fun createActionStrip(): ActionStrip {

        val closeBuilder: Action.Builder = Action.Builder()

        val closeIcon = CarIcon.Builder(
            IconCompat.createWithResource(
                carContext,
                R.drawable.ic_close_24
            )
        ).build()

        closeBuilder.setIcon(closeIcon)


        // Close clears the saved destination and the navigating flag before stopNavigation ends
        // the session and finishes the screen.
        closeBuilder.setOnClickListener {
            pref.rememberLatLngAndSearchQuery = null
            pref.isNavigating = false
            stopNavigation()
        }

        // Speaker toggle goes first and close second.
        val result = ActionStrip.Builder()

        result.addAction(createSpeakerAction())
        result.addAction(closeBuilder.build())

        return result.build()
    }

    /**
     * Tells the host that navigation started and marks the session started; updateTrip ignores
     * progress until this flag is set.
     */
    override fun onCreate(owner: LifecycleOwner) {

        mNavigationManager.setNavigationManagerCallback(this)
        mNavigationManager.navigationStarted()
        isNavigationSessionStarted = true
        neCarMap.setWideVisibility(true)
        pref.isNavigating = true
    }
    /**
     * Guards updateTrip; set in onCreate and cleared by both stopNavigation and onDestroy.
     */
    private var isNavigationSessionStarted = false

    /**
     * Host-requested stop; unlike the close button, it does not reset rememberLatLngAndSearchQuery
     * or isNavigating before stopping.
     */
    override fun onStopNavigation() {
        stopNavigation()
    }

    /**
     * Host auto-drive request starts route simulation on the navigator, if a controller is
     * attached.
     */
    override fun onAutoDriveEnabled() {
        mapController?.navigator?.initRouteSimulation()
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    // region [NAVIGATION]

    private var hasScheduledTeardown = false

    /**
     * Shut down native Navigation and Directions off the main thread, at most once per navigation session.
     */
    private fun scheduleNavigationTeardown(navigation: GarteLorNavigation?, directions: Directions?) {
        if (navigation == null && directions == null) return // already torn down
        // Reset in initializeNavigation, so stopNavigation followed by onDestroy schedules only
        // one teardown per session.
        if (hasScheduledTeardown) return
        hasScheduledTeardown = true

        val dm = DisplayManager.from()
        // Runs in a fresh scope on Dispatchers.Default, not in this screen's lifecycleScope, so
        // finish() does not cancel it; the Job is published as DisplayManager.carTeardown.
        val job: Job = CoroutineScope(Dispatchers.Default).launch {
            // If the engine already reported itself stopped, it is not stopped again; directions
            // are cleared in either case.
            if (!isStoppedFromPhone) {
                try {
                    navigation?.stopNavigation()
                } catch (t: Throwable) {
                    Log.w(TAG, "Failed to stop navigation", t)
                }
            }

            // Separate try blocks, so a failure while stopping the engine still lets the route be
            // cleared.
            try {
                directions?.clearRoute()
            } catch (t: Throwable) {
                Log.w(TAG, "Failed to clear directions", t)
            }
        }
        dm.carTeardown = job
    }

    /**
     * Start Navigation with route packs
     * Called from fn [initializeNavigation]
     */
    private fun startNavigation(mapController: MapController) {
        // Cleared so that the next visible area update marks the vanishing point as applied for
        // this session.
        isVanishingPointUpdated = false
        // start navigation

        // values for debug mode
        var shouldReroute = false
        // Defaults outside debug mode are realtime mode, no reroute flag, the preference's default
        // forward value and a bearing tolerance of 30.0.
        var forward = pref.defaultNavigationPositionForward.toDouble()
        var debugMode = NavigationMode.REALTIME
        var navigationBearingTolerance = 30.0


        // Debug settings override those defaults. An unknown navigationMode keeps REALTIME: for
        // example "replay" selects REPLAY, while any unlisted string leaves REALTIME.
        if (pref.isDebugSettingEnabled) {
            CarToast.makeText(
                carContext,
                carContext.getString(R.string.text_debug_mode_enabled_alert_message),
                CarToast.LENGTH_LONG
            ).show()
            shouldReroute = pref.isShowDebugMarker
            forward = pref.navigationPositionForward.toDouble()
            navigationBearingTolerance = pref.navigationBearingTolerance.toDouble()
            val mode = when (pref.navigationMode) {
                "record" -> NavigationMode.RECORD
                "replay" -> NavigationMode.REPLAY
                "realtime" -> NavigationMode.REALTIME
                "simulate" -> NavigationMode.SIMULATE
                else -> null
            }
            debugMode = mode ?: debugMode
        }
        // Start position is the last recorded user location, or the camera position when
        // simulating or when no location has been recorded yet.
        var course = CarCameraController.userCurrentLocation

        if (debugMode == NavigationMode.SIMULATE || course == null) {
            course = mapController.getCameraState().getPosition()
        }

        var jvResolutionValue: String? = null
        // Looks up the region bundle containing that position. When there is one, its server path
        // goes to JvManager and on to the engine; otherwise null is passed.
        jvResolutionValue = RegionApi.containingBundleAt(
            carContext,
            course.latitude,
            course.longitude
        )?.serverPath
        if (jvResolutionValue != null) {
            JvManager.getInstance().ensureDownloaded(
                carContext.applicationContext,
                jvResolutionValue
            )
        }

        // calculateJVSizes calls back synchronously with the fractions it computed; navigation
        // must already have been set by initializeNavigation.
        calculateJVSizes { jvx, jvy, jvWidth, jvHeight ->
            navigation!!.startNavigation(
                primaryRoute,
                debugMode,
                distanceUnit,
                false, pref.gpsReliabilityValue.toDouble(),
                pref.navigationAccuracy.toDouble(),
                64,
                shouldReroute,
                forward,
                navigationBearingTolerance,
                false,
                jvResolutionValue,
                /*junctionViewEnabled*/ pref.isJunctionViewEnabled,
                /*shouldSimulateNextJunction*/!pref.jvEnabledContinuingRoad ,
                jvx,
                jvy,
                jvWidth,
                jvHeight
            )

            // Address panel turns on once the engine has started; progressChangeListener then
            // toggles it by whether a street name is available.
            neCarMap.surfaceState.showProposedAddress = true
        }

    }

    /**
     * Builds a snapshot of the controller's route: the request as Gson JSON, the response string
     * and the primary index, which defaults to 0. Any exception while reading yields null instead
     * of propagating.
     */
    fun currentRoute(mapController: MapController): NavigationRoute? {
        return try {
            val directions = mapController.directions

            val request = Gson().toJson(directions.request)
            val response = directions.routeResponse?.responseStr
            val routeIndex = directions.primaryRoute?.primaryRouteIndex ?: 0
            NavigationRoute.of(request, response, routeIndex)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Set by onDetached and read on the next onAttached to choose findRoute over a fresh start.
     */
    var isDetached = false
    /**
     * Replaces this session with a route preview from the current location to the last remaining
     * waypoint. stopNavigation runs first; when location, status, request or waypoints are
     * missing, the method stops again and pushes no preview.
     */
    fun findRoute() {
        lifecycleScope.launch {
            // wait for screen to detach
            delay(50)
            // stop navigation and start a new navigation

            stopNavigation()
            val location = CarCameraController.userCurrentLocation
            if (location == null) {
                stopNavigation()
                return@launch
            }
            if (lastNavigationStatus == null || lastRouteRequest == null) {
                stopNavigation()
                return@launch
            }
            // The non-null assertions are backed by the null check just above, in the same
            // coroutine.
            val trimmedDirectionsRequest: VHRoutingRequest = lastRouteRequest!!
            val status: NavigationStatus = lastNavigationStatus!!
            //force to skip visited waypoints
            val remainingWaypoints = calculateRemainingWaypoints(
                trimmedDirectionsRequest,
                status
            )

            if (remainingWaypoints == null) {
                stopNavigation()
                return@launch
            }
            val currentPoint = RoutePoint(Objects.requireNonNull(Point.fromLngLat(location.longitude, location.latitude)))
            // Destination is the final remaining waypoint, labelled with the dropped pin string;
            // intermediate waypoints do not go into the preview.
            val last = remainingWaypoints.last()
            val dest = RoutePoint(
                Objects.requireNonNull(Point.fromLngLat(last.lon(), last.lat())),
                carContext.getString(R.string.dropped_pin)
            )

            screenManager.push(
                RoutePreviewScreen(
                    currentPoint,
                    dest,
                    neCarMap = neCarMap,
                    isFromNavigationScreen = true,
                )
            )
        }
    }

    /**
     * Keeps the last remainingWaypoints entries of the request's locations. Example: 5 locations
     * with 2 remaining gives subList(3, 5), the last two. Returns null when the request has no
     * locations or reports more remaining than it has. The result is a view over a new ArrayList
     * copy, so the request's own list is untouched.
     */
    private fun calculateRemainingWaypoints(
        trimmedDirectionsRequest: VHRoutingRequest,
        status: NavigationStatus,
    ): List<VHRoutingRequest.Location>? {
        val locations = trimmedDirectionsRequest.locations()
        if (locations == null) {
            return null
        }
        val mutableList = ArrayList(locations)
        val totalWaypoints = mutableList.size
        val remainingWaypoints = status.remainingWaypoints()
        if (totalWaypoints < remainingWaypoints) {
            return null
        }
        val endIndex = totalWaypoints
        val startIndex = totalWaypoints - remainingWaypoints
        val list = mutableList.subList(startIndex, endIndex)
        return list
    }


    /**
     * Each milestone first triggers the voice cache and then may be spoken.
     */
    private val milestoneEventListener = MilestoneEventListener { routeProgress, milestone ->
        voiceInstructionCache?.cache()
        playVoiceAnnouncement(milestone)
    }

    /**
     * Only voice instruction milestones flagged to speak are played. A failure to build the
     * announcement is logged and skipped, and text left blank after the dispatcher is not played.
     */
    private fun playVoiceAnnouncement(milestone: Milestone) {
        if (milestone !is VoiceInstructionMilestone || !milestone.isShouldSpeak) {
            return
        }

        val m = runCatching { SpeechAnnouncement.builder().voiceInstructionMilestone(milestone).build() }
        m.onFailure {
            Log.w(TAG, "Failed to build speech announcement", it)
        }

        val speechAnnouncement = m.getOrNull() ?: return

        val remoteSpeechAnnouncement: SpeechAnnouncement =
            retrieveAnnouncementFromSpeechEvent(speechAnnouncement)
        // The checked text and the played announcement both come from the dispatcher's result.
        if (!remoteSpeechAnnouncement.announcement().isNullOrBlank()) {
            speechPlayer?.play(remoteSpeechAnnouncement)
        }
    }

    /**
     * Lets the event dispatcher replace the announcement; with no dispatcher, or a null result
     * from it, the original announcement is used.
     */
    private fun retrieveAnnouncementFromSpeechEvent(speechEvent: SpeechAnnouncement): SpeechAnnouncement {
        val dispatcher = navigationViewEventDispatcher
        return dispatcher?.onAnnouncement(speechEvent) ?: speechEvent
    }


    /**
     * Computes a box near the top right of the visible area as screen fractions and passes x, y,
     * width and height to jv. Example: visible area 0,100 to 1000,600 on a 1000x600 surface gives
     * 360 px, width 0.36, height 0.6, x = (1000-360-10)/1000 + 0.18 = 0.81, clamped to 0.64
     * because 0.81 + 0.36 > 1, and y = 115/600 ≈ 0.19.
     */
    private fun calculateJVSizes(
        jv: (jvx: Float, jvy: Float, jvWidth: Float, jvHeight: Float) -> Unit,
    ) {
        val displayMetrics = carContext.resources.displayMetrics

        // Fallback to full screen if latestVisibleArea is null
        val safeArea =
            latestVisibleArea ?: Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        var postMiles = 10f

        // Configurable factor to define the JV size relative to safe area width
        val jvWidthFactor = 0.36f // Adjust as needed
        // The same pixel length is divided by both width and height, so the box is square in
        // pixels.
        val jvPixels = jvWidthFactor * (safeArea.width())
        val jvWidth = jvPixels / screenWidth // Total fraction of screen width
        val jvHeight = jvPixels / screenHeight

        // Starts from the right edge minus the box and postMiles, then adds half the width; if x
        // plus width exceeds 1, x is pinned so the box ends exactly at 1.
        var jvx = (safeArea.right - jvPixels - postMiles ) / screenWidth + (jvWidth / 2)
        if ((jvx + jvWidth) > 1) {
            jvx = 1 - jvWidth
        }
        var toBeatersOnly = 0.15f
        // Top is the visible area's top plus 15% of that same top value, so a top of 0 gives y =
        // 0.
        val top = safeArea.top + (safeArea.top * toBeatersOnly)
        val jvy = top / screenHeight

        jv(jvx, jvy, jvWidth, jvHeight)

    }

    /**
     * Updates speed, street name and trip data on every navigation progress update
     */
    private val progressChangeListener =
        ProgressChangeListener { location: Location, routeProgress: NavigationStatus ->
            val currentSpeedMps = if (location.hasSpeed()) location.speed.toDouble() else 0.0
            // A location without speed shows 0; a max speed of 0 is passed as null.
            val toFloat = currentSpeedMps.toFloat()
            neCarMap.setSurfaceInfo(
                fromMps(toFloat, distanceUnit),
                routeProgress.maxSpeed.takeIf { it != 0 },
                distanceShortUnit
            )
            // Kept for findRoute, which needs the remaining waypoint count.
            lastNavigationStatus = routeProgress
            mapController?.let { NavigationAvatar.INSTANCE.updateLights(it, routeProgress) }
            routeFetcher?.updateLocation(location)
            // Also feeds startNavigation and findRoute with the latest position.
            CarCameraController.userCurrentLocation = LngLat(location.longitude, location.latitude)
            // Address panel shows the street name when it is non-empty and is hidden otherwise.
            routeProgress.streetName?.takeIf { it.isNotEmpty() }
                ?.let { streetName ->
                    neCarMap.surfaceState.carAddressText = streetName
                    neCarMap.surfaceState.showProposedAddress = true
                } ?: run {
                neCarMap.surfaceState.showProposedAddress = false
            }
            // The trip is not rebuilt while off route; offRouteListener has already switched it to
            // loading.
            if (routeProgress.routeState !== RouteState.OFFROUTE) {
                updateTrip(routeProgress)
            }

            // Arrival means the route is complete with under 100 remaining distance. On the last
            // leg the trip ends and the screen closes; otherwise the navigator moves to the next
            // leg. Example: with legSize 3, legIndex 1 advances and legIndex 2 ends the trip.
            if (routeProgress.routeState == RouteState.COMPLETE && routeProgress.remainingRouteDistance < 100) {
                if (routeProgress.legIndex == routeProgress.legSize - 1) {
                    CarToast.makeText(
                        carContext,
                        carContext.getString(R.string.trip_finished),
                        CarToast.LENGTH_LONG
                    ).show()
                    pref.isNavigating = false
                    pref.rememberLatLngAndSearchQuery = null
                    DisplayManager.from().clearRoutePoints()
                    stopNavigation()
                } else {
                    mapController?.navigator?.updateToNextNavLeg()
                }
            }
        }

    /**
     * Builds the voice instruction loader with the current access token and a 10 MB OkHttp cache;
     * requireNonNull throws if no token is available.
     */
    private fun initializeVoiceInstructionLoader() {
        accessToken = AccessTokenProvider.getAccessToken()
        val cache =
            Cache(File(carContext.applicationContext.cacheDir, OKHTTP_INSTRUCTION_CACHE), TEN_MEGABYTE_CACHE_SIZE)
        voiceInstructionLoader = VoiceInstructionLoader(
            carContext.applicationContext,
            Objects.requireNonNull(accessToken),
            cache
        )
    }

    /**
     * Initialize [GarteLorNavigation] with its listeners and start navigating on the given map.
     *
     * @param context used for initializing the navigation instance
     * @param mapController  displaying the route on the map
     */
    fun initializeNavigation(context: Context, mapController: MapController) {
        // Initialize navigation object
        this.hasScheduledTeardown = false
        // A new engine is created on each call, with the token available at that moment.
        navigation = GarteLorNavigation(
            context, Objects.requireNonNull(
                AccessTokenProvider.getAccessToken()
            )
        )
        // Rebuilt so that the cache holds this engine rather than the null one it was given in
        // init.
        voiceInstructionCache = VoiceInstructionCache(navigation, voiceInstructionLoader)
        // The same four listeners are removed again in stopNavigation and onDestroy.
        navigation!!.addProgressChangeListener(progressChangeListener)
        navigation!!.addOffRouteListener(offRouteListener)
        navigation!!.addMilestoneEventListener(milestoneEventListener)
        navigation!!.addNavigationEventListener(navigationEventListener)

        //Now set this listener
        navigation!!.setNavigatorInstanceListener(object : NavigatorInstanceListener {
            // The engine's request to destroy its navigator stops navigation on the map
            // controller.
            override fun destroyNavigatorInstance() {
                // Stop the navigation session
                mapController.stopNavigation(true)
            }

            override fun getNavigatorInstance(): Navigator? {
                return mapController.navigator
            }
        })

        //Finally, start navigation with provided parameters.
        startNavigation(mapController)
    }

    /**
     * The engine reports it is not running while DisplayManager still shows an active session: the
     * flag makes teardown skip stopping the engine, and stopNavigation runs on the main thread
     * through lifecycleScope.
     */
    private val navigationEventListener = NavigationEventListener { running ->
        if (!running && DisplayManager.from().navigationActive) {
            isStoppedFromPhone = true
            lifecycleScope.launch(Dispatchers.Main) {
                stopNavigation()
            }
        }
    }

    /**
     * Ends the session from this side, detaching listeners, scheduling teardown, notifying
     * DisplayManager and finishing the screen.
     */
    fun stopNavigation() {
        val displayManager = DisplayManager.from()
        displayManager.clearInstructions()
        // Engine and directions are read into locals first, so teardown still receives them after
        // the field is set to null.
        val navigation = this.navigation
        val mapController = this.mapController
        val directions = mapController?.directions
        navigation?.removeProgressChangeListener(progressChangeListener)
        navigation?.removeOffRouteListener(offRouteListener)
        navigation?.removeMilestoneEventListener(milestoneEventListener)
        navigation?.removeNavigationEventListener(navigationEventListener)
        scheduleNavigationTeardown(navigation, directions)
        this.navigation = null
        neCarMap.setWideVisibility(false)
        pref.lastLocationLatLng = null

        isNavigationSessionStarted = false

        displayManager.notifyNavigationEnded()
        neCarMap.surfaceState.showProposedAddress = false
        finish()
    }

    /**
     * Reports unmuted when there is no speech player.
     */
    private fun isMuted(): Boolean = speechPlayer?.isMuted ?: false

    /**
     * Flips the current mute state; createSpeakerAction picks its icon from that state on the next
     * template build.
     */
    private fun setMuted() {
        speechPlayer!!.isMuted = !this.isMuted()
    }

    /**
     * Going off route replaces the trip with a loading one and pushes it to the host, so the
     * template shows loading until an on-route update arrives.
     */
    private val offRouteListener = OffRouteListener {
        val loadingTrip: Trip = Trip.Builder().setLoading(true).build()
        mTrip = loadingTrip
        mNavigationManager.updateTrip(mTrip)
        invalidate()
    }

    /**
     * Applies the day or night map style and reloads the route
     */
    fun updateTheme(isNightMode: Boolean) {
        // Acts only when a controller is attached; after the style is applied, findRoute stops
        // this session and opens a route preview.
        mapController?.let {
            it.applyMapStyle(UiHelpers.getMapStyle(UiHelpers.updateMapTheme(isNightMode, carContext)))
            findRoute()
        }
    }

    /**
     * Trip updates reach the host only between onCreate and stop or destroy. Any exception while
     * building or sending the trip is logged, and the previous mTrip is kept.
     */
    private fun updateTrip(status: NavigationStatus) {
        if (!isNavigationSessionStarted) {
            Log.w(TAG, "Ignoring trip update; navigation session not started yet")
            return
        }

        try {
            updateNavigationStatusToDevice(status)
            mTrip = RoutingUtils.createTrip(carContext, status)
            mNavigationManager.updateTrip(mTrip)
            invalidate()
        } catch (e: Exception) {
            Log.w(TAG, "Ignoring trip update; navigation $e")
        }
    }

    /**
     * DisplayManager gets instructions only when the banner's primary text is non-blank; otherwise
     * its instructions are cleared.
     */
    private fun updateNavigationStatusToDevice(status: NavigationStatus) {
        val displayManager = DisplayManager.from()
        val bannerText = status.bannerInstruction?.primary?.text
        if (bannerText?.isNotBlank() == true) {
            displayManager.updateInstructions(status)
        } else {
            displayManager.clearInstructions()
        }
    }

    /**
     * Screen teardown: resets preferences, removes listeners, schedules teardown and ends the host
     * session. If stopNavigation already ran, scheduleNavigationTeardown returns early, because
     * its guard is set or both arguments are null.
     */
    override fun onDestroy(owner: LifecycleOwner) {


        Log.i(TAG, "destroyed")
        // push back the store view route fetcher to handle autoapp staying in the back
        val displayManager = DisplayManager.from()
        // Reference comparison against the provider set in onAttached, so a provider installed by
        // another screen is left alone.
        if (displayManager.carRouteProvider == carRouteProvider) {
            val route = mapController?.let { currentRoute(it) }
            // Snapshot taken now, so later reads return this route even after the controller is
            // gone, or null when no route could be read.
            displayManager.carRouteProvider = route?.let { r ->
                {
                    r
                }
            }
        }
        pref.isNavigating = false
        pref.lastLocationLatLng = null
        pref.rememberLatLngAndSearchQuery = null

        val navigation = this.navigation
        navigation?.removeProgressChangeListener(progressChangeListener)
        navigation?.removeOffRouteListener(offRouteListener)
        navigation?.removeMilestoneEventListener(milestoneEventListener)
        navigation?.removeNavigationEventListener(navigationEventListener)
        mapController?.let { NavigationAvatar.INSTANCE.clearLights(it) }
        scheduleNavigationTeardown(navigation, mapController?.directions)
        this.navigation = null
        neCarMap.setWideVisibility(false)
        // The host is told navigation ended and the callback is cleared, so this screen stops
        // receiving host navigation callbacks.
        mNavigationManager.navigationEnded()
        mNavigationManager.clearNavigationManagerCallback()

        isNavigationSessionStarted = false
        displayManager.clearInstructions()
        neCarMap.surfaceState.showProposedAddress = false
        speechPlayer?.onDestroy()


    }

    /**
     * Tracking back on: the redraw drops the recenter button and the navigator camera resumes
     * following.
     */
    private fun hideRecenterBtn() {
        isCameraTracking = true
        invalidate()
        updateCameraTracking()
    }

    /**
     * Tracking off: the redraw adds the recenter button and the zoom offset is reset.
     */
    fun showRecenterBtn() {
        isCameraTracking = false
        invalidate()
        updateCameraTracking()
    }

    private fun createLocationButton(context: CarContext): Action {
        val builder = Action.Builder()
        val icon = CarIcon.Builder(
            IconCompat.createWithResource(
                context,
                R.drawable.ic_navigation_24
            )
        )
            .setTint(Colors.LOCATION_TINT)
            .build()
        builder.setIcon(icon)
        builder.setOnClickListener {
            hideRecenterBtn()
        }
        return builder.build()
    }

    /**
     * Pushes the tracking flag to the navigator; when tracking is off, the zoom offset is also set
     * to 0, so re-enabling starts with no extra offset.
     */
    private fun updateCameraTracking() {
        mapController?.let {
            it.navigator?.setCameraTracking(isCameraTracking)
        }
        if (!isCameraTracking) {
            zoomOffset = 0f
            mapController?.navigator?.setCamZoomOffset(zoomOffset)
        }
    }

    /** The zoom out button (ScreenValueSupplier 0). */
    fun zoomOutClicked() {
        // While tracking, zoom changes the navigator's offset; otherwise the camera controller
        // zooms the free map.
        if (isCameraTracking)
            zoomOutOffset()
        else
            carCameraController.zoomOutAction()
    }

    /** The zoom in button (ScreenValueSupplier 1). */
    fun zoomInClicked() {
        if (isCameraTracking)
            zoomInOffset()
        else
            carCameraController.zoomInAction()
    }

    /**
     * Lowers the offset by 1 only if camera zoom minus one stays above 4. Example: zoom 5.5 gives
     * 4.5, so the offset drops; zoom 4.8 gives 3.8 and the offset is unchanged.
     */
    private fun zoomOutOffset() {
        mapController?.let {
            val minZoom = 4f
            val cameraState = it.getCameraState()
            cameraState.zoom -= 1f
            val newZoom = cameraState.zoom
            if (newZoom > minZoom) {
                zoomOffset -= 1f
                it.navigator?.setCamZoomOffset(zoomOffset)
            }
        }
    }

    /**
     * Mirror of zoomOutOffset with an upper bound of 20: zoom 18 gives 19 < 20, so the offset
     * rises; zoom 19.5 gives 20.5 and it does not.
     */
    private fun zoomInOffset() {
        mapController?.let {
            val maxZoom = 20f
            val cameraState = it.getCameraState()
            cameraState.zoom += 1f
            val newZoom = cameraState.zoom
            if (newZoom < maxZoom) {
                zoomOffset += 1f
                it.navigator?.setCamZoomOffset(zoomOffset)
            }
        }
    }

    /**
     * Creates an action for muting or un-muting the speech player.
     */
    private fun createSpeakerAction(): Action {
        // Icon reflects the current mute state; each tap toggles mute and redraws, so the icon
        // follows.
        val res = if (!isMuted()) R.drawable.ic_sound_on else R.drawable.ic_sound_off
        val soundBuilder = Action.Builder()
        val icon = CarIcon.Builder(IconCompat.createWithResource(carContext, res))
            .build()
        soundBuilder.setIcon(icon)
        soundBuilder.setOnClickListener { ->
            setMuted()
            invalidate()
        }
        return soundBuilder.build()
    }

    /**
     * Gets the TravelEstimate for the current waypoint to deliver to the car
     */
    private fun getDestinationTravelEstimate(): TravelEstimate? {
        // An estimate is returned only when the trip is not loading and has exactly one
        // destination estimate; any other count is reported and the estimate is omitted.
        if (mTrip.isLoading) return null
        val estimates: List<TravelEstimate> = mTrip.destinationTravelEstimates
        if (estimates.size == 1) {
            return estimates[0]
        } else {
            ErrorLogger.report("TravelEstimates size must be 1")
            return null
        }
    }

    /**
     * Gets the RoutingInfo built from the current trip
     */
    private fun getNavigationInfo(): NavigationTemplate.NavigationInfo? {
        // A loading trip gives a loading routing info. Otherwise the first step with its remaining
        // distance becomes current and the second, if present, next; an empty step list is
        // reported and returns null, so the template has no navigation info.
        val routingInfoBuilder = RoutingInfo.Builder()
        if (mTrip.isLoading) {
            routingInfoBuilder.setLoading(true)
            return routingInfoBuilder.build()
        }
        val steps = mTrip.steps
        val estimates = mTrip.stepTravelEstimates
        if (steps.isNotEmpty()) {
            // Reads the first step estimate, so there must be at least one estimate whenever there
            // are steps; a missing distance becomes 0 meters.
            var distance = estimates[0].remainingDistance
            if (distance == null) distance = Distance.create(0.0, Distance.UNIT_METERS)
            routingInfoBuilder.setCurrentStep(steps[0], distance)
            if (steps.size > 1) {
                routingInfoBuilder.setNextStep(steps[1])
            }

        } else {
            ErrorLogger.report("Steps size must be at least 1")
            return null
        }
        return routingInfoBuilder.build()
    }


    // endregion [NAVIGATION]

    private fun initializeLanguage() {
        // The application locale tag, when set, overrides the language inferred from the device.
        val languageTag = AppCompatDelegate.getApplicationLocales()[0]?.toLanguageTag()
        language = LocaleUtils().inferDeviceLanguage(carContext.applicationContext)
        if (languageTag != null) {
            language = languageTag
        }
    }

    /**
     * Passes language, the brute flag and the shared loader; init calls this only after both
     * language and the loader are set.
     */
    private fun initializeSpeechPlayerProvider(brute: Boolean): SpeechPlayerProvider {
        return SpeechPlayerProvider(
            carContext.applicationContext,
            language,
            brute,
            voiceInstructionLoader)

    }

}
