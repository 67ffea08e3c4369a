/*
 * Two-argument function that calls TransitChipRow.content again with its captured style, timings,
 * content, handler and theme values. It uses the composer passed as the first argument.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda7 implements Function2 {
    public final TextStyle state;
    public final long startTime;
    public final Function2 content;
    public final long duration;
    public final long delay;
    public final ValueHandler spec;
    public final ThemeValues2 animation;

    /**
     * The trailing flags argument is accepted but not kept.
     */
    public ContentLambda7(TextStyle state, long startTime, Function2 content, long duration, long delay, ValueHandler spec, ThemeValues2 animation, int flags) {
        this.state = state;
        this.startTime = startTime;
        this.content = content;
        this.duration = duration;
        this.delay = delay;
        this.spec = spec;
        this.animation = animation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored. Update flags come from a fixed value on every call
        // rather than from the caller, and Unit is returned.
        TransitChipRow.content(this.state, this.startTime, this.content, this.duration, this.delay, this.spec, this.animation, (Composer) obj, ComposeUtils.forceUpdateFlags(24577));
        return Unit.INSTANCE;
    }
}
