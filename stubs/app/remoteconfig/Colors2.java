// Stand-in for an invented name: R8 merged material3's colour helpers into one class that the
// decompiled code calls Colors2. fromToken(scheme, token) is material3's internal
// `ColorScheme.fromToken` (the token's value in ColorSchemeKeyTokens: 17 OnSurface, 25 Primary,
// ...), handed on to PaletteTokens, which reaches it.
package app.remoteconfig;

public final class Colors2 {
    private Colors2() {
    }

    public static long fromToken(BorderShape scheme, int token) {
        return PaletteTokens.colorFor(scheme, token);
    }
}
