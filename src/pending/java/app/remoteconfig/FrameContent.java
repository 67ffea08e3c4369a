/*
 * Captures the arguments of a frame-rendering composable so Compose can re-run it as a
 * two-argument restart lambda with a composer. Each invocation forwards the stored modifier,
 * colors, shapes and dimensions to renderFrame unchanged, adjusting only the change flags.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FrameContent implements Function2 {
    public final Modifier colors;
    public final StrokeStyle leadingShape;
    public final long contentColor;
    public final float elevation;
    public final float maxHeight;
    public final float minHeight;
    public final float padding;
    public final StrokeStyle trailingShape;
    /**
     * Change flags from the original call, reused on every re-invocation in place of the incoming
     * integer.
     */
    public final int $changed;
    public final long containerColor;

    public FrameContent(Modifier colors, long containerColor, long contentColor, StrokeStyle leadingShape, StrokeStyle trailingShape, float minHeight, float maxHeight, float elevation, float padding, int i) {
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.leadingShape = leadingShape;
        this.trailingShape = trailingShape;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.elevation = elevation;
        this.padding = padding;
        this.$changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags, and the result is what
        // reaches renderFrame.
        changedFlags = ComposeUtils.updateChangedFlags(this.$changed | 1);
        FrameContentKt.renderFrame(this.colors, this.containerColor, this.contentColor, this.leadingShape, this.trailingShape, this.minHeight, this.maxHeight, this.elevation, this.padding, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
