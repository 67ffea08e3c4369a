/*
 * Function object that captures a content source, a Modifier, an enabled flag, an Observer, two
 * long values and a ContentStyle. When invoked with a Composer, it passes them to
 * IconResources.render and returns Unit.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedContentLambda implements Function2 {
    public final Function0 source;
    public final ContentStyle style;
    public final long startMillis;
    public final long endMillis;
    public final Observer shape;
    public final boolean enabled;
    public final Modifier modifier;

    public TimedContentLambda(Function0 source, Modifier modifier, boolean enabled, Observer shape, long startMillis, long endMillis, ContentStyle style, int s) {
        this.source = source;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 55 rather than the passed Integer, so every invocation
        // uses the same mask.
        flags = ComposeUtils.updateChangedFlags(55);

        IconResources.render(this.source, this.modifier, this.enabled, this.shape, this.startMillis, this.endMillis, this.style, composer, flags);
        return Unit.INSTANCE;
    }
}
