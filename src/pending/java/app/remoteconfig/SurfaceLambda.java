package app.remoteconfig;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * SurfaceComposables.renderSurface, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class SurfaceLambda implements Function2 {
    public final SurfaceMode surfaceMode;
    public final Function1 resultCallback2;
    public final int changed;

    public SurfaceLambda(SurfaceMode surfaceMode, Function1 resultCallback2, int changed) {
        this.surfaceMode = surfaceMode;
        this.resultCallback2 = resultCallback2;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SurfaceComposables.renderSurface(surfaceMode, resultCallback2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
