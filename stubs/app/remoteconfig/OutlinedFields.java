// Stand-in for an invented name: material3's OutlinedTextField as the decompiled issue forms call
// it (ComposeScreensKt). R8 dropped three arguments that every caller leaves at their default (the
// prefix, the suffix and the interaction source), so the call has 20 values before the composer;
// its default mask is still the real function's (those three bits are set), so it is handed on as
// it is, with the three passed as null. A null value in a non-null slot is left to its default. The
// changed bits are passed as 0 (recomputed by the callee), since the slots moved.
package app.remoteconfig;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedFields {
    private OutlinedFields() {
    }

    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 supportingText, boolean isError, VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1,
            int defaults) {
        int mask = defaults | (modifier == null ? 1 << 2 : 0) | (textStyle == null ? 1 << 5 : 0)
                | (visualTransformation == null ? 1 << 14 : 0) | (keyboardOptions == null ? 1 << 15 : 0)
                | (keyboardActions == null ? 1 << 16 : 0) | (shape == null ? 1 << 21 : 0) | (colors == null ? 1 << 22 : 0)
                | 1 << 10 | 1 << 11 | 1 << 20;
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
                placeholder, leadingIcon, trailingIcon, null, null, supportingText, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, null, shape, colors, composer, 0, 0, 0,
                mask);
    }
}
