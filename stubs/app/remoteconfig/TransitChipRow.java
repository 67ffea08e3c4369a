// Stand-in for an invented name: R8's hand-off to material3's FilterChip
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
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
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

    /**
     * material3's AssistChip as RouteOverviewComponents calls it (onClick, modifier, enabled, label,
     * labelStyle, colours, and four slots it leaves at their defaults): R8 inlined the chip's colour
     * defaults into the caller (TransitRouteTimes); the label is shown in the given text style. A null
     * modifier and the enabled slot (passed as false, R8's folded default) stay at the defaults.
     */
    public static void assistChip(Function0 onClick, Modifier modifier, boolean enabled, Function2 label, TextStyle labelStyle,
                                  TransitRouteTimes colors, Object leadingIcon, Object trailingIcon, Object unused1,
                                  Object unused2, Composer composer, int changed) {
        Function2 styledLabel = ComposableLambdaKt.composableLambdaInstance(-1208262131, true, (Function2) (c, ch) -> {
            TextKt.ProvideTextStyle(labelStyle, label, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        ChipKt.AssistChip(onClick, styledLabel, modifier, true, null, null, null, colors.colors(), null, (BorderStroke) null,
                null, null, null, composer, 0, 0, (modifier == null ? 4 : 0) | 8 | 16 | 32 | 64 | 256 | 512 | 1024 | 2048 | 4096);
    }
}
