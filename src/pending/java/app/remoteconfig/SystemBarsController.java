/*
 * Toggles and reads light status and navigation bar appearance for a window. It uses legacy decor
 * view visibility flags while a window is held and the WindowInsetsController otherwise. Each
 * public method passes a pair of bit masks, legacy then controller, to one of two shared helpers.
 */
package app.remoteconfig;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarsController extends ColorStandards {
    public final WindowInsetsController insetsController;
    public final Window window;

    public SystemBarsController(Window window) {
        WindowInsetsController insetsController = window.getInsetsController();
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override
    public void setLightStatusBar(boolean z) {
        // The light status bar bit differs between APIs: 8192 for legacy flags, 8 for the
        // controller.
        setAppearance(8192, 8, z);
    }

    @Override
    public void setLightNavigationBar(boolean z) {
        setAppearance(16, 16, z);
    }

    /**
     * i is the legacy visibility mask and i2 the controller appearance mask; a bit counts as set
     * when it is nonzero in the chosen source.
     */
    public final boolean isAppearanceSet(int i, int i2) {
        Window window = this.window;
        if (window != null) {
            return (window.getDecorView().getSystemUiVisibility() & i) != 0;
        }
        this.insetsController.setSystemBarsAppearance(0, 0);
        return (this.insetsController.getSystemBarsAppearance() & i2) != 0;
    }

    /**
     * E.g. enabling i=16 on visibility 8192 gives 8208, and disabling clears only that bit; the
     * controller form writes value i2 or 0 under mask i2, leaving other bits alone.
     */
    public final void setAppearance(int i, int i2, boolean z) {
        Window window = this.window;
        if (window != null) {
            if (z) {
                window.getDecorView().setSystemUiVisibility(i | window.getDecorView().getSystemUiVisibility());
                return;
            } else {
                window.getDecorView().setSystemUiVisibility((~i) & window.getDecorView().getSystemUiVisibility());
                return;
            }
        }
        WindowInsetsController windowInsetsController = this.insetsController;
        if (z) {
            windowInsetsController.setSystemBarsAppearance(i2, i2);
        } else {
            windowInsetsController.setSystemBarsAppearance(0, i2);
        }
    }

    @Override
    public boolean isLightStatusBar() {
        return isAppearanceSet(8192, 8);
    }

    @Override
    public boolean isLightNavigationBar() {
        return isAppearanceSet(16, 16);
    }
}
