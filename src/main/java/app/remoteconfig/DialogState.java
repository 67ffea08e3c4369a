package app.remoteconfig;

/**
 * Written from its callers: the dialog shown over the main map (MainMapUiState.dialog, null when
 * none). The screens tell the dialogs apart by type; UpdateSavedPlaceDialog (ask before
 * deleting a saved place: PlaceSheetPanel.savedPlaceDialog) is one of them.
 */
public abstract class DialogState {
}
