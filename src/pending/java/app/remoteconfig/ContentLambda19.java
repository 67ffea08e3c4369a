/*
 * Holds every argument of one LoadState.render call so the composer can replay it later through
 * the Function2 interface, with a Composer and an Integer. Each invoke runs render again with the
 * same captured values. The only value it recomputes is the changed flags; defaultBits and the
 * rest pass through unchanged.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Deferred call that renders LoadState with the captured arguments when the composer invokes it.
 */
public final class ContentLambda19 implements Function2 {
    public final String text;
    public final TextStyleSpec typography;
    public final Function2 colors;
    public final Modifier shape;
    public final String contentDescription;
    public final Function2 onClick;
    public final Function3 onLongClick;
    public final Function0 modifier;
    /**
     * Changed flags captured at construction; invoke derives the replay flags from this value, not
     * from its own second argument.
     */
    public final int changed;
    public final int defaultBits;

    public ContentLambda19(String text, TextStyleSpec typography, Function2 colors, Modifier shape, String contentDescription, Function2 onClick, Function3 onLongClick, Function0 modifier, int changed, int defaultBits) {
        this.text = text;
        this.typography = typography;
        this.colors = colors;
        this.shape = shape;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 on the captured changed flags before passing them to updateChangedFlags, so
        // the re-run call differs from the first one.
        int updatedChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
        // Arguments go in render's parameter order, with the composer inserted before the two flag
        // values.
        LoadState.render(this.text, this.typography, this.colors, this.shape, this.contentDescription, this.onClick, this.onLongClick, this.modifier, composer, updatedChanged, this.defaultBits);
        // Returns Unit because the Kotlin function type requires a result.
        return Unit.INSTANCE;
    }
}
