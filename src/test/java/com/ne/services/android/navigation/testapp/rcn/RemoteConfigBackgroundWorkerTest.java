package com.ne.services.android.navigation.testapp.rcn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;
import java.util.concurrent.Executors;

/** The remote-config worker, queued twice, runs once (the newer request replaces the older) and succeeds once online. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigBackgroundWorkerTest {
    @Test
    public void theNewestQueuedRequestRunsAndSucceeds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A fresh WorkManager for this test (an earlier test's instance stays in WorkManagerImpl's statics).
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            java.lang.reflect.Field instance = WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
                .setDefaultProcessName(Application.getProcessName()).build());
        RemoteConfigBackgroundWorker.enqueueRemoteConfigBackgroundWorker(context);
        RemoteConfigBackgroundWorker.enqueueRemoteConfigBackgroundWorker(context);

        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        for (int capability : new int[]{NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN}) {
            shadowOf(online).addCapability(capability);
        }
        List<WorkInfo> work = null;
        for (int i = 0; i < 1200 && (work == null || !work.get(work.size() - 1).getState().isFinished()); i++) {
            // The host's part: the system tells the network callbacks that the network is up.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), online);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(RemoteConfigBackgroundWorker.WORKER_NAME).get();
        }
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
    }
}
