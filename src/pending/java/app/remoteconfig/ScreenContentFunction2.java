/*
 * Stores the arguments of one screen-content call and replays them through
 * ComposeRunner.runScreenContent each time it is invoked with a composer. The constructor copies
 * its eleven values into final fields as given, and invoke only adds the composer and adjusted
 * flags.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Captured arguments for restarting the screen-content composable when it recomposes.
 */
public final class ScreenContentFunction2 implements Function2 {
    public final Function2 background;
    public final Function2 foreground;
    public final Modifier shape;
    public final Function2 border;
    public final Function3 colors;
    public final ColorScheme elevation;
    public final float strokeWidth;
    public final WorkSpecContext padding;
    public final TextStyle textStyle;
    public final ThemeValues2 modifier;
    /**
     * The bitmask captured with the call; invoke ORs in bit 1 on a local copy, so the stored value
     * never changes between restarts.
     */
    public final int changedFlags;

    public ScreenContentFunction2(Function2 background, Function2 foreground, Modifier shape, Function2 border, Function3 colors, ColorScheme elevation, float strokeWidth, WorkSpecContext padding, TextStyle textStyle, ThemeValues2 modifier, int changedFlags) {
        this.background = background;
        this.foreground = foreground;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.elevation = elevation;
        this.strokeWidth = strokeWidth;
        this.padding = padding;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object1, Object obj2) {
        // The first argument must be a Composer and the second a Number, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) object1;
        ((Number)obj2).intValue();
        // Setting bit 1 forces the recomposition to run, and the update call then remaps the
        // stored flags for the restarted call.
        int flags = ComposeUtils.updateChangedFlags(changedFlags | 1);
        // Values go out in stored order; swapping same-typed ones such as background and
        // foreground would still compile but pass them into the wrong parameters.
        ComposeRunner.runScreenContent(background, foreground, shape, border, colors, elevation, strokeWidth, padding, textStyle, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
