package vms.remoteconfig;

import androidx.compose.runtime.Composer;
import app.remoteconfig.BorderShape;

/**
 * Written from its callers (ConfigComposablesKt): the colours of the tones and the two container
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

    private static final ToneColor GREEN = new ToneColor(0xFF2E7D32L << 32);
    private static final ToneColor AMBER = new ToneColor(0xFFF9A825L << 32);

    private ToneColors() {
    }

    public static ToneColor forTone(Tone tone, Composer composer) {
        return tone == Tone.Amber ? AMBER : GREEN;
    }

    public static long cardContainer(BorderShape colors) {
        return colors.fieldBackground;
    }

    public static long subtleContainer(BorderShape colors) {
        return colors.surfaceContainerLow;
    }
}
