/*
 * Runs a MapEventHandler on a chosen coroutine context, handing it the map view, context, scope,
 * layout values and the states the task was built with.
 */
package app.remoteconfig

import android.content.Context
import com.lanvenor.nenativemap.MapView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

// Runs the map setup step on the given coroutine context.
private class MapSetupTask(
    private val dispatchContext: CoroutineContext,
    private val context: Context,
    private val followUser: Boolean,
    private val scope: CoroutineScope,
    private val density: Density,
    private val layoutDirection: LayoutDirection,
    private val routeFlow: MutableState<PlannedRoute?>,
    private val mapFlow: MutableState<MapView?>,
    private val settingsFlow: MutableState<AppSettings>,
    private val locationSource: ConfigHost,
    private val cameraController: MapCameraController,
    private val markerStore: ItemStateCallback,
    private val zoomFlow: MutableState<Float>,
    private val tiltFlow: MutableState<Double>,
    private val selectionFlow: FloatState,
    private val mapView: MapView,
    private val distanceState: MutableState<Double?>,
    private val widthState: AbstractMutableIntState,
    private val heightState: AbstractMutableIntState,
    private val loadedState: MutableState<Boolean>,
    private val pinState: MutableState<GeoPoint?>,
    private val waypointsState: MutableState<List<GeoPoint?>>,
    private val overlayState: MutableState<Any?>,
) {
    suspend fun run() {
        // withContext moves both the handler's construction and its run call onto dispatchContext,
        // and returns to the caller's context once run finishes.
        withContext(dispatchContext) {
            // Arguments are positional and must follow the handler's parameter order; several
            // neighbours share a type, such as widthState and heightState, so a swap would still
            // compile but mix up the values.
            MapEventHandler(
                context, followUser, scope, density, layoutDirection, routeFlow, mapFlow, settingsFlow, locationSource,
                cameraController, markerStore, zoomFlow, tiltFlow, selectionFlow, mapView, distanceState, widthState,
                heightState, loadedState, pinState, waypointsState, overlayState,
            ).run()
        }
    }
}
