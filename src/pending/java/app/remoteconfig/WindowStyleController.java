package app.remoteconfig;

import android.view.View;
import android.view.Window;

/**
 * Base class for setting up a window and its system bars.
 */
public abstract class WindowStyleController {

    /**
     * Applies the given bar styles to the window and its decor view.
     */
    public abstract void updateSystemBars(BarStyle themeID, BarStyle contrastID,
                                          Window window, View decorView, boolean hasCutout, boolean isVisible);

    /**
     * Configures the window. Does nothing by default.
     */
    public void configureWindow(Window window) {
    }
}
