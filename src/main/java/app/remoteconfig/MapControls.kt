// Written from its caller (missing from the first commit): NavigationMapScreen's
// map controls. Of what the caller hands it, the gesture handlers over the current RouteMapOverlay
// say what the controls do: kinds 0 and 1 of RendererLambda are the zoom in and zoom out buttons
// (the app's own zoom icons, ic_zoom_in_24 / ic_zoom_out_24), pressed through the handed interaction
// source, and the tap handler (MapTapLambda) is the first commit's my-location button
// (RemoteConfigComposablesKt.MyLocationButton) under them, which centres the map on the user. While
// the overlay is not there, or the profile page covers the map (handlers null), no button is drawn. The
// buttons sit at the end edge of the map, 16 dp above the bottom sheet's top (aboveSheet) and above what stands
// at the bottom edge over the map (the route sheet's height and the navigation's summary panel, px), clear of
// the side panel (which is on the start side); where these leave them no room they are not placed.
// The scroll handler and the padding callback are not used: nothing in the tree tells what they did.
package app.remoteconfig

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ne.services.android.navigation.testapp.R
import kotlin.math.roundToInt

object MapControls {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun render(interactions: MutableInteractionSource, sheet: BottomSheetScaffoldState, handlers: CameraGestureHandlers?,
            sidePanelPx: Float?, onPaddingChanged: (Any?, Any?) -> Any?, routeSheet: IntState?, panelPx: Int) {
        if (handlers == null) return
        val zoomIn = handlers.first as () -> Any?
        val zoomOut = handlers.second as () -> Any?
        // the three buttons (40, 40 and 48 dp high, 8 dp apart) and 16 dp under them; during a navigation (panelPx) they
        // also keep 8 dp below its top-end buttons (the banner's sound button, the search button 120 dp down, 56 dp high)
        Box(aboveSheet(sheet, if (panelPx > 0) 344.dp else 160.dp) { (routeSheet?.intValue ?: 0) + panelPx }) {
            Column(Modifier.align(Alignment.BottomEnd).padding(end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SmallFloatingActionButton(onClick = { zoomIn() }, interactionSource = interactions) {
                    Icon(painterResource(R.drawable.ic_zoom_in_24), null)
                }
                SmallFloatingActionButton(onClick = { zoomOut() }, interactionSource = interactions) {
                    Icon(painterResource(R.drawable.ic_zoom_out_24), null)
                }
                RemoteConfigComposablesKt.MyLocationButton(MyLocationMode.Located, handlers.onTap as () -> Any?, Modifier,
                    currentComposer, 0)
            }
        }
    }

    /**
     * The map above the bottom sheet (the whole map while the sheet is not laid out) and above what stands
     * below px high at the bottom edge, its top read as the sheet is laid out (read while composing, it lags
     * a frame behind a sheet whose content grew); what it holds is not placed where they leave it less than height high.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun aboveSheet(sheet: BottomSheetScaffoldState, height: Dp, below: () -> Int = { 0 }): Modifier = Modifier.layout { measurable, constraints ->
        val top = minOf(runCatching { sheet.bottomSheetState.requireOffset().roundToInt() }.getOrDefault(constraints.maxHeight),
            constraints.maxHeight - below())
        val placeable = measurable.measure(Constraints.fixed(constraints.maxWidth, top.coerceAtLeast(0)))
        layout(constraints.maxWidth, constraints.maxHeight) { if (top >= height.roundToPx()) placeable.place(0, 0) }
    }
}
