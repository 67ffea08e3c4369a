/*
 * Builds, once at class load, a fixed list of two map theme options. Each option pairs a number (3
 * or 4) with a theme-name string resource and a preview drawable.
 */
package app.remoteconfig;

import com.belrarix.auto.common.R;

import java.util.List;

public abstract class MapThemes {

    public static final List MAP_THEMES = kotlin.collections.CollectionsKt.listOf(new MapThemeOption[]{
            new MapThemeOption(3,
                    R.string.map_theme_array_name_modern_day,
                    com.ne.services.android.navigation.testapp.R.drawable.theme_day_two),
            new MapThemeOption(4,
                    R.string.map_theme_array_name_modern_night,
                    com.ne.services.android.navigation.testapp.R.drawable.theme_night_two)
    });
}
