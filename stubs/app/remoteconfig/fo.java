package app.remoteconfig;

import android.view.Menu;
import android.view.Window;

/**
 * Stand-in for appcompat's delegate in its panel role (package-private there; invented name): the
 * window, its panels, whether the sub-decor is installed ({@link #E}) and whether it is destroyed
 * ({@link #P}). Closing a panel tells the window callback, as the delegate does.
 */
public final class fo {
    public final Window l;
    public PanelFeatureState[] K;
    public boolean E;
    public boolean P;

    public fo(Window window) {
        this.l = window;
    }

    /** Tells the window callback that the panel of the feature closed, unless destroyed. */
    public void w(int featureId, PanelFeatureState panel, Menu menu) {
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        if ((panel == null || panel.isOpen) && !P && l.getCallback() != null) {
            l.getCallback().onPanelClosed(featureId, menu);
        }
    }

    /** Closes the panel; with doCallback the window callback hears of it first. */
    public void y(PanelFeatureState panel, boolean doCallback) {
        if (doCallback && panel.isOpen) {
            w(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
