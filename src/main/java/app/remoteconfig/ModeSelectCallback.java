package app.remoteconfig;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (SearchSheetKt.RoutePointsList, R8 kind 2; missing from the first
 * commit): the travel-mode selector's click. The selector hands the picked segment's index; the
 * mode key of that travel mode (auto, motorcycle, bicycle, pedestrian, transit), which the list
 * matches against its current mode, goes to onModeSelected.
 */
public final class ModeSelectCallback implements Function1 {
    public final Function1 onModeSelected;
    public final List modes;
    public final int kind;

    public ModeSelectCallback(Function1 onModeSelected, List modes, int kind) {
        this.onModeSelected = onModeSelected;
        this.modes = modes;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        this.onModeSelected.invoke(((RouteModeItem) this.modes.get((Integer) index)).mode);
        return Unit.INSTANCE;
    }
}
