// Stand-in for an invented name (lead decision, session 8): R8's hand-off to material3's FilterChip
// as the decompiled chip rows call it (ComposeContentLambda11's transit filter chips, ComposableLambda's
// option chips, ComposeBlock2's selection chips). R8 dropped one argument that the app always leaves
// at its default and the second changed int; the callers' default masks are material3's own (one bit
// a parameter of the full function: selected, onClick, label, modifier, enabled, leadingIcon,
// trailingIcon, shape, colors, elevation, border, horizontalArrangement, contentPadding,
// interactionSource), so the remaining trailing arguments, which every caller passes as null, are
// handed on as defaults. filterChip and chip are the same composable under two merged names.
package app.remoteconfig;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransitChipRow {
    private TransitChipRow() {}

    public static void filterChip(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
                                  Function2 leadingIcon, Function2 trailingIcon, Shape shape, SelectableChipColors colors,
                                  SelectableChipElevation elevation, BorderStroke border, Object unused1, Object unused2,
                                  Composer composer, int changed, int defaults) {
        ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors,
                elevation, border, null, null, null, composer, changed, 0, defaults);
    }

    public static void chip(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
                            Function2 leadingIcon, Function2 trailingIcon, Shape shape, SelectableChipColors colors,
                            SelectableChipElevation elevation, BorderStroke border, Object unused1, Object unused2,
                            Composer composer, int changed, int defaults) {
        filterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation,
                border, unused1, unused2, composer, changed, defaults);
    }
}
