/*
 * Holds the app's light and dark brand palettes and a composition local whose default is the light
 * palette. current reads from that local whatever palette the nearest provider supplies, so
 * composables pick up whichever palette the theme has provided.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class ThemeColors {
    /**
     * Each argument position is one palette slot, and the order must match ThemePalette's
     * constructor. A few slots use colorFromInt with an int argument instead of color with a long.
     */
    public static final ThemePalette lightPalette = new ThemePalette(CoroutineBuilders.color(4281370603L), CoroutineBuilders.color(4278211228L), CoroutineBuilders.color(4289638585L), CoroutineBuilders.color(4286151812L), CoroutineBuilders.color(4291086031L), CoroutineBuilders.color(4287320024L), CoroutineBuilders.color(4283769999L), CoroutineBuilders.color(4293434112L), CoroutineBuilders.color(4287585024L), CoroutineBuilders.color(4279933512L), CoroutineBuilders.color(4278884259L), CoroutineBuilders.color(4294916409L), CoroutineBuilders.colorFromInt(1392458041), CoroutineBuilders.color(4280119260L), CoroutineBuilders.color(4284130037L), CoroutineBuilders.colorFromInt(1194362859), CoroutineBuilders.color(4281370603L), CoroutineBuilders.colorFromInt(858818539), CoroutineBuilders.color(4292572690L), CoroutineBuilders.color(4294967295L), CoroutineBuilders.color(4278211228L), CoroutineBuilders.color(4294967295L), CoroutineBuilders.color(4278205299L), CoroutineBuilders.color(4292207615L), CoroutineBuilders.color(4280000075L), CoroutineBuilders.color(4294092288L), CoroutineBuilders.color(4293338411L), CoroutineBuilders.color(4287823887L), CoroutineBuilders.color(4293338411L), CoroutineBuilders.color(4294967295L), CoroutineBuilders.color(4279770146L));
    /**
     * Built with the same constructor as the light palette, so a given position means the same
     * slot in both. To change a role, edit the same position in each palette.
     */
    public static final ThemePalette darkPalette = new ThemePalette(CoroutineBuilders.color(4283932671L), CoroutineBuilders.color(4278205299L), CoroutineBuilders.color(4284967795L), CoroutineBuilders.color(4281875267L), CoroutineBuilders.color(4283388506L), CoroutineBuilders.color(4290021375L), CoroutineBuilders.color(4282587776L), CoroutineBuilders.color(4294949176L), CoroutineBuilders.color(4285416960L), CoroutineBuilders.color(4282763135L), CoroutineBuilders.color(4282174164L), CoroutineBuilders.color(4294923341L), CoroutineBuilders.colorFromInt(1392464973), CoroutineBuilders.color(4282223861L), CoroutineBuilders.color(4287414527L), CoroutineBuilders.colorFromInt(1381474303), CoroutineBuilders.color(4283932671L), CoroutineBuilders.colorFromInt(861380607), CoroutineBuilders.color(4294742063L), CoroutineBuilders.color(4281340928L), CoroutineBuilders.color(4278208391L), CoroutineBuilders.color(4294967295L), CoroutineBuilders.color(4278202464L), CoroutineBuilders.color(4292207615L), CoroutineBuilders.color(4282172026L), CoroutineBuilders.color(4294951485L), CoroutineBuilders.color(4294923341L), CoroutineBuilders.color(4290773015L), CoroutineBuilders.color(4293338411L), CoroutineBuilders.color(4294967295L), CoroutineBuilders.color(4279770146L));
    // The brand palette's local; its default (DefaultValueFactory(15), lost) is written as the light palette.
    public static final CompositionLocal themeShapes = CompositionLocalKt.staticCompositionLocalOf(() -> lightPalette);

    /** The brand palette of the composition (the theme provides it through themeShapes). */
    public static ThemePalette current(Composer composer) {
        // With no provider above the caller, this returns the light palette default, so a dark
        // palette appears only when a theme provides it.
        return (ThemePalette) composer.consume(themeShapes);
    }
}
