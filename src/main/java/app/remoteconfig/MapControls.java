package app.remoteconfig;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): NavigationMapScreen's map controls,
 * handed the interaction source, the panel offset, the gesture callbacks over the RouteMapOverlay,
 * the side panel's width (px) and a padding callback. The composable was lost and no icon, string
 * or layout is handed to it, so it emits nothing (judgement call).
 */
public final class MapControls {
    private MapControls() {
    }

    public static void render(MutableInteractionSource interactions, float cameraOffset, CameraGestureHandlers handlers,
            Float sidePanelPx, Function2 onPaddingChanged, Composer composer, int changed) {
    }
}
