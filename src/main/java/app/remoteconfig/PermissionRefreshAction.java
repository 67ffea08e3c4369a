package app.remoteconfig;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import com.ne.services.android.navigation.testapp.NotificationPermissionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller, the permission screen (NotificationPermissionKt's `PermissionCheckLambda`
 * kind 8; R8 lost it): re-reads the two permission states the screen remembers,
 * as the screen reads them first: location is held at any level other than 1 (none), notifications
 * when no notification permission is required. (DeferredAction4's case 8, outside the knot, holds the
 * same body for the ride screen.)
 */
public final class PermissionRefreshAction implements Function0 {
    public final Context context;
    public final MutableState locationGranted;
    public final MutableState notificationsGranted;

    public PermissionRefreshAction(Context context, MutableState locationGranted, MutableState notificationsGranted) {
        this.context = context;
        this.locationGranted = locationGranted;
        this.notificationsGranted = notificationsGranted;
    }

    @Override
    public Object invoke() {
        locationGranted.setValue(PermissionsManager.locationLevel(context) != 1);
        notificationsGranted.setValue(!NotificationPermissionUtils.isNotificationPermissionRequired(context));
        return Unit.INSTANCE;
    }
}
