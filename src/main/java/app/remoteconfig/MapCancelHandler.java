package app.remoteconfig;

import com.lanvenor.nenativemap.MapController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (MapMoveSuspend): the cancellation handler of a pick that waits on the map.
 * Kind 1 (a pick on the map) takes the feature and pick listeners off the controller, kind 2 (a route
 * pick) the route listener, so a later answer reaches no cancelled continuation.
 */
public final class MapCancelHandler implements Function1<Throwable, Unit> {
    public final MapController controller;
    public final int kind;

    public MapCancelHandler(MapController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind == 1) {
            controller.featureListener = null;
            controller.pickOnMapListener = null;
        } else {
            controller.setRouteListener(null);
        }
        return Unit.INSTANCE;
    }
}
