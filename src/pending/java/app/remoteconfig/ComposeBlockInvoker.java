/*
 * Captures every argument of one SurfaceRenderer.render call, so that the call can be replayed
 * later as a Compose function of composer and flags.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockInvoker implements Function2 {
    public final Function2 icon;
    public final float elevation;
    public final long timeoutMillis;
    public final StyleSpec textStyle;
    public final InputOptions colors;
    public final NodeValue shape;
    public final long durationMillis;
    public final Modifier modifier;
    public final Function0 label;
    public final boolean enabled;
    public final int mask;
    public final int flags;

    public ComposeBlockInvoker(boolean enabled, Function0 label, Modifier modifier, long durationMillis, NodeValue shape, InputOptions colors, StyleSpec textStyle, long timeoutMillis, float elevation, Function2 icon, int flags, int mask) {
        super();
        this.enabled = enabled;
        this.label = label;
        this.modifier = modifier;
        this.durationMillis = durationMillis;
        this.shape = shape;
        this.colors = colors;
        this.textStyle = textStyle;
        this.timeoutMillis = timeoutMillis;
        this.elevation = elevation;
        this.icon = icon;
        this.flags = flags;
        this.mask = mask;
    }


    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        // The incoming flags object is only cast to Integer, which throws for another type or
        // null. Its bits are otherwise ignored and the stored flags are used instead.
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).getClass();
        // Each replay renders with the same captured arguments and only the composer is new. The
        // stored flags get bit 0 set before ComposeIntArgs.adjustFlags, e.g. 4 becomes 5, and mask
        // goes through unchanged.
        SurfaceRenderer.render(this.enabled, this.label, this.modifier, this.durationMillis, this.shape, this.colors, this.textStyle, this.timeoutMillis, this.elevation, this.icon, composer, ComposeIntArgs.adjustFlags(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
