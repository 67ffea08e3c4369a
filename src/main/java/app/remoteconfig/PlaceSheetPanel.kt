// Written for the main map's panel content (vms PanelContentLambda), whose
// body R8's output lost: the place sheet of a LocationDetails layer (a point tapped on the map, a
// picked place). The sheet is the first commit's PlaceComposables.PlaceDetailsSheet; this hands it
// what the panel content captures: the common state, the layer, whether the bottom sheet is expanded,
// expand and collapse on the scaffold's sheet state, and the screen's onAction as its event callback.
// The drag and dismiss callbacks and the requested action keep the sheet's own defaults. The main
// map's dialog (MainMapUiState.dialog) that a saved place's Saved opens is here too.
package app.remoteconfig

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.ne.services.android.navigation.testapp.R
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
object PlaceSheetPanel {
    @Composable
    @JvmStatic
    fun show(uiState: MainMapUiState, sheetState: BottomSheetScaffoldState, scope: CoroutineScope,
            onAction: (Any?) -> Unit) {
        val details = uiState.currentScreen as? LocationDetails ?: return
        val sheet = sheetState.bottomSheetState
        val position = sheet.currentValue
        // defaults 0x20 | 0x40 | 0x80: onDrag, the requested action (sheetPosition: a five-way request
        // StateChangeContinuation runs, not the sheet's value) and onDismiss take the sheet's defaults
        PlaceComposables.PlaceDetailsSheet(uiState.common, details, position == SheetValue.Expanded,
            { scope.launch { sheet.expand() } }, { scope.launch { sheet.partialExpand() } }, null, null, null,
            { event: Any? -> onAction(event) }, currentComposer, 0, 0xE0)
    }

    /**
     * The main map's UpdateSavedPlaceDialog (a saved place's Saved, ShowUpdateSavedPlaceDialog): its title and
     * message, Delete (DeleteSavedPlace) and Cancel (SavedPlaceDialogDismissed, as a tap outside or back).
     */
    @Composable
    @JvmStatic
    fun savedPlaceDialog(uiState: MainMapUiState, onAction: (Any?) -> Unit) {
        val dialog = uiState.dialog as? UpdateSavedPlaceDialog ?: return
        AlertDialog(onDismissRequest = { onAction(SavedPlaceDialogDismissed) },
            confirmButton = { TextButton({ onAction(DeleteSavedPlace(dialog.saveData)) }) { Text(stringResource(R.string.delete)) } },
            dismissButton = { TextButton({ onAction(SavedPlaceDialogDismissed) }) { Text(stringResource(R.string.cancel_label)) } },
            title = { Text(dialog.title) }, text = { Text(dialog.message) })
    }
}

/** The saved place dialog's Delete: the place leaves the saved places. */
class DeleteSavedPlace(@JvmField val place: SavePlacesModel) : SavedPlacesEvent()

/** The saved place dialog closed without deleting (its Cancel, a tap outside, back). */
object SavedPlaceDialogDismissed : SavedPlacesEvent()
