/*
 * One-argument callback bound to a MapScreen, where type picks the handler. Type 0 casts the
 * argument to CameraMode and calls onNorthModeSelected. Any other value casts it to TilePickData
 * and calls onPickResult. It returns Unit in every case.
 */
package app.remoteconfig;

import com.belrarix.auto.common.MapScreen;
import com.belrarix.auto.common.util.TilePickData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapScreenCallback implements Function1 {

    public final int type;
    public final MapScreen screen;

    public MapScreenCallback(MapScreen screen, int type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object param) {
        int type = this.type;
        MapScreen screen = this.screen;
        switch (type) {
            case 0:
                screen.onNorthModeSelected((CameraMode) param);
                break;
            default:
                // An argument of the wrong type for the chosen branch fails with
                // ClassCastException.
                screen.onPickResult((TilePickData) param);
                break;
        }
        return Unit.INSTANCE;
    }
}
