/*
 * Captures every argument of ButtonStyle.render and replays the call whenever it is invoked with a
 * composer, so the button can be recomposed later. invoke ignores its changed argument. It sets
 * the lowest bit of the first mask, the bit SearchScreenLambda reads as forced, and passes both
 * masks through ComposeUtils.updateChangedFlags.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Adapts a Compose lambda to the [Function2] signature required by ButtonStyle.render. */
public final class LambdaInvoker implements Function2 {
    public final ButtonStyle style;
    public final ButtonState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final InteractionSpec interactionSource;
    public final Function2 content;
    public final Action3 colors;
    public final float width;
    public final float height;
    public final int changedBits;
    public final int changedBits2;

    public LambdaInvoker(ButtonStyle style, ButtonState state, Modifier modifier, boolean enabled, InteractionSpec interactionSource, Function2 content, Action3 colors, float width, float height,
            int changedBits, int changedBits2) {
        this.style = style;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.content = content;
        this.colors = colors;
        this.width = width;
        this.height = height;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer handle = (Composer) composer;
        int changedFlags = ComposeUtils.updateChangedFlags(changedBits | 1);
        // Only the first mask gets the extra bit; the second passes only through
        // updateChangedFlags.
        int changedFlags2 = ComposeUtils.updateChangedFlags(changedBits2);
        this.style.render(this.state, this.modifier, this.enabled, this.interactionSource,
                this.content, this.colors, this.width, this.height, handle, changedFlags, changedFlags2);
        // Function2 must return an object, and Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
