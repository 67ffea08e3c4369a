package vms.remoteconfig;

import com.ne.services.android.navigation.testapp.NotificationPermissionUtils;

/**
 * Written from its caller (OfflineResourceDownloadActivity.onCreate): skipping the notification
 * permission prompt leaves the download list as it is, so the skip does nothing more.
 */
public final class NotificationPermissionCallback implements NotificationPermissionUtils.NotificationPermissionDialogSkipListener {
    @Override
    public void onSkipClicked() {
    }
}
