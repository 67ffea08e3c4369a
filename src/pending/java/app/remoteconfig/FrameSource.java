/*
 * Supplies a Rect and a duration from given LayoutCoordinates, and the TextContextMenuData source.
 */
package app.remoteconfig;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;

public interface FrameSource {
    androidx.compose.ui.geometry.Rect createSession(androidx.compose.ui.layout.LayoutCoordinates frameSession);

    long getDuration(androidx.compose.ui.layout.LayoutCoordinates frameSession);

    TextContextMenuData getSource();
}
