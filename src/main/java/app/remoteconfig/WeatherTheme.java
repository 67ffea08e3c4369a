package app.remoteconfig;

import androidx.compose.runtime.Composer;

/**
 * Written from its caller (WeatherUi.WeatherContent's `ThemeProvider.current(c)`, a name the first
 * commit also gives ScrollState's saver): the weather screen's theme. Its
 * producer was lost; the screen reads only its gradient, which is the theme's background colour.
 */
public final class WeatherTheme {
    private WeatherTheme() {
    }

    public static ContentTheme current(Composer composer) {
        long background = ((ThemeValues) composer.consume(SharedStateKt.LocalContentSpec)).colors.background;
        return new ContentTheme(ArgbColor.solid(background));
    }
}
