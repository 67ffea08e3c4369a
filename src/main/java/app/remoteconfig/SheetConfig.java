package app.remoteconfig;

/**
 * Written from its only reader (missing from the first commit): MainMapUiState.sheetConfig as
 * NavigationMapScreen reads it (whether the sheet may be dragged, handed to the map controls bar).
 * Nothing in the tree fills it, so MainMapUiState holds it unset.
 */
public final class SheetConfig {
    public final boolean dragEnabled;

    public SheetConfig(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }
}
