package app.remoteconfig

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope

// Written from its caller (missing from the first commit): PlaceComposables2.PlaceSaveSheet's
// effect keyed on the place state's visibility (SheetEffect there): the sheet opens half-expanded
// while the place is shown and hides otherwise, as the sheet's own initial value does.

/** The block that moves the place sheet to the state's visibility. */
@OptIn(ExperimentalMaterial3Api::class)
fun placeSheetVisibility(uiState: LocationDetailsUiState, scaffoldState: BottomSheetScaffoldState): suspend CoroutineScope.() -> Unit = {
    if (uiState.isVisible) scaffoldState.bottomSheetState.partialExpand() else scaffoldState.bottomSheetState.hide()
}
