/*
 * Creates the service through Robolectric and feeds it MessageEvents built by message. The
 * activities recorded as started on the application show which path leads to LauncherActivity.
 */
package com.ne.services.android.navigation.testapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import com.google.android.gms.wearable.MessageEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A watch's open-phone-app message brings up the app's launcher; other paths start nothing. */
@RunWith(RobolectricTestRunner.class)
public class WearMessageListenerServiceTest {
    /**
     * Only the path varies; the data is empty and the request ID and source node are fixed, so the
     * service's choice can rest only on the path.
     */
    private static MessageEvent message(String path) {
        return new MessageEvent() {
            @Override public byte[] getData() { return new byte[0]; }
            @Override public String getPath() { return path; }
            @Override public int getRequestId() { return 1; }
            @Override public String getSourceNodeId() { return "watch"; }
        };
    }

    @Test
    public void openPhoneAppMessageStartsTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        WearMessageListenerService service = Robolectric.buildService(WearMessageListenerService.class).create().get();

        service.onMessageReceived(message("/navigation_transcription"));
        // The application's shadow records activities started from the service; null means the
        // first path started none.
        assertNull(shadowOf(app).getNextStartedActivity());

        service.onMessageReceived(message("/open_omn_phone_app"));
        // getNextStartedActivity takes the intent off the record, so only an intent from the
        // second message can be found here.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), started.getComponent().getClassName());
    }
}
