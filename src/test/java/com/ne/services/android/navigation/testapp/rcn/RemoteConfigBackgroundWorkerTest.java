package com.ne.services.android.navigation.testapp.rcn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.belrarix.remoteconfig.GmsRemoteConfig;
import com.belrarix.remoteconfig.OnConfigUpdateListener;
import com.belrarix.remoteconfig.RemoteConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.ne.services.android.navigation.testapp.HostTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * The remote-config worker, queued twice, runs once (the newer request replaces the older) once online:
 * it fetches the remote-config notices through the config update listener, and with no config server to
 * be had the fetch fails and so does the work.
 */
@RunWith(HostTestRunner.class)
public class RemoteConfigBackgroundWorkerTest {
    @Test
    public void theNewestQueuedRequestFetchesAndFailsWithoutTheConfigServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        freshWorkManager(context);
        RemoteConfigBackgroundWorker.enqueueRemoteConfigBackgroundWorker(context);
        RemoteConfigBackgroundWorker.enqueueRemoteConfigBackgroundWorker(context);

        GmsRemoteConfig config = (GmsRemoteConfig) RemoteConfigManager.getInstance().configFunction;
        List<WorkInfo> work = null;
        for (int i = 0; i < 1200 && (work == null || !work.get(work.size() - 1).getState().isFinished()); i++) {
            networkUp(context);
            // No config server can be had: the remote config's realtime client tells the update
            // listeners that it can't connect.
            for (OnConfigUpdateListener listener : config.listeners) {
                listener.onError("Unable to connect to the server.");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(RemoteConfigBackgroundWorker.WORKER_NAME).get();
        }
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.FAILED, work.get(0).getState());
        assertTrue(config.listeners.isEmpty());
    }

    /** An update with more notices than the worker posts at once (two): the two of highest priority are posted. */
    @Test
    public void anUpdatePostsTheNoticesOfHighestPriority() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        freshWorkManager(context);
        // The helper keeps the notification manager of the first context it posts for (an earlier test's).
        RemoteConfigNotificationHelper.notificationManager = null;
        RemoteConfigBackgroundWorker.enqueueRemoteConfigBackgroundWorker(context);
        GmsRemoteConfig config = (GmsRemoteConfig) RemoteConfigManager.getInstance().configFunction;
        for (int i = 0; i < 1200 && config.listeners.isEmpty(); i++) {
            networkUp(context);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The config server's values: three notices of priorities 1, 5 and 3 (after the worker's own defaults).
        FirebaseRemoteConfig firebase = FirebaseRemoteConfig.getInstance();
        for (int i = 0; i < 100 && firebase.getString("app_update_enabled").isEmpty(); i++) Thread.sleep(50);
        firebase.setDefaultsAsync(Map.of("offer", "message_id=1|title=Half price|priority=1",
                "alert", "message_id=2|title=Road closed|priority=5", "promotion", "message_id=3|title=New maps|priority=3"));
        for (int i = 0; i < 100 && firebase.getString("alert").isEmpty(); i++) Thread.sleep(50);
        for (OnConfigUpdateListener listener : config.listeners) {
            listener.onUpdate(new ArrayList<>(List.of("offer", "alert", "promotion")));
        }
        shadowOf(Looper.getMainLooper()).idle();

        List<String> titles = new ArrayList<>();
        for (Notification posted : shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications()) {
            titles.add(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
        }
        assertEquals(Set.of("Road closed", "New maps"), Set.copyOf(titles));
    }

    /** A fresh WorkManager for the test (an earlier test's instance stays in WorkManagerImpl's statics). */
    private static void freshWorkManager(Context context) throws Exception {
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            java.lang.reflect.Field instance = WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
                .setDefaultProcessName(Application.getProcessName()).build());
    }

    /** The host's part: the system tells the network callbacks that the network is up. */
    private static void networkUp(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        for (int capability : new int[]{NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN}) {
            shadowOf(online).addCapability(capability);
        }
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), online);
        }
    }
}
