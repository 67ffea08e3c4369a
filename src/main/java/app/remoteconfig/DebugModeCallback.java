package app.remoteconfig;

import kotlin.Unit;

import com.belrarix.auto.common.DebugModeScreen;
import kotlin.jvm.functions.Function0;

/**
 * Callback that runs one action on the debug-mode screen, chosen by index: 0 to 2 open the
 * navigation mode, position forward and bearing tolerance choosers, 3 zooms out, others zoom in.
 */
public final class DebugModeCallback
implements Function0 {
    public final DebugModeScreen screen;
    public final int index;

    public DebugModeCallback(DebugModeScreen screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        int action = this.index;
        DebugModeScreen screen = this.screen;
        switch (action) {
            case 0: {
                DebugModeScreen.pushNavigationModeChooser(screen);
                break;
            }
            case 1: {
                DebugModeScreen.pushPositionForwardChooser(screen);
                break;
            }
            case 2: {
                DebugModeScreen.pushBearingToleranceChooser(screen);
                break;
            }
            case 3: {
                DebugModeScreen.zoomOut(screen);
                break;
            }
            // Any index other than 0 to 3 goes to the zoom in action.
            default: {
                DebugModeScreen.zoomIn(screen);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
