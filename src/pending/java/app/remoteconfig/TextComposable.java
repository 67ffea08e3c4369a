/*
 * Captures the arguments of a text row and renders them with TextActionRow.render each time
 * Compose invokes it with a Composer. All fields are passed through unchanged except singleLine,
 * which is combined with 1 and run through ComposeUtils.updatedFlags to form the flags argument;
 * maxLines goes in the final position.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextComposable implements Function2 {
    public final Function0 colors;
    public final boolean enabled;
    public final long endPadding;
    public final long fontSize;
    public final String hint;
    public final int maxLines;
    public final Modifier modifier;
    public final boolean readOnly;
    public final int singleLine;
    public final long startPadding;
    public final Function0 supportingColors;
    public final String text;
    public final long topPadding;

    public TextComposable(Modifier modifier, String text, Function0 colors, boolean enabled, long fontSize,
            long topPadding, String hint, Function0 supportingColors, boolean readOnly, long startPadding,
            long endPadding, int singleLine, int maxLines) {
        this.modifier = modifier;
        this.text = text;
        this.colors = colors;
        this.enabled = enabled;
        this.fontSize = fontSize;
        this.topPadding = topPadding;
        this.hint = hint;
        this.supportingColors = supportingColors;
        this.readOnly = readOnly;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // singleLine | 1 is always odd, so singleLine values 0 and 1 both become 1 before
        // updatedFlags.
        int flags = ComposeUtils.updatedFlags(singleLine | 1);
        // The argument order differs from the constructor: composer and flags come before
        // maxLines.
        TextActionRow.render(modifier, text, colors, enabled, fontSize, topPadding, hint, supportingColors, readOnly,
                startPadding, endPadding, composer, flags, maxLines);
        return Unit.INSTANCE;
    }
}
