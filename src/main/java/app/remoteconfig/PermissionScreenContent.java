package app.remoteconfig;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller, the permission screen (NotificationPermissionKt, the section box's main
 * slot; R8 lost it): the screen's continue button, as the language screen's
 * main slot is (RouteScreenContent case 6). With both permissions held it goes on (the location
 * services check, then the next screen); without fine location it asks the permissions manager for
 * it, whose answer goes to the screen's request step (as the dialog's grant does, CameraFollowAction);
 * with location held but notifications missing it asks for the notification permission.
 */
public final class PermissionScreenContent implements Function2 {
    public final boolean granted;
    public final Function0 onContinue;
    public final LauncherActivity activity;
    public final Function2 onPermissionResult;
    public final ManagedActivityResultLauncher launcher;
    public final String[] notificationPermissions;
    public final Context context;
    public final Function0 finish;
    public final FlowLayout layout;
    public final MutableState locationGranted;
    public final MutableState permissionsManager;

    public PermissionScreenContent(boolean granted, Function0 onContinue, LauncherActivity activity, Function2 onPermissionResult,
            ManagedActivityResultLauncher launcher, String[] notificationPermissions, Context context, Function0 finish,
            FlowLayout layout, MutableState locationGranted, MutableState permissionsManager) {
        this.granted = granted;
        this.onContinue = onContinue;
        this.activity = activity;
        this.onPermissionResult = onPermissionResult;
        this.launcher = launcher;
        this.notificationPermissions = notificationPermissions;
        this.context = context;
        this.finish = finish;
        this.layout = layout;
        this.locationGranted = locationGranted;
        this.permissionsManager = permissionsManager;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String label = StringResources.string(composer, R.string.onboard_common_continue);
            Function0 onClick = () -> {
                if (granted) {
                    onContinue.invoke();
                } else if (!(Boolean) locationGranted.getValue()) {
                    ((PermissionsManager) permissionsManager.getValue()).requestLocationPermissions(activity, new ResultForwarder(onPermissionResult));
                } else {
                    launcher.launch(notificationPermissions, null);
                }
                return Unit.INSTANCE;
            };
            DropdownRenderer.primaryButton(label, onClick, null, null, null, null, false, layout, composer, 0, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
