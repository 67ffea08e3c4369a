package vms.remoteconfig

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.first
import app.remoteconfig.EndTransitNavigation
import app.remoteconfig.LocationOverlayKt
import app.remoteconfig.MainMapUiState
import app.remoteconfig.RouteDetails
import app.remoteconfig.RouteMapOverlay
import app.remoteconfig.TransitSimulator
import app.remoteconfig.TransitSuccessState
import com.lanvenor.nenativemap.MapView

/**
 * The suspending work of vms MainMapScreen's lost effects (written from their callers), called by the
 * effects' SuspendLambda classes with themselves as the continuation.
 */
object MainMapEffects {
    /**
     * SheetOffsetLambda: follows the bottom sheet's top as it moves. Outside the search layer (whose
     * panel MapPaddingUpdater follows) and on a narrow layout, the sheet's visible height, at most three
     * quarters of the map, becomes the sheet offset state and the map's bottom padding, so the map's
     * centre stays above the sheet. The measured trip sheet value is left as it is: the drag handle
     * (AnimatedSlotContent) pads its top by the screen height less that value, which the sheet's top is not.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    suspend fun followSheet(sheet: BottomSheetScaffoldState, searchLayer: State<*>, density: Density, mapView: MapView,
            measured: MutableFloatState, wide: State<*>, offset: MutableIntState, session: MutableState<*>) {
        snapshotFlow { runCatching { sheet.bottomSheetState.requireOffset() }.getOrNull() }.collect { top ->
            if (top == null || searchLayer.value == true) return@collect
            if (wide.value == true || mapView.height <= 0) return@collect
            val visible = (mapView.height - top).toInt().coerceIn(0, (mapView.height * 0.75f).toInt())
            offset.intValue = visible
            LocationOverlayKt.setPadding(session.value as RouteMapOverlay?, visible)
        }
    }

    /** SheetSnapLambda: a session that starts navigating on a narrow layout snaps the sheet to its partly expanded height. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    suspend fun snapForNavigation(navigating: Boolean, wide: Boolean, sheet: BottomSheetScaffoldState,
            minimizeRequest: MutableState<Any?>) {
        if (!navigating || wide) return
        minimizeRequest.value = false
        sheet.bottomSheetState.partialExpand()
    }

    /** ArrivedLambda: on arrival, on a narrow layout, the sheet expands. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    suspend fun expandOnArrival(arrived: Boolean, wide: Boolean, sheet: BottomSheetScaffoldState) {
        if (arrived && !wide) sheet.bottomSheetState.expand()
    }

    /**
     * FlagEffectLambda kind 2, the arrival effect: once a navigated transit trip is no longer under way
     * (arrived, or ended), it waits for the trip to be over (the sheet's End, or the transit service 15 s after
     * the arrival: TransitSimulator.reset) and then hands onAction EndTransitNavigation, once a trip (handled),
     * so the route layer leaves navigation.
     */
    @JvmStatic
    suspend fun endNavigationWhenOver(underWay: Boolean, uiState: MainMapUiState, onAction: (Any?) -> Any?,
            handled: MutableState<Any?>) {
        if (underWay) {
            handled.value = false
            return
        }
        val routeState = (uiState.currentScreen as? RouteDetails)?.routeState
        if (handled.value == true || !(routeState is TransitSuccessState && routeState.navigating)) return
        TransitSimulator.routeState.first { it == null }
        handled.value = true
        onAction(EndTransitNavigation.INSTANCE)
    }

    /** SheetStateLambda kind 2: on a wide layout the bottom sheet goes back to its partly expanded height. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    suspend fun collapseForWideLayout(wide: Boolean, sheet: BottomSheetScaffoldState) {
        if (wide) sheet.bottomSheetState.partialExpand()
    }

    /**
     * LayerChangeLambda: a new kind of layer opens its sheet at its own peek height (an expanded sheet
     * of the layer before goes back to partly expanded) and its search panel at half height; the
     * layer is kept as the one the sheet was opened for.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    suspend fun sheetForLayer(opened: MutableState<Any?>, layer: Any?, sheet: BottomSheetScaffoldState, panel: PanelState) {
        val previous = opened.value
        opened.value = layer
        if (previous == null) return
        if (layer is SearchLayer && panel.currentValue() == PanelValue.Collapsed) panel.snapTo(PanelValue.Half)
        if (sheet.bottomSheetState.currentValue == androidx.compose.material3.SheetValue.Expanded) sheet.bottomSheetState.partialExpand()
    }
}

/**
 * The home page shown again (its key: the search layer on the Map tab, explore closed), as after the
 * Profile tab: its panel rests at its half and an expanded sheet goes back to partly expanded, as
 * sheetForLayer leaves them for a new layer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RestAtHalf(shown: Boolean, sheet: BottomSheetScaffoldState, panel: PanelState) {
    LaunchedEffect(shown) {
        if (!shown) return@LaunchedEffect
        panel.snapTo(PanelValue.Half)
        if (sheet.bottomSheetState.currentValue == androidx.compose.material3.SheetValue.Expanded) sheet.bottomSheetState.partialExpand()
    }
}
