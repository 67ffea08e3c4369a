/*
 * Holds thirteen layout values plus two flag words, all set once in the constructor, and on each
 * invoke passes them with the given composer to ParagraphLayoutContent.InverseLayoutContent.
 * Nothing is changed between calls, so the same action can be invoked repeatedly with identical
 * inputs.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one layout call so it can be replayed with a composer.
 */
public final class ParagraphLayoutAction implements Function2 {
    public final boolean enabled;
    public final Function0 colorSource;
    public final Function2 brushSpec;
    public final TextStyle fontStyle;
    public final Observer lineSpacing;
    public final float fontScale;
    public final long startOffset;
    public final long endOffset;
    public final long outlineOffset;
    public final Modifier shadowSpec;
    public final boolean underlined;
    public final Function2 strikethroughSpec;
    public final SessionScope decorationSpec;
    public final int flags;
    public final int mask;

    public ParagraphLayoutAction(boolean enabledFlag, Function0 color, Function2 brush, TextStyle style, Observer composableSlot, float alpha, long lineHeight, long textSize, long x, Modifier shadow, boolean enabled, Function2 position, SessionScope painter, int mask, int size) {
        this.enabled = enabledFlag;
        this.colorSource = color;
        this.brushSpec = brush;
        this.fontStyle = style;
        this.lineSpacing = composableSlot;
        this.fontScale = alpha;
        this.startOffset = lineHeight;
        this.endOffset = textSize;
        this.outlineOffset = x;
        this.shadowSpec = shadow;
        this.underlined = enabled;
        this.strikethroughSpec = position;
        this.decorationSpec = painter;
        // The constructor parameter named mask is stored in flags and the one named size in mask;
        // invoke uses flags as the changed flags and mask as the default flags.
        this.flags = mask;
        this.mask = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed and its value is ignored, but a null or non-Integer
        // still throws before any layout runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on in the changed flags before normalizing; the default mask is passed
        // through normalizing unchanged.
        int changedFlags = ComposeUtils.normalizeFlags(this.flags | 1);
        int defaultFlags = ComposeUtils.normalizeFlags(this.mask);
        // Every argument is positional, so this order must match InverseLayoutContent's
        // parameters: the thirteen stored values, then the composer, then the two normalized flag
        // words.
        ParagraphLayoutContent.InverseLayoutContent(this.enabled, this.colorSource, this.brushSpec, this.fontStyle, this.lineSpacing, this.fontScale, this.startOffset, this.endOffset, this.outlineOffset, this.shadowSpec, this.underlined, this.strikethroughSpec, this.decorationSpec, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
