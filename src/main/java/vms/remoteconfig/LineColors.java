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
        long color = ThemeColors.current(composer).accent;
        long text = CoroutineBuilders.colorFromInt(Color.WHITE);
        try {
            if (colorHex != null) {
                color = CoroutineBuilders.colorFromInt(Color.parseColor(colorHex.startsWith("#") ? colorHex : "#" + colorHex));
            }
        } catch (IllegalArgumentException unreadable) {
            // an unreadable hex keeps the default
        }
        try {
            if (textColorHex != null) {
                text = CoroutineBuilders.colorFromInt(Color.parseColor(textColorHex.startsWith("#") ? textColorHex : "#" + textColorHex));
            }
        } catch (IllegalArgumentException unreadable) {
            // an unreadable hex keeps the default
        }
        return new ValuePair(Long.valueOf(color), Long.valueOf(text));
    }
}
