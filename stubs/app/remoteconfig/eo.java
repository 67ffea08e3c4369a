package app.remoteconfig;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for appcompat's panel feature state (package-private there; invented name): a panel's
 * feature id, its menu, and whether it is open.
 */
public final class eo {
    public final int a;
    public MenuBuilder h;
    public boolean isOpen;

    public eo(int featureId) {
        this.a = featureId;
    }
}
