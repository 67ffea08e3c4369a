/*
 * A no-argument callback that starts a runtime permission request chosen by the permission string
 * it was built with, then returns Unit. Fine location is requested through the PermissionsManager
 * currently held in the shared MutableState, with the confirm callback wrapped in a
 * ResultForwarder. Notifications go through the activity result launcher with the stored
 * permission array. In both cases the PermissionTracker records the permission before the request
 * is made.
 */
package app.remoteconfig;

import androidx.activity.compose.ManagedActivityResultLauncher;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CameraFollowAction implements Function0 {
    /**
     * Set to 1 by the only constructor; invoke has only a default branch, so this value does not
     * change what invoke does.
     */
    public final int variant;
    /**
     * The fields first to sixth hold the constructor arguments in order and are cast back to those
     * exact types in invoke, so a mismatched argument fails there with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final MutableState state;

    @Override
    public final Object invoke() {
        int variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        // The PermissionsManager is read from the state when invoke runs, not at construction, so
        // whatever value the state holds at that moment is used.
        final MutableState mutableState = this.state;
        final Object sixth = this.sixth;
        final Object fifth = this.fifth;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        Object first = this.first;
        switch (variant) {
            default:
                final String permission = (String) first;
                final PermissionTracker permissionTracker = (PermissionTracker) second;
                LauncherActivity context = (LauncherActivity) third;
                Function2 onConfirm = (Function2) fourth;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) fifth;
                String[] permissions = (String[]) sixth;

                // Any permission other than these two strings does nothing and leaves the tracker
                // untouched.
                if (ObjectEquality.areEqual(permission, "android.permission.ACCESS_FINE_LOCATION")) {
                    permissionTracker.markRequested(permission);
                    ((PermissionsManager) mutableState.getValue()).requestLocationPermissions(context, new ResultForwarder(onConfirm));
                } else if (ObjectEquality.areEqual(permission, "android.permission.POST_NOTIFICATIONS")) {
                    permissionTracker.markRequested(permission);
                    launcher.launch(permissions, null);
                }
                return unit;
        }
    }

    public CameraFollowAction(String permission, PermissionTracker permissionTracker, LauncherActivity launcherActivity, Function2 onConfirm, ManagedActivityResultLauncher launcher, String[] permissions, MutableState state) {
        this.variant = 1;
        this.first = permission;
        this.second = permissionTracker;
        this.third = launcherActivity;
        this.fourth = onConfirm;
        this.fifth = launcher;
        this.sixth = permissions;
        this.state = state;
    }
}
