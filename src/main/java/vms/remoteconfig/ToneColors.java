package vms.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.DarkThemeKt;
import app.remoteconfig.AccentColor;
import app.remoteconfig.BorderShape;
import app.remoteconfig.OmnAccentRoles;
import app.remoteconfig.Palettes;
import java.util.Map;

/**
 * Written from its callers (ConfigComposablesKt): the colours of the tones (the app's accents) and the two container
 * colours that cards and chip rows sit on. A card's container is material3's filled card colour
 * (surfaceContainerHighest), a chip row's the lower surfaceContainerLow.
 */
public final class ToneColors {
    /** A tone's colour, as ConfigComposablesKt reads it ({@code forTone(tone, composer).color}). */
    public static final class ToneColor {
        public final long color;

        ToneColor(long color) {
            this.color = color;
        }
    }

    private ToneColors() {
    }

    /** The tone is one of the app's accents (the screens pass AccentColor.Green, Red, ...): its palette colour. */
    public static ToneColor forTone(AccentColor tone, Composer composer) {
        Map palettes = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? Palettes.darkAccentPalettes : Palettes.accentPalettes;
        return new ToneColor(((OmnAccentRoles) palettes.get(tone)).color);
    }

    public static long cardContainer(BorderShape colors) {
        return colors.fieldBackground;
    }

    public static long subtleContainer(BorderShape colors) {
        return colors.surfaceContainerLow;
    }
}
