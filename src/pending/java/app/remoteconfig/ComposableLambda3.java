/*
 * Function2 that captures every argument of a ComposeRunner.render call and replays it when
 * invoked with a Composer and an Integer. The Integer is only null-checked and cast, not used. The
 * stored values are passed as they are, except for the two flag ints, which go through
 * ComposeUtils.normalizeFlags, with bit 1 forced on the first. Each invoke renders again with the
 * same captured values and returns Unit.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;

public final class ComposableLambda3 implements Function2 {
    public final Handle style;
    public final long enterDuration;
    public final long exitDuration;
    public final long pollInterval;
    public final long timeout;
    public final Function2 leadingContent;
    public final TextStyle titleContent;
    public final Function2 nestedLambda;
    public final TextStyle subtitleContent;
    public final Function0 valueSpec;
    public final Shape shape;
    public final ColorScheme colors;
    public final int maxLines;
    public final boolean enabled;
    public final Function2 trailingContent;
    public final Function2 supportingContent;
    public final float weight;
    public final ThemeValues2 dimens;
    public final Modifier modifier;
    /**
     * Raw flag words from construction; they are normalized only at invoke time, never stored
     * normalized.
     */
    public final int flagsA;
    public final int flagsB;

    /**
     * Stores each argument as given, with no checks, so null references pass straight through to
     * render.
     */
    public ComposableLambda3(Modifier modifier, Handle style, long enterDuration, long exitDuration, long pollInterval, long timeout, Function2 leadingContent, TextStyle titleContent, Function2 nestedLambda, TextStyle subtitleContent, Function0 valueSpec, Shape shape, ColorScheme colors, int maxLines, boolean enabled, Function2 trailingContent, Function2 supportingContent, float weight, ThemeValues2 dimens, int flagsA, int flagsB) {
        this.modifier = modifier;
        this.style = style;
        this.enterDuration = enterDuration;
        this.exitDuration = exitDuration;
        this.pollInterval = pollInterval;
        this.timeout = timeout;
        this.leadingContent = leadingContent;
        this.titleContent = titleContent;
        this.nestedLambda = nestedLambda;
        this.subtitleContent = subtitleContent;
        this.valueSpec = valueSpec;
        this.shape = shape;
        this.colors = colors;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.trailingContent = trailingContent;
        this.supportingContent = supportingContent;
        this.weight = weight;
        this.dimens = dimens;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // ORing in 1 sets the lowest bit even when the caller left it clear; for example, flagsA 6
        // becomes 7 before normalization, while flagsB is normalized unchanged.
        int normalizedFlagsA = ComposeUtils.normalizeFlags(this.flagsA | 1);
        int normalizedFlagsB = ComposeUtils.normalizeFlags(this.flagsB);

        ComposeRunner.render(this.modifier, this.style, this.enterDuration, this.exitDuration,
                this.pollInterval, this.timeout, this.leadingContent, this.titleContent, this.nestedLambda,
                this.subtitleContent, this.valueSpec, this.shape, this.colors, this.maxLines, this.enabled,
                this.trailingContent, this.supportingContent, this.weight, this.dimens, composer,
                normalizedFlagsA, normalizedFlagsB);
        // Function2 must return an object, so the unit value stands for "no result".
        return Unit.INSTANCE;
    }
}
