/*
 * Stores the arguments of one TitledRow.render call, and each invoke replays that call with the
 * composer it is given. The stored fields are final, so every invoke renders with the same inputs;
 * only the flag words are recomputed through ComposeUtils.updateChangedFlags before being passed
 * on.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one TitledRow call so that the same call can be repeated when it is
 * recomposed.
 */
public final class ComposeLambdaWrapper2 implements Function2 {
    public final String titleText;
    public final String subtitleText;
    public final Function1 leadingIcon;
    public final String contentDescription;
    public final boolean enabled;
    public final float alpha;
    public final RowShape shape;
    public final Integer minWidth;
    public final Integer maxWidth;
    public final Function1 trailingIcon;
    public final Integer padding;
    /**
     * The two changed words and the default word are kept apart from the row arguments, and they
     * go to render after the composer, in this order.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ComposeLambdaWrapper2(String titleText, String subtitleText, Function1 leadingIcon, String contentDescription, boolean enabled, float alpha, RowShape shape, Integer minWidth, Integer maxWidth, Function1 trailingIcon, Integer padding, int changedFlags, int changedFlags2, int defaultFlags) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leadingIcon = leadingIcon;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.alpha = alpha;
        this.shape = shape;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.trailingIcon = trailingIcon;
        this.padding = padding;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument is only unboxed, so anything other than an Integer makes the cast throw
     * a ClassCastException; its value is otherwise unused.
     */
    @Override
    public final Object invoke(Object composer, Object value) {
        ((Integer) value).intValue();
        // Bit 1 is forced on in the first flag word before it is passed along; the second word
        // goes through unchanged.
        int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        int changed2 = ComposeUtils.updateChangedFlags(this.changedFlags2);
        // Arguments follow the constructor order, with the composer placed between the row values
        // and the three flag words.
        TitledRow.render(this.titleText, this.subtitleText, this.leadingIcon, this.contentDescription, this.enabled, this.alpha, this.shape, this.minWidth, this.maxWidth, this.trailingIcon, this.padding, (Composer) composer, changed, changed2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
