// Stand-in for an invented name: material3's colour lookup by token (`ColorScheme.fromToken`), which
// the decompiled text field colours call with the token's value in ColorSchemeKeyTokens (17
// OnSurface, 18 OnSurfaceVariant, 23 Outline, 25 Primary, 1 Error, ...). The colour comes back packed.
// material3 1.5 takes the token as an int value class, so the compiled name is mangled
// (`fromToken-_Htp75A`), which Java reaches only by reflection.
package app.remoteconfig;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import java.lang.reflect.Method;

public final class PaletteTokens {
    private static Method fromToken;

    private PaletteTokens() {}

    public static long colorFor(BorderShape palette, int token) {
        try {
            if (fromToken == null) {
                fromToken = ColorSchemeKt.class.getMethod("fromToken-_Htp75A", ColorScheme.class, int.class);
            }
            return (Long) fromToken.invoke(null, palette.colorScheme, token);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
