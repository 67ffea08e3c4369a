/*
 * Checks that AppUpdateReceiver queues WorkManager work in response to broadcasts. The first test
 * turns the remote-config flag KEY_APP_UPDATE_ENABLED off through Firebase defaults and expects a
 * package-replaced broadcast to queue nothing under UPDATE_UNIQUE_WORK_NAME. It then restores the
 * XML defaults, lets BackgroundFileUpdateAlarmManager register its alarm, and hands the alarm's
 * own intent to the receiver, expecting one queued entry. The second test expects the
 * remote-config worker's unique work after a package-replaced broadcast. Each test clears
 * WorkManagerImpl's statics before initializing WorkManager, so work queued by an earlier test
 * can't be counted.
 */
package com.belrarix.bundle_downloader.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.alarmManager.BackgroundFileUpdateAlarmManager;
import com.ne.services.android.navigation.testapp.rcn.RemoteConfigBackgroundWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Collections;
import java.util.List;

import app.remoteconfig.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateReceiverTest {
    @Test
    public void queuesTheUpdateCheckOnTheAlarmsBroadcastOnlyWhenRemoteConfigEnablesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A fresh WorkManager for this test (an earlier test's instance stays in WorkManagerImpl's statics).
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            // The fields are static, so the target object passed to set is null; setAccessible is
            // needed because the fields are not public.
            java.lang.reflect.Field instance = WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // WorkManager.initialize refuses a second initialization, which is why the statics are
        // cleared first; the executor discards every command, so queued work is only recorded and
        // its worker is not run by it.
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(command -> { }).build());
        RemoteConfig.initialize(context);
        FirebaseRemoteConfig firebase = FirebaseRemoteConfig.getInstance();
        // Defaults load in the background, so the flag reads "true" only after this wait; this is
        // the baseline the test then changes.
        awaitValue(firebase, "true");
        // A one-entry map as the defaults makes the flag read "false"; the wait that follows
        // confirms the new value is in place before the broadcast.
        firebase.setDefaultsAsync(Collections.singletonMap(RemoteConfig.KEY_APP_UPDATE_ENABLED, "false"));
        awaitValue(firebase, "false");
        Intent replaced = new Intent("android.intent.action.MY_PACKAGE_REPLACED");
        new AppUpdateReceiver().onReceive(context, replaced);
        // Zero entries under the unique name shows that the receiver consults the flag before it
        // queues the update check.
        assertEquals(0, WorkManager.getInstance(context).getWorkInfosForUniqueWork(AppUpdateReceiver.UPDATE_UNIQUE_WORK_NAME).get().size());
        // Reloading the XML defaults turns the flag back to "true" for the alarm half of the test.
        firebase.setDefaultsAsync(R.xml.config_defaults);
        awaitValue(firebase, "true");

        BackgroundFileUpdateAlarmManager.checkAndRegisterBackgroundFileUpdateAlarmReceiver(context);
        // Robolectric's shadow records the alarm instead of scheduling it; a null result would
        // mean no alarm was registered.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull(alarm);
        // The saved intent is exactly what the alarm's PendingIntent would broadcast, so
        // delivering it checks that the alarm's action is one the receiver handles.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new AppUpdateReceiver().onReceive(context, fired);

        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(AppUpdateReceiver.UPDATE_UNIQUE_WORK_NAME).get();
        // Exactly one entry: the unique name keeps a second enqueue from adding a duplicate.
        assertEquals(1, work.size());
    }

    /** After the app's update (and on the alarm's broadcast) the remote-config notices are fetched: their worker is queued. */
    @Test
    public void queuesTheRemoteConfigWorker() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            java.lang.reflect.Field instance = WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Same reset and discarding executor as the first test, so only this broadcast's enqueue
        // is counted.
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(command -> { }).build());
        new AppUpdateReceiver().onReceive(context, new Intent("android.intent.action.MY_PACKAGE_REPLACED"));
        // The count is taken under RemoteConfigBackgroundWorker.WORKER_NAME, a separate unique
        // name from the update check's.
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork(RemoteConfigBackgroundWorker.WORKER_NAME).get().size());
    }

    /** Defaults are stored in the background; waits until the flag reads as expected. */
    private static void awaitValue(FirebaseRemoteConfig firebase, String expected) throws InterruptedException {
        // At most 100 polls of 50 ms, about 5 seconds; if the value never matches, the loop ends
        // quietly and the caller's assertions fail instead.
        for (int i = 0; i < 100 && !firebase.getString(RemoteConfig.KEY_APP_UPDATE_ENABLED).equals(expected); i++) {
            Thread.sleep(50);
        }
    }
}
