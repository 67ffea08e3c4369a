package app.remoteconfig;

import com.belrarix.auto.common.R;

import java.util.List;

/**
 * Written from its callers (the theme picker sheet and the map set-up's theme step): the four map
 * themes the app's theme setting takes (Utils' theme ids 1 to 4: classic day and night, modern day
 * and night), each with the string that names it and the drawable that previews it, as
 * MapThemes lists the car's two. ThemeEntry, the name its readers give an entry, is MapThemeOption.
 */
public abstract class ThemeRegistry {
    public static final List themes = kotlin.collections.CollectionsKt.listOf(new MapThemeOption[]{
            new MapThemeOption(1, R.string.map_theme_array_name_classic_day,
                    com.ne.services.android.navigation.testapp.R.drawable.theme_day_one),
            new MapThemeOption(2, R.string.map_theme_array_name_classic_night,
                    com.ne.services.android.navigation.testapp.R.drawable.theme_night_one),
            new MapThemeOption(3, R.string.map_theme_array_name_modern_day,
                    com.ne.services.android.navigation.testapp.R.drawable.theme_day_two),
            new MapThemeOption(4, R.string.map_theme_array_name_modern_night,
                    com.ne.services.android.navigation.testapp.R.drawable.theme_night_two)
    });
}
