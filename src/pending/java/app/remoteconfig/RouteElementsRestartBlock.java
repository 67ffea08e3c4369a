package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RouteInstructionsComposables.RenderRouteElements,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class RouteElementsRestartBlock implements Function2 {
    public final RoutePreview routePreview;
    public final Function1 resultCallback2;
    public final float f;
    public final Shape observer;
    public final Modifier modifier;
    public final Modifier modifier2;
    public final int i;
    public final int i2;

    public RouteElementsRestartBlock(RoutePreview routePreview, Function1 resultCallback2, float f, Shape observer, Modifier modifier, Modifier modifier2, int i, int i2) {
        this.routePreview = routePreview;
        this.resultCallback2 = resultCallback2;
        this.f = f;
        this.observer = observer;
        this.modifier = modifier;
        this.modifier2 = modifier2;
        this.i = i;
        this.i2 = i2;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RouteInstructionsComposables.RenderRouteElements(routePreview, resultCallback2, f, observer, modifier, modifier2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
