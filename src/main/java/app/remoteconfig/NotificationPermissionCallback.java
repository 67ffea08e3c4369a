package app.remoteconfig;

import com.ne.services.android.navigation.testapp.NotificationPermissionUtils;
import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomSheet;

/**
 * Written from its caller (RouteInfoBottomSheet.startNavigation): when the user skips the
 * notification permission prompt, navigation starts anyway.
 */
public final class NotificationPermissionCallback implements NotificationPermissionUtils.NotificationPermissionDialogSkipListener {
    public final RouteInfoBottomSheet sheet;

    public NotificationPermissionCallback(RouteInfoBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSkipClicked() {
        sheet.presenter.view.startNavigation();
    }
}
