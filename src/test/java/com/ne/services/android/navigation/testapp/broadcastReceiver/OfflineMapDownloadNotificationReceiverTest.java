/*
 * The test sends the receiver its two actions by calling onReceive directly. downloadCancel must
 * stop BackgroundFileDownloadService. downloadFailedCancel must remove the notice posted under id
 * 4 without starting any service.
 */
package com.ne.services.android.navigation.testapp.broadcastReceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The download notice's actions: cancel stops the download service; cancelling a failed download only removes its notice. */
@RunWith(RobolectricTestRunner.class)
public class OfflineMapDownloadNotificationReceiverTest {
    @Test
    public void cancelStopsTheDownloadServiceAndFailedCancelRemovesTheFailureNotice() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // A notice under id 4 is posted first so the failed-cancel action has one to remove.
        notifications.notify(4, new android.app.Notification.Builder(app, "downloads").setSmallIcon(android.R.drawable.stat_sys_warning).build());

        new OfflineMapDownloadNotificationReceiver().onReceive(app, new Intent("downloadCancel"));
        // getNextStoppedService returns the intent of the oldest stopService call not yet read.
        assertEquals(BackgroundFileDownloadService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        new OfflineMapDownloadNotificationReceiver().onReceive(app, new Intent("downloadFailedCancel"));
        assertNull(shadowOf(notifications).getNotification(4));
        // Neither action may start a service.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
