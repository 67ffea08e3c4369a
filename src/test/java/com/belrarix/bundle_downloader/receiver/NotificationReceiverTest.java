/*
 * Checks that a resume request for a failed download, received while the device is offline,
 * cancels that download's notification and tells the user with a toast that internet is needed.
 */
package com.belrarix.bundle_downloader.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {
    @Test
    public void resumingAFailedDownloadOfflineDismissesItsNotificationAndSaysTheDownloadNeedsInternet() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline to anything that queries
        // ConnectivityManager.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 4 is posted first so that its removal by the receiver can be observed
        // afterwards.
        notifications.notify(4, new android.app.Notification.Builder(context, "downloads").setSmallIcon(android.R.drawable.stat_sys_download).build());

        Intent resume = new Intent(NotificationReceiver.ACTION_NOTIFICATION_DOWNLOAD_FAILED_RESUME)
                .putExtra("region_id", 7L).putExtra("server_path", "regions/7.zip");
        new NotificationReceiver().onReceive(context, resume);

        // The notification posted before the broadcast must be gone, so the receiver is expected
        // to cancel id 4.
        assertNull(shadowOf(notifications).getNotification(4));
        assertEquals("The download needs an internet connection", ShadowToast.getTextOfLatestToast());
    }
}
