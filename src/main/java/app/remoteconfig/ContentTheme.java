package app.remoteconfig;

import androidx.compose.ui.graphics.Brush;

/**
 * Written from its readers (missing from the first commit): the weather screen's theme, which
 * WeatherUi.WeatherContent takes from ThemeProvider.current and hands to its top bar
 * (RouteScreenContent kind 13, BottomSheetLayout.sheet). The one member read is the screen's
 * background gradient.
 */
public final class ContentTheme {
    public final Brush gradient;

    public ContentTheme(Brush gradient) {
        this.gradient = gradient;
    }
}
