/*
 * Drives the map camera for a car map surface, moving or offsetting a MapController when the
 * surface attaches or detaches, the visible area changes, a location arrives or a zoom button is
 * pressed. onAttached stores the surface and controller, then zooms to the last GPS fix, polling
 * briefly when none has arrived yet. zoomToLastLocation may also fetch a region bundle in the
 * background. GPS fixes come in through onnCurrentLocationUpdated and are kept in companion fields
 * shared by all instances. All camera work runs in cameraScope on the main dispatcher, and
 * onDetached saves the camera state and cancels every coroutine in that scope.
 */
package com.belrarix.auto.common

import android.graphics.PointF
import android.graphics.Rect
import android.location.Location
import android.util.Log
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import com.lanvenor.nenativemap.LngLat
import com.lanvenor.nenativemap.MapChangeListener
import com.lanvenor.nenativemap.MapController
import com.lanvenor.nenativemap.SceneError
import com.belrarix.auto.common.display.DisplayManager
import com.belrarix.auto.common.util.PreferenceDataSource
import com.belrarix.auto.common.util.calculateVanishingPoint
import com.belrarix.bundle_downloader.api.RegionApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.remoteconfig.CameraMode
import app.remoteconfig.CameraPosition2 as CameraPosition
import app.remoteconfig.CarMapGestureHandler
import app.remoteconfig.CarMapSurface
import app.remoteconfig.EdgeInsets
import app.remoteconfig.FloatUtil
import app.remoteconfig.JvManager
import app.remoteconfig.CarMapGestureListener as MapGestureHandler
import app.remoteconfig.ScreenPoint as ScrollSource
import app.remoteconfig.CarMapObserver as SurfaceCallback
import app.remoteconfig.isConnectedToTrustedDrivingNetwork

class CarCameraController : SurfaceCallback {

    /**
     * Holds the pending delayed zoom-to-location; zoomToLastLocation cancels it before launching a
     * new one, so only the latest request animates.
     */
    private var cameraAnimationJob: Job? = null
    private var selectedUserLocation: LngLat? = null
    private var visibleArea: Rect? = null
    private var edgeInsets: EdgeInsets? = null
    private var mapController : MapController? = null
    private var surface : CarMapSurface? = null
    private var focusReleaseJob: Job? = null
    /**
     * SupervisorJob keeps one failed child, such as the IO bundle lookup, from cancelling the rest
     * of the scope.
     */
    private val cameraScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Polling job started by onAttached while no GPS fix exists; it cancels itself once a fix
     * appears, and onDetached also cancels it.
     */
    var job : Job? = null
    var previousCameraState: CameraPosition? = null
    var isRouteOverview = false
    var isLocateUserLocation = true

    val gestureHandler = object : CarMapGestureHandler() {
        override fun onClick(surface: CarMapSurface, x: Float, y: Float) {
            super.onClick(surface, x, y)
            // The external listener is notified first, then the tapped screen point is converted
            // to a map coordinate; nothing is stored if the surface has no controller.
            carMapGestureHandler?.onClick(surface, x, y)
            surface.mapView.mapController?.let {
                selectedUserLocation = it.screenToLngLat(PointF(x, y))
            }
        }

        override fun onScroll(surface: CarMapSurface, scrollSource: ScrollSource, dx: Float, dy: Float) {
            super.onScroll(surface, scrollSource, dx, dy)
        }

        override fun onScale(surface: CarMapSurface, x: Float, y: Float, scaleFactor: Float) {
            super.onScale(surface, x, y, scaleFactor)
        }
    }

    private fun scaleEaseBy(delta: Double) {
        surface?.let {
            it.mapView.mapController?.let { mapController ->
                val cameraState = mapController.getCameraState()
                // The new zoom is clamped to the 0 to 20 range, so 19.8 plus 0.5 gives 20.0 rather
                // than 20.3.
                val newZoom = (cameraState.zoom + delta).coerceIn(MIN_ZOOM_OUT, MAX_ZOOM_IN).toFloat()
                cameraState.zoom = newZoom
                mapController.browsingMarkerVisible = false
                val animatedCamera = FloatUtil.toCameraUpdate(cameraState)
                // Eases linearly over 500 ms to the modified camera state.
                mapController.updateCamera(animatedCamera, 500, MapController.EaseType.LINEAR, null)
            }
        }
    }

    fun zoomInAction() = scaleEaseBy(ZOOM_ACTION_DELTA)
    fun zoomOutAction() = scaleEaseBy(-ZOOM_ACTION_DELTA)

    fun updateNorthSelected(type: CameraMode) {
        mapController?.followUserEnabled(type)
    }

    var carMapGestureHandler: MapGestureHandler? = null
    override fun getMapChangeListener(): MapChangeListener? = null

    companion object {
        private const val ZOOM_ACTION_DELTA = 0.5
        /**
         * Acts as a sentinel: while lastGpsLocation still equals it, no fix has been received, and
         * both polling and the region download depend on that check.
         */
        private val CHENNAI = LngLat(80.276710, 13.081670)
        private const val MIN_ZOOM_OUT = 0.0
        private const val MAX_ZOOM_IN = 20.0
        private const val INITIAL_ZOOM = 15f
        private const val INITIAL_PITCH = 75f
        /**
         * Companion state, so a fix received through one controller is seen by every instance and
         * survives detach and reattach.
         */
        private var lastGpsLocation = CHENNAI
        var userCurrentLocation: LngLat? = null
    }

    override fun onAttached(surface: CarMapSurface) {
        this.surface = surface
        val mapController = surface.mapView.mapController ?: return
        this.mapController = mapController
        Log.i("CarCameraController", "isLocateUserLocation $isLocateUserLocation")
        if (isLocateUserLocation){
            // Polling starts only when no fix exists yet: 10 checks every 500 ms, about five
            // seconds in all.
            if (lastGpsLocation == CHENNAI){
                // No GPS fix yet: poll for one and zoom to it as soon as it arrives
                job = cameraScope.launch {
                    repeat(10) {
                        delay(500)
                        if (isActive && lastGpsLocation != CHENNAI) {
                            // Cancelling its own job ends the loop at the next delay, so the zoom
                            // is triggered once when the fix arrives.
                            job?.cancel()
                            zoomToLastLocation(surface.carContext, mapController)
                        }
                    }
                }
            }
            // This call also runs immediately, so without a fix the first animation targets the
            // sentinel location. A later poll hit replaces that animation by cancelling
            // cameraAnimationJob.
            zoomToLastLocation(surface.carContext, mapController)
        }
    }

    override fun onDetached(surface: CarMapSurface) {
        // The camera state is read before anything is cancelled, so it reflects the view at detach
        // time.
        previousCameraState = surface.mapView.mapController?.getCameraState()
        job?.cancel()
        cameraAnimationJob?.cancel()
        focusReleaseJob?.cancel()
        // Also cancels children that no field tracks, such as the IO bundle lookup; the scope
        // itself stays usable for a later onAttached.
        cameraScope.coroutineContext[Job]?.children?.forEach { it.cancel() }

    }

    override fun onStableAreaChanged(stableArea: Rect, surfaceInsets: EdgeInsets) {
        super.onStableAreaChanged(stableArea, surfaceInsets)
    }

    override fun onVisibleAreaChanged(visibleArea: Rect, edgeInsets: EdgeInsets, context: CarContext) {
        this.visibleArea = visibleArea
        this.edgeInsets = edgeInsets
        updateCameraConfig()
    }

    private fun updateCameraConfig() {
        // Does nothing during active navigation, and does nothing until a visible area, insets and
        // an attached controller all exist.
        if (DisplayManager.from().navigationActive) return
        val visibleArea = visibleArea ?: return
        val edgeInsets = edgeInsets ?: return
        val mapController = mapController ?: return
        mapController.resetCameraType()
        // Route overview centers the camera with zero offset; otherwise the offset is the negated
        // vanishing point.
        if (isRouteOverview){
            mapController.setCameraOffset(0f, 0f)
        } else {
            // Shift the camera so the vanishing point lies in the visible part of the screen
            val (centerX, centerY) = calculateVanishingPoint(visibleArea, edgeInsets)
            mapController.setCameraOffset(-centerX, -centerY)
        }
    }

    override fun onSceneReady(sceneId: Int, error: SceneError?) {
    }

    private fun zoomToLastLocation(context: CarContext,mapController: MapController){
        cameraAnimationJob?.cancel()
        // The animation waits one second; if the job is cancelled during that wait, the isActive
        // check skips the animation.
        cameraAnimationJob = cameraScope.launch {
            delay(1000)
            if (!isActive) return@launch
            val cameraPosition = CameraPosition().apply {
                latitude = lastGpsLocation.latitude
                longitude = lastGpsLocation.longitude
                // Evaluates to 1.0 with the current constants.
                tilt = INITIAL_PITCH / 75f
                rotation = 0f
                zoom = INITIAL_ZOOM
            }
            // Reapplies the offset before animating, so the target lands at the vanishing point.
            updateCameraConfig()
            mapController.animateCamera(cameraPosition, 1000, null)
        }
        // These checks run synchronously at call time. A download is attempted only when there is
        // a real fix, a trusted driving network and no attached JvManager.
        if (JvManager.getInstance().attached) return
        if (lastGpsLocation == CHENNAI) return
        if (!context.isConnectedToTrustedDrivingNetwork()) return
        // The lookup runs on the IO dispatcher, and a download starts only when a bundle contains
        // the fix and junction view is enabled in preferences.
        cameraScope.launch(Dispatchers.IO) {
            RegionApi.containingBundleAt(
                context,
                lastGpsLocation.latitude,
                lastGpsLocation.longitude,
            )?.let {
                if (!PreferenceDataSource(context).isJunctionViewEnabled()) return@let
                JvManager.getInstance().downloadWithListener(
                    context.applicationContext,
                    it.serverPath,
                    null
                )
            }
        }
    }

    fun focusOnLocationPuck(context : CarContext,cameraMode: CameraMode) {
        // Does nothing unless a surface with a controller is attached.
        surface?.mapView?.mapController?.let { mapController ->
            userCurrentLocation?.let {
                // CameraMode.NONE animates once to a flat, north-up view at the fix; any other
                // mode hands tracking to the controller's follow mode.
                if (cameraMode == CameraMode.NONE) {
                    val cameraPosition = CameraPosition().apply {
                        latitude = it.latitude
                        longitude = it.longitude
                        tilt = 0f
                        rotation = 0f
                        zoom = INITIAL_ZOOM
                    }
                    mapController.animateCamera(cameraPosition, 1000, null)
                } else {
                    mapController.followUserEnabled(cameraMode)
                }
            }
            // Without any fix, a long toast is shown instead of moving the camera.
            if (userCurrentLocation == null) {
                CarToast.makeText(context, context.getString(R.string.unknown_current_position), CarToast.LENGTH_LONG).show()
            }
        }
    }

    override fun onnCurrentLocationUpdated(location: Location, context: CarContext) {
        // LngLat takes longitude before latitude. Both fields get the same value, so
        // userCurrentLocation stays non-null from the first fix on.
        lastGpsLocation = LngLat(location.longitude, location.latitude)
        userCurrentLocation = lastGpsLocation
    }
}
