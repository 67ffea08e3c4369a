/*
 * Drives the app's Firebase messaging service directly with hand-built RemoteMessages, then reads
 * what the shadow NotificationManager holds. Each test first runs the start-up content providers
 * and the app's push set-up, then creates the service, delivers messages, runs the main looper and
 * checks the notification under a fixed id: 5 for the app-update message and 1 for the offer.
 */
package com.belrarix.push.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;
import com.ne.services.android.navigation.testapp.NavigationApplication;
import com.ne.services.android.navigation.testapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message that Firebase hands the app's messaging service ends as the app's notification. */
@RunWith(RobolectricTestRunner.class)
public class GmsPushServiceTest {
    @Test
    public void anAppUpdateMessageBecomesTheUpdateNotification() {
        NavigationApplication app = (NavigationApplication) RuntimeEnvironment.getApplication();
        GmsPushService service = startedPushService(app);
        // The gcm.n.body pair is stored in the bundle next to gcm.n.title, so the message carries
        // its body in the notification part, while category and version_name stay plain data.
        service.onMessageReceived(message("m1", "Maps 9.0", "gcm.n.body", "A new version is out",
                "category", "app_update", "version_name", "9.0"));
        // Anything the service posted to the main thread runs here; without this idle the
        // notification might not yet be in the manager.
        shadowOf(Looper.getMainLooper()).idle();

        // The app-update message is expected under id 5; an id never posted gives null, which
        // assertNotNull reports as a clear failure.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(5);
        assertNotNull(shown);
        assertEquals("Maps 9.0", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A new version is out", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void anOfferMessageBecomesANotificationOnTheAppChannelThatOpensTheOffer() {
        NavigationApplication app = (NavigationApplication) RuntimeEnvironment.getApplication();
        GmsPushService service = startedPushService(app);
        service.onMessageReceived(message("m2", "Offer of the day", "gcm.n.body", "A coupon for you",
                "paramName", "offer_of_the_day", "couponid", "c1"));
        shadowOf(Looper.getMainLooper()).idle();

        // The offer is expected under id 1, which differs from the update's id.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertNotNull(shown);
        // Android 8+ drops a notification whose channel id is not a created channel.
        assertEquals(app.getString(R.string.default_notification_channel_id), shown.getChannelId());
        // The shadow returns the Intent that the content PendingIntent wraps, so its component and
        // extras can be checked without sending it.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(LauncherActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("offer_of_the_day", opens.getStringExtra("paramName"));
        assertEquals("c1", opens.getStringExtra("couponid"));
    }

    @Test
    public void theOlderOfTwoShownNotificationsStillOpensWithItsOwnExtras() {
        NavigationApplication app = (NavigationApplication) RuntimeEnvironment.getApplication();
        GmsPushService service = startedPushService(app);
        // The two messages have different ids, categories and actions, and the second arrives
        // while the first is still shown.
        service.onMessageReceived(message("m1", "Maps 9.0", "category", "app_update", "action", "update"));
        service.onMessageReceived(message("m2", "For you", "category", "user_segment", "action", "offer"));
        shadowOf(Looper.getMainLooper()).idle();

        // Only the update notification, id 5, is read. It must still carry action=update and no
        // paramName, so a later message has not rewritten an earlier notification's intent.
        Intent opens = shadowOf(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(5).contentIntent).getSavedIntent();
        assertEquals("update", opens.getStringExtra("action"));
        assertFalse(opens.hasExtra("paramName"));
    }

    /**
     * The order matters. The providers run first, under the authorities the manifest would give
     * them, so Firebase and the startup initializers exist when initPush runs. The idle then lets
     * any work initPush posted finish before the service is created.
     */
    private static GmsPushService startedPushService(NavigationApplication app) {
        // The host's part at start-up: the manifest's providers set Firebase and the push SDK up.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        app.initPush();
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildService(GmsPushService.class).create().get();
    }

    /** A notification message as Firebase delivers it: its id, title and data pairs. */
    private static RemoteMessage message(String id, String title, String... data) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        // Data comes as key/value pairs, so callers must pass an even count. With ("category",
        // "app_update", "version_name", "9.0") the loop stores two extras.
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        // The message id goes in last; each test gives its messages distinct ids.
        bundle.putString("google.message_id", id);
        return new RemoteMessage(bundle);
    }
}
