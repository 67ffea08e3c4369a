package app.remoteconfig

import androidx.activity.ComponentActivity
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import vms.remoteconfig.PanelState
import vms.remoteconfig.PanelValue

/**
 * Written for vms.remoteconfig.PanelContentLambda on the home layer (vms SearchLayer): the main
 * map's sheet page, the first commit's TransitPlaceContent, whose creator R8 lost. It is made here
 * with what its captures name: the screen's state, the search sheet's state flow as the sheet's
 * controller (each search opened asks the search field for focus), the screen's onAction, no panel
 * host, whether the home transit explore is open (the compact page), the home transit view model
 * (MainMapScreen's "home-transit") and its state, and whether the sheet is expanded; the search
 * sheet's state (MapSearchViewModel.searchEntry) is the page's route entry. The panel (vms
 * PanelState) stands where its offset is (vms MainMapScreen's peek on the search layer follows it),
 * as tall as the screen below it, and a drag moves it between its Full and Half anchors: its own
 * (draggable), and its content's scrolling hands it on first (PanelScroll).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchPanel(uiState: MainMapUiState, sheetState: BottomSheetScaffoldState, panel: PanelState, onAction: Function1<Any?, Any?>) {
    val context = LocalContext.current
    val mapViewModel = remember(context) {
        ViewModelProvider(ComponentManager.findActivity(context) as ComponentActivity)[MapSearchViewModel::class.java]
    }
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    val homeTransit = androidx.lifecycle.viewmodel.compose.viewModel(TransitViewModel::class, owner, "home-transit",
        ViewModelDefaults.defaultFactory(owner), ViewModelDefaults.defaultExtras(owner))
    val homeTransitState = homeTransit.uiState.collectAsState()
    val entry = mapViewModel.searchEntry.collectAsState()
    // a search open stands at the panel's Full anchor, so its results lie above the tab bar; closed, the panel rests at half
    LaunchedEffect(entry.value != null) { panel.snapTo(if (entry.value != null) PanelValue.Full else PanelValue.Half) }
    // the panel's content, whatever it shows, ends above the home page's tab bar (64 dp over the navigation bar, as
    // MainMapScreen reckons it unmeasured)
    val tabBar = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 64.dp
    val content = TransitPlaceContent(uiState, mapViewModel.searchEntry, onAction, null,
        homeTransitState.value.open, homeTransit, 0f,
        sheetState.bottomSheetState.currentValue == SheetValue.Expanded, homeTransitState)
    val screen = LocalConfiguration.current.screenHeightDp.dp
    val placed = if (panel.offset().isNaN()) Modifier else Modifier.height(screen - with(LocalDensity.current) { panel.offset().toDp() })
    val scroll = remember(panel) { PanelScroll(panel) }
    Column(placed.nestedScroll(scroll).draggable(rememberDraggableState { panel.drag(it) }, Orientation.Vertical,
        onDragStopped = { panel.settle(it) }).padding(bottom = tabBar)) { content.invoke(this, entry.value, currentComposer, 0) }
}

/**
 * The panel's drag as its scrolling content hands it on: a finger going up opens the panel before
 * the content scrolls, going down closes it once the content is at its top; let go, it settles (and
 * takes the fling if it moved).
 */
private class PanelScroll(val panel: PanelState) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (available.y < 0 && source == NestedScrollSource.UserInput) Offset(0f, panel.drag(available.y)) else Offset.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (source == NestedScrollSource.UserInput) Offset(0f, panel.drag(available.y)) else Offset.Zero

    override suspend fun onPreFling(available: Velocity): Velocity {
        val from = panel.offset()
        panel.settle(available.y)
        return if (panel.offset() != from) available else Velocity.Zero
    }
}
