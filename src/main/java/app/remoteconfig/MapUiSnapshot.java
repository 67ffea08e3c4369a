package app.remoteconfig;

/**
 * Written from its only reader (missing from the first commit): MainMapUiState.mapState as
 * NavigationMapScreen reads it: the map style, the map's load state and a dialog. Nothing in the
 * tree fills it, so MainMapUiState holds it unset.
 */
public final class MapUiSnapshot {
    public final MapTheme mapStyle;
    public final AdConfig loadState;
    public final DialogState dialog;

    public MapUiSnapshot(MapTheme mapStyle, AdConfig loadState, DialogState dialog) {
        this.mapStyle = mapStyle;
        this.loadState = loadState;
        this.dialog = dialog;
    }
}
