package app.remoteconfig;

/**
 * Written from its reader (vms MainMapScreen.LocationOverlayContent reads uiState.panel.visible):
 * the main map's panel visibility. Nothing in the tree produces one, so MainMapUiState holds the
 * unset value (not visible).
 */
public final class MainMapPanel {
    public final boolean visible;

    public MainMapPanel(boolean visible) {
        this.visible = visible;
    }
}
