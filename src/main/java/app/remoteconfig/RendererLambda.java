package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (missing from the first commit): two callbacks (kinds 0 and 1) over the
 * RouteMapOverlay among the map gesture handlers that NavigationMapScreen hands MapControls. Their
 * bodies were lost and MapControls (also lost) never calls them.
 */
public final class RendererLambda implements Function0 {
    public final RouteMapOverlay renderer;
    public final int kind;

    public RendererLambda(RouteMapOverlay renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
