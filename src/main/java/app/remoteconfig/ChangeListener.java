package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.settings.NavigationAvatarActivity;

/**
 * Written from its callers (missing from the first commit). R8 merged several one-value callbacks
 * into this class; kind selects the role. Written so far: kind 5, the app's MapView telling a
 * provisionAssetsThenMap caller that the map can't be set up (no Context): the callback gets
 * null; kind 8, NavigationAvatarActivity's listener on the avatar singleton: the screen re-reads
 * the avatar state; kind 7, the navigation settings sheet's listener on the avatar provider: the
 * sheet rebuilds its avatar cards. The other roles (kinds 12, 14, 15, 16, 18, 19, 20) are not
 * written yet.
 */
public final class ChangeListener implements Runnable {
    public final int kind;
    public final Object target;

    public ChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                // NavigationAvatarActivity's avatar change listener: the screen re-reads the
                // avatar singleton's premium flag and selected avatar.
                ((NavigationAvatarActivity) target).refreshAvatarState();
                return;
            case 7:
                ((com.gartelor.services.android.navigation.ui.v5.settings.NavSettingsSheet) target).populateAvatars();
                return;
            default:
                ((MapReadyCallback) target).onMapReady(null);
        }
    }
}
