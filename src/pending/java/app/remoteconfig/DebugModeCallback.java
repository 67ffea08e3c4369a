package app.remoteconfig;

import com.belrarix.auto.common.DebugModeScreen;
import kotlin.jvm.functions.Function0;

/**
 * Callback that runs one action on the debug-mode screen, chosen by index.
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
                return DebugModeScreen.openNavigationModeChooser(screen);
            }
            case 1: {
                return DebugModeScreen.openPositionForwardChooser(screen);
            }
            case 2: {
                return DebugModeScreen.openBearingToleranceChooser(screen);
            }
            case 3: {
                return DebugModeScreen.onLowerNavigationMode(screen);
            }
        }
        // Any index other than 0 to 3 goes to the higher-navigation-mode action.
        return DebugModeScreen.onHigherNavigationMode(screen);
    }
}
