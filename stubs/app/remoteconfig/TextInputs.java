package app.remoteconfig;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an invented name: material3's filled TextField (its String form) as the decompiled
 * language picker calls it, with one changed mask. The colours are FieldColorSet's overrides of
 * material3's defaults; a zero maxLines or minLines is the field's default.
 */
public final class TextInputs {
    /** TextField's defaults bits for the parameters left out: textStyle, visualTransformation, keyboard options and actions. */
    private static final int DEFAULTS = 1 << 5 | 1 << 14 | 1 << 15 | 1 << 16;

    private TextInputs() {
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Function2 label,
            Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix,
            boolean singleLine, int maxLines, int minLines, Shape shape, FieldColorSet colors, Composer composer, int changed) {
        TextFieldColors resolved = colors.resolve(composer, 0);
        int max = maxLines > 0 ? maxLines : singleLine ? 1 : Integer.MAX_VALUE;
        int min = minLines > 0 ? minLines : 1;
        TextFieldKt.TextField(value, onValueChange, modifier, true, readOnly, null, label, placeholder, leadingIcon, trailingIcon,
                prefix, suffix, null, false, null, null, null, singleLine, max, min, null, shape, resolved, composer, 0, 0, 0, DEFAULTS);
    }
}
