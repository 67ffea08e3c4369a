/*
 * Holds the arguments for one MapIconRenderer.render call and replays them when invoked with a
 * Composer, so the same render can run again later with identical inputs.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ContentLambda14 implements Lambda2 {
    public final Composition composition;
    public final String title;
    public final Modifier modifier;
    public final LongRangeCalculator colors;
    public final Decoder typography;
    public final float elevation;
    public final ShapeSpec shape;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambda14(Composition composition, String title, Modifier modifier, LongRangeCalculator colors, Decoder typography, float elevation, ShapeSpec shape, int changedFlags, int defaultFlags) {
        this.composition = composition;
        this.title = title;
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.elevation = elevation;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        ((Integer) param2).getClass();
        // The Integer argument is only null-checked. The stored changed flags get bit 0 set before
        // ComposeIntArgs.normalizeFlags, while defaultFlags pass through unchanged. For example,
        // changedFlags 6 becomes 7 before normalisation.
        int normalizedFlags = ComposeIntArgs.normalizeFlags(this.changedFlags | 1);
        MapIconRenderer.render(this.composition, this.title, this.modifier, this.colors, this.typography, this.elevation, this.shape, composer, normalizedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
