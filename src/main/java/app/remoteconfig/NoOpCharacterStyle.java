/*
 * Character style whose updateDrawState leaves the paint untouched, so applying it changes nothing
 * drawn.
 */
package app.remoteconfig;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class NoOpCharacterStyle extends CharacterStyle {
    @Override
    public final void updateDrawState(TextPaint textPaint) {
    }
}
