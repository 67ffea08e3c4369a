/*
 * Creates the service through Robolectric's lifecycle and feeds it RemoteMessages built from data
 * pairs. It then inspects posted notifications through the shadow NotificationManager, unwrapping
 * each content PendingIntent to the Intent it saved. The first test expects the app update notice
 * under id 5, and expects a tile cache message to store the server switch without posting
 * anything. The second test expects a later message of another category to leave the id-5 notice's
 * extras untouched.
 */
package com.ne.services.android.navigation.testapp.pushmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The older push service, as Firebase Cloud Messaging hands it a message: an app update message
 * posts its notification that opens the launcher with the update's extras; a tile cache message
 * only stores the server's switch.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPushMessageServiceTest {

    @Test
    public void anAppUpdateMessagePostsItsNotificationAndATileCacheMessageStoresTheSwitch() {
        Context context = RuntimeEnvironment.getApplication();
        // create() runs onCreate before any message is handed in.
        MyPushMessageService service = Robolectric.buildService(MyPushMessageService.class).create().get();

        // The service is tested on the data pairs; the address only satisfies the builder.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("category", "app_update").addData("action", "update")
                .addData("version_code", "5200").addData("version_name", "5.2").build());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(5);
        assertNotNull(posted);
        assertEquals(context.getString(R.string.app_name), shadowOf(posted).getContentTitle().toString());
        // getSavedIntent returns the Intent the PendingIntent wraps, carrying the extras the
        // launcher would receive.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(LauncherActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("5200", opens.getStringExtra("version_code"));

        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("category", "tile_cache").addData("status", "disabled").build());
        // Status "disabled" is expected to store false.
        assertFalse(Preferences.getTileCacheEnabledServerStatus(context));
        // Still only the one update notice, since the tile cache message posted nothing.
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void theOlderOfTwoPostedNotificationsStillOpensWithItsOwnExtras() {
        Context context = RuntimeEnvironment.getApplication();
        MyPushMessageService service = Robolectric.buildService(MyPushMessageService.class).create().get();

        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("category", "app_update").addData("action", "update")
                .addData("version_code", "5200").addData("version_name", "5.2").build());
        // If the two notices' PendingIntents matched and the second updated the first, the id-5
        // notice would open with this message's extras. The asserts below check that it keeps
        // action "update" and gains no "paramName".
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("category", "user_segment").addData("action", "offer").build());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent opens = shadowOf(shadowOf(manager).getNotification(5).contentIntent).getSavedIntent();
        assertEquals("update", opens.getStringExtra("action"));
        assertFalse(opens.hasExtra("paramName"));
    }
}
