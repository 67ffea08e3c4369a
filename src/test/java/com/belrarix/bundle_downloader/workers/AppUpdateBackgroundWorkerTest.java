/*
 * Runs the update check end to end. A local HTTP server answers every request with 503 and records
 * the request paths. The bundle downloader config's base URL points at that server. WorkManager
 * gets a real single-thread executor, so the worker that AppUpdateReceiver queues actually runs.
 * The test then feeds the network callbacks a connected network and polls until the unique work
 * has finished. It expects the work to fail after exactly one checkversion request, with
 * notification 5 gone.
 */
package com.belrarix.bundle_downloader.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.belrarix.bundle_downloader.service.FileDownloadService;
import com.belrarix.bundle_downloader.receiver.AppUpdateReceiver;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import app.remoteconfig.BundleDownloaderConfig;
import app.remoteconfig.LocalServer;
import app.remoteconfig.RemoteConfig;

/** The update check that the receiver queues runs in WorkManager against the bundle server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateBackgroundWorkerTest {
    @Test
    public void aVersionCheckTheServerRefusesFailsTheWorkAndRemovesItsProgressNotice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> requested = new CopyOnWriteArrayList<>();
        // The first lambda gives the status code and the second the body; a CopyOnWriteArrayList
        // is used because the server's handler adds to it on the server's own thread while the
        // test reads it.
        HttpServer server = LocalServer.start(() -> 503, exchange -> {
            requested.add(exchange.getRequestURI().toString());
            return new byte[0];
        });
        try {
            BundleDownloaderConfig.ensureInstance();
            BundleDownloaderConfig.instance.baseUrl = LocalServer.url(server);
            // The cached Retrofit client is cleared once the base URL has changed.
            FileDownloadService.retrofit = null;
            // A fresh WorkManager for this test (an earlier test's instance stays in WorkManagerImpl's statics).
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                java.lang.reflect.Field instance = WorkManagerImpl.class.getDeclaredField(name);
                instance.setAccessible(true);
                instance.set(null, null);
            }
            // Unlike the receiver test, the worker must really run here, hence a real executor;
            // the default process name is set to this process's name.
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
                    .setDefaultProcessName(Application.getProcessName()).build());
            RemoteConfig.initialize(context);
            // Waits up to about 5 seconds for the flag to read "true", since the receiver is
            // expected to queue the check only when it is enabled.
            for (int i = 0; i < 100 && !FirebaseRemoteConfig.getInstance().getString(RemoteConfig.KEY_APP_UPDATE_ENABLED).equals("true"); i++) {
                Thread.sleep(50);
            }

            new AppUpdateReceiver().onReceive(context, new Intent("android.intent.action.MY_PACKAGE_REPLACED"));

            WorkInfo work = null;
            ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
            // The capabilities of a validated, unrestricted internet network, handed to every
            // registered callback so that any network constraint on the work sees a connected
            // network.
            NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
            for (int capability : new int[]{NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                    NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN}) {
                shadowOf(online).addCapability(capability);
            }
            // Up to 1200 rounds of at least 25 ms, so at least 30 seconds, ending as soon as the
            // unique work reaches a finished state.
            for (int i = 0; i < 1200 && (work == null || !work.getState().isFinished()); i++) {
                // The host's part: the system tells the network callbacks that the network is up.
                for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                    callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), online);
                }
                // Robolectric's paused main looper runs posted main-thread tasks only when idled,
                // so each round drains them.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
                List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(AppUpdateReceiver.UPDATE_UNIQUE_WORK_NAME).get();
                // The list is empty until the receiver's enqueue is recorded, so work stays null
                // until then.
                work = infos.isEmpty() ? null : infos.get(0);
            }
            assertEquals(WorkInfo.State.FAILED, work.getState());
            // A single recorded request shows the failed check was not retried within the wait.
            assertEquals(1, requested.size());
            assertTrue(requested.get(0), requested.get(0).contains("checkversion"));
            // Notification id 5 must be absent once the work has failed.
            assertNull(shadowOf(context.getSystemService(NotificationManager.class)).getNotification(5));
        } finally {
            // Stopped in finally with no delay, so the port is released even when an assertion
            // fails.
            server.stop(0);
        }
    }
}
