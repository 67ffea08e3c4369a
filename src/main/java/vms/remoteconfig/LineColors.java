package vms.remoteconfig;

import android.graphics.Color;
import androidx.compose.runtime.Composer;
import app.remoteconfig.CoroutineBuilders;
import app.remoteconfig.ThemeColors;
import app.remoteconfig.TransportType;
import app.remoteconfig.ValuePair;

/**
 * Written from its reader (vms MainMapScreen): a transit line's colour and text colour (packed
 * Compose colours, first and second) from their hex strings; a missing or unreadable colour is the
 * theme accent, a missing text colour white.
 */
public final class LineColors {
    private LineColors() {
    }

    public static ValuePair resolve(String colorHex, String textColorHex, TransportType mode, Composer composer) {
        long color = colorOr(colorHex, ThemeColors.current(composer).accent);
        long text = colorOr(textColorHex, CoroutineBuilders.colorFromInt(Color.WHITE));
        return new ValuePair(Long.valueOf(color), Long.valueOf(text));
    }

    /** The colour of the hex string ("#" optional), or the fallback when it is missing or unreadable. */
    private static long colorOr(String hex, long fallback) {
        if (hex == null) {
            return fallback;
        }
        try {
            return CoroutineBuilders.colorFromInt(Color.parseColor(hex.startsWith("#") ? hex : "#" + hex));
        } catch (IllegalArgumentException unreadable) {
            return fallback;
        }
    }
}
