// Stand-in for an invented name: material3's colour lookup by token (`ColorScheme.fromToken`), which
// the decompiled text field colours call with the token's ordinal in ColorSchemeKeyTokens (17
// OnSurface, 18 OnSurfaceVariant, 23 Outline, 25 Primary, 1 Error, ...). The colour comes back packed.
package app.remoteconfig;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class PaletteTokens {
    private PaletteTokens() {}

    public static long colorFor(BorderShape palette, int token) {
        return ColorSchemeKt.fromToken(palette.colorScheme, ColorSchemeKeyTokens.values()[token]);
    }
}
