package app.remoteconfig;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Stand-in for an invented name: the font weight that a highlighted span uses (Compose's
 * FontWeight.Bold), as the decompiled code reads it.
 */
public final class FontFamilyDefaults {
    public static final FontWeight emphasis = FontWeight.Companion.getBold();

    private FontFamilyDefaults() {
    }
}
