package app.remoteconfig;

import android.view.Menu;
import android.view.Window;

/**
 * Stand-in for appcompat's delegate in its panel role (AppCompatDelegateImpl, package-private
 * there): the window, its panels, whether the sub-decor is installed and whether it is destroyed.
 * Closing a panel tells the window callback, as the delegate does.
 */
public final class PanelDelegate {
    public final Window window;
    public PanelFeatureState[] panels;
    public boolean subDecorInstalled;
    public boolean destroyed;

    public PanelDelegate(Window window) {
        this.window = window;
    }

    /** Tells the window callback that the panel of the feature closed, unless destroyed. */
    public void callOnPanelClosed(int featureId, PanelFeatureState panel, Menu menu) {
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        if ((panel == null || panel.isOpen) && !destroyed && window.getCallback() != null) {
            window.getCallback().onPanelClosed(featureId, menu);
        }
    }

    /** Closes the panel; with doCallback the window callback hears of it first. */
    public void closePanel(PanelFeatureState panel, boolean doCallback) {
        if (doCallback && panel.isOpen) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
