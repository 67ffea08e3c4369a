package app.remoteconfig;

public interface FrameSource {
    androidx.compose.ui.geometry.Rect createSession(androidx.compose.ui.layout.LayoutCoordinates frameSession);

    long getDuration(androidx.compose.ui.layout.LayoutCoordinates frameSession);

    TextContextMenuData getSource();
}
