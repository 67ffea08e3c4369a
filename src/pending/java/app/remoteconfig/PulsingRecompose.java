package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of ProgressAnimations.PulsingDots,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class PulsingRecompose implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final float dotSize;
    public final int changed;

    public PulsingRecompose(Modifier modifier, long color, long trackColor, int strokeCap, float dotSize, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.dotSize = dotSize;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ProgressAnimations.PulsingDots(modifier, color, trackColor, strokeCap, dotSize, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
