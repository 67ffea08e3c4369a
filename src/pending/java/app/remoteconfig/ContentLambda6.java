/*
 * Stores fourteen rendering arguments for one ContentCard.render call and replays them each time
 * Compose invokes it with a composer. invoke checks that the second argument is an Integer but
 * ignores its value, so every call draws the same captured values with the same flags.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument for one ContentCard render so Compose can call it again later.
 */
public final class ContentLambda6 implements Function2 {
    /**
     * All fields are final and are passed to ContentCard.render in declaration order, which must
     * match that method's parameter order.
     */
    public final ComposableBlock $type;
    public final TextStyle state;
    public final long $duration;
    public final Function2 leadingContent;
    public final Function2 $trailingContent;
    public final Function2 $supportingContent;
    public final long $delayMillis;
    public final long $durationMillis;
    public final ValueHandler $animationSpec;
    public final ThemeValues2 $contentPadding;
    public final ColorToken $borderColor;
    public final ColorToken $shadowColor;
    public final ColorToken $tint;
    public final ColorToken $containerColor;

    /**
     * changedFlags is accepted but not stored; invoke always passes updateChangedFlags(1) instead.
     */
    public ContentLambda6(ComposableBlock type, TextStyle state, long duration, Function2 leadingContent, Function2 trailingContent,
                          Function2 supportingContent, long delayMillis, long durationMillis, ValueHandler animationSpec, ThemeValues2 contentPadding,
                          ColorToken borderColor, ColorToken shadowColor, ColorToken tint, ColorToken containerColor, int changedFlags) {
        this.$type = type;
        this.state = state;
        this.$duration = duration;
        this.leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$supportingContent = supportingContent;
        this.$delayMillis = delayMillis;
        this.$durationMillis = durationMillis;
        this.$animationSpec = animationSpec;
        this.$contentPadding = contentPadding;
        this.$borderColor = borderColor;
        this.$shadowColor = shadowColor;
        this.$tint = tint;
        this.$containerColor = containerColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the current Composer, or this cast throws ClassCastException; the next line
        // casts obj2 to Integer only as a type check, and it throws if obj2 is null or another
        // type.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set on every call, whatever mask the caller passed in obj2.
        int flags = ComposeUtils.updateChangedFlags(1);
        ContentCard.render(this.$type, this.state, this.$duration, this.leadingContent, this.$trailingContent, this.$supportingContent,
                this.$delayMillis, this.$durationMillis, this.$animationSpec, this.$contentPadding, this.$borderColor, this.$shadowColor,
                this.$tint, this.$containerColor, composer, flags);
        return Unit.INSTANCE;
    }
}
