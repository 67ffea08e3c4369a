package app.remoteconfig

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope

// Written from its caller (missing from the first commit): PlaceComposables2.PlaceSaveSheet's
// effect keyed on the place state's visibility (SheetEffect there): the sheet opens while the place
// is shown (half-expanded, or whole when it is no taller than its peek, which leaves it no
// half-expanded state) and hides otherwise.

/** The block that moves the place sheet to the state's visibility. */
@OptIn(ExperimentalMaterial3Api::class)
fun placeSheetVisibility(uiState: LocationDetailsUiState, scaffoldState: BottomSheetScaffoldState): suspend CoroutineScope.() -> Unit = {
    if (uiState.isVisible) scaffoldState.bottomSheetState.show() else scaffoldState.bottomSheetState.hide()
}
