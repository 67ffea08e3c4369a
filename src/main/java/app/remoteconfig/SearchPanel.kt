package app.remoteconfig

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * Written for vms.remoteconfig.PanelContentLambda on the home layer (vms SearchLayer): the main
 * map's sheet page, the first commit's TransitPlaceContent, whose creator R8 lost. It is made here
 * with what its captures name: the screen's state, the search sheet's state flow as the sheet's
 * controller (each search opened asks the search field for focus), the screen's onAction, no panel
 * host, whether the home transit explore is open (the compact page), the home transit view model
 * (MainMapScreen's "home-transit") and its state, and whether the sheet is expanded; the search
 * sheet's state (MapSearchViewModel.searchEntry) is the page's route entry. The sheet it is handed
 * rests at its half (vms MainMapScreen's peek on the search layer) and is dragged open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchPanel(uiState: MainMapUiState, sheetState: BottomSheetScaffoldState, onAction: Function1<Any?, Any?>) {
    val context = LocalContext.current
    val mapViewModel = remember(context) {
        ViewModelProvider(ComponentManager.findActivity(context) as ComponentActivity)[MapSearchViewModel::class.java]
    }
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    val homeTransit = androidx.lifecycle.viewmodel.compose.viewModel(TransitViewModel::class, owner, "home-transit",
        ViewModelDefaults.defaultFactory(owner), ViewModelDefaults.defaultExtras(owner))
    val homeTransitState = homeTransit.uiState.collectAsState()
    val entry = mapViewModel.searchEntry.collectAsState()
    // explore ends above the home page's tab bar (64 dp over the navigation bar, as MainMapScreen reckons it unmeasured)
    val tabBar = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 64.dp
    val content = TransitPlaceContent(uiState, mapViewModel.searchEntry, onAction, null,
        homeTransitState.value.open, homeTransit, if (homeTransitState.value.open) tabBar.value else 0f,
        sheetState.bottomSheetState.currentValue == SheetValue.Expanded, homeTransitState)
    Column { content.invoke(this, entry.value, currentComposer, 0) }
}
