package app.remoteconfig;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for appcompat's panel feature state (AppCompatDelegateImpl.PanelFeatureState,
 * package-private there): a panel's feature id, its menu, and whether it is open.
 */
public final class PanelFeatureState {
    public final int featureId;
    public MenuBuilder menu;
    public boolean isOpen;

    public PanelFeatureState(int featureId) {
        this.featureId = featureId;
    }
}
