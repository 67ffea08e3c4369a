/*
 * Starts AppUpdateBackgroundService through Robolectric's service controller and calls
 * onStartCommand directly. With an intent, the service must enter the foreground with a
 * notification on the "ForegroundAppUpdateServiceChannel" channel, titled "Checking for updates…"
 * with a progress maximum of 100, and that channel must exist. With a null intent, the service
 * must stop itself.
 */
package com.belrarix.bundle_downloader.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A start of the update service goes to the foreground with its progress notice on its own channel. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateBackgroundServiceTest {

    @Test
    public void startShowsTheCheckingNoticeInTheForeground() {
        AppUpdateBackgroundService service = Robolectric.buildService(AppUpdateBackgroundService.class).create().get();
        // An empty intent is enough to start the checking notice; flags 0 and start id 1 are those
        // of a first ordinary start.
        service.onStartCommand(new Intent(), 0, 1);

        Notification notice = Shadows.shadowOf(service).getLastForegroundNotification();
        assertNotNull(notice);
        assertEquals("ForegroundAppUpdateServiceChannel", notice.getChannelId());
        assertEquals("Checking for updates…", notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // A progress maximum of 100 means the notice is set up as a progress bar.
        assertEquals(100, notice.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The channel must be registered with NotificationManager, not only named on the
        // notification.
        assertNotNull(manager.getNotificationChannel("ForegroundAppUpdateServiceChannel"));
    }

    /** The system's restart of the sticky service, which brings no intent and so no job, stops the service. */
    @Test
    public void aRestartWithoutAnIntentStopsTheService() {
        AppUpdateBackgroundService service = Robolectric.buildService(AppUpdateBackgroundService.class).create().get();
        service.onStartCommand(null, 0, 1);

        // Robolectric records stopSelf or stopService calls; the recorded component must be this
        // service itself.
        Intent stopped = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(AppUpdateBackgroundService.class.getName(), stopped.getComponent().getClassName());
    }
}
