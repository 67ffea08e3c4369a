package vms.remoteconfig

import android.content.Context
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.remoteconfig.MainMapUiState
import app.remoteconfig.MapEventHandler
import app.remoteconfig.RemoteConfigBase
import app.remoteconfig.RouteMapOverlay
import com.lanvenor.nenativemap.MapView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Written: the Kotlin side of MapSetupLambda's body (the main map's set-up effect, lost with R8).
 * Its captures after the screen's event flow stand in the order of MapEventHandler's constructor
 * (stubs/README.md); the handler is made of them and each map event of the flow (RemoteConfigBase:
 * markers, camera, routes, searches, shares) is run through MapEventHandler.handle, for as long as
 * the effect runs. The activity's own events on the same flow (MainMapEvent) are left to
 * MainMapEventsCollector.
 */
object MapEventCollection {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(a: Array<Any?>) {
        val handler = MapEventHandler(
            a[1] as Context, a[2] as Boolean, a[3] as CoroutineScope, a[4] as Density, a[5] as LayoutDirection,
            a[6] as MutableState<RouteMapOverlay?>, a[7] as MutableState<Boolean>, a[8] as MutableState<Boolean>,
            a[9] as PanelState, a[10] as FiniteAnimationSpec<Float>, a[11] as BottomSheetScaffoldState,
            a[12] as MutableState<MainMapUiState>, a[13] as MutableState<Boolean>, a[14] as FloatState, a[15] as MapView,
            a[16] as MutableState<Float>, a[17] as IntState, a[18] as IntState, a[19] as MutableState<Int>,
            a[20] as MutableState<Int>, a[21] as MutableState<Int>, a[22] as MutableState<Int>,
        )
        (a[0] as Flow<Any?>).collect { event ->
            if (event is RemoteConfigBase) {
                handler.handle(event)
            }
        }
    }
}
