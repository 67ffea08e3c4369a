/*
 * Character span that sets underline and strikethrough on the paint to the two values given at
 * construction.
 */
package app.remoteconfig;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Applies the underline and strikethrough flags to the drawn text.
 */
public final class UnderlineStrikeSpan extends CharacterStyle {

    public final boolean underline;
    public final boolean strikethrough;

    public UnderlineStrikeSpan(boolean underline, boolean strikethrough) {
        this.underline = underline;
        this.strikethrough = strikethrough;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // A false value also clears an underline or strikethrough that an earlier span left on the
        // same paint.
        textPaint.setUnderlineText(underline);
        textPaint.setStrikeThruText(strikethrough);
    }
}
