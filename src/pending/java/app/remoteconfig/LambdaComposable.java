/*
 * Captures every argument of one ComposableRenderer.render call so the call can be replayed later
 * as a two-argument function. When invoked with a Composer and an Integer, it rebuilds the two
 * flag words, re-runs render with the stored values and the supplied composer, and returns Unit.
 * All stored fields are final, so each replay uses the same inputs.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LambdaComposable implements Function2 {
    public final ComposeValue modifier;
    public final ShapeSpec shape;
    public final BorderSpec border;
    public final float width;
    public final float height;
    public final PaddingSpec padding;
    public final long minWidth;
    public final long maxWidth;
    public final float alpha;
    public final Function2 content;
    public final boolean enabled;
    public final Function3 interactionSource;
    public final long durationMillis;
    public final long delayMillis;
    public final ComposeValue overlay;
    public final int flags;
    public final int count;
    public final int index;

    public LambdaComposable(ComposeValue modifier, ShapeSpec shape, BorderSpec border, float width, float height, PaddingSpec padding, long minWidth, long maxWidth, float alpha, Function2 content, boolean enabled, Function3 interactionSource, long durationMillis, long delayMillis, ComposeValue overlay, int flags, int count, int index) {
        this.modifier = modifier;
        this.shape = shape;
        this.border = border;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.alpha = alpha;
        this.content = content;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.overlay = overlay;
        this.flags = flags;
        this.count = count;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked and otherwise ignored; flags gets its lowest
        // bit (value 1) set before updateChangedFlags, while count passes through
        // updateChangedFlags unchanged to become the second flag word.
        int changedFlags = RecomposeFlags.updateChangedFlags(this.flags | 1);
        int changedFlags1 = RecomposeFlags.updateChangedFlags(this.count);
        // The argument order must match render's parameter list exactly; index goes last,
        // unconverted, after the composer and both flag words.
        ComposableRenderer.render(this.modifier, this.shape, this.border, this.width, this.height, this.padding, this.minWidth, this.maxWidth, this.alpha, this.content, this.enabled, this.interactionSource, this.durationMillis, this.delayMillis, this.overlay, composer, changedFlags, changedFlags1, this.index);
        return Unit.INSTANCE;
    }
}
