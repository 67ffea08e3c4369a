package app.remoteconfig;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModel;

/**
 * Written from its callers (the permission screen, NotificationPermissionKt, and its actions): the
 * screen's view model holding the permissions still to be asked for. The screen shows a dialog for
 * each; a permission is taken off the list once it is requested, and a refused one is added back.
 */
public final class PermissionTracker extends ViewModel {
    public final SnapshotStateList permissionsToRequest = new SnapshotStateList();

    public final void markRequested(String permission) {
        permissionsToRequest.remove(permission);
    }
}
