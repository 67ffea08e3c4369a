package app.remoteconfig;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (RouteOverviewComponents.extractNativeLibs, the route mode selector's
 * callback; R8 put it under ActionDispatcher's name, whose class the build has for other callbacks):
 * the index picked in the selector becomes RouteModeSelected with that mode's key; the mode already
 * shown sends nothing.
 */
public final class RouteModeSelectAction implements Function1 {
    private final List modes;
    private final RouteModeItem selected;
    private final Function1 onIntent;

    public RouteModeSelectAction(List modes, RouteModeItem selected, Function1 onIntent) {
        this.modes = modes;
        this.selected = selected;
        this.onIntent = onIntent;
    }

    @Override
    public Object invoke(Object index) {
        RouteModeItem picked = (RouteModeItem) modes.get((Integer) index);
        if (!picked.equals(selected)) {
            onIntent.invoke(new RouteModeSelected(picked.mode));
        }
        return Unit.INSTANCE;
    }
}
