package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

/** The permission screen's dialog kind for the notification permission (see PermissionType). */
public final class NotificationPermission extends PermissionType {
    public NotificationPermission() {
        super(R.string.description_notification_permission);
    }
}
