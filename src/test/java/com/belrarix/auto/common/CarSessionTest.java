/*
 * Starts the car app through CarHost, which binds MainCarAppService and drives its session as a
 * car host would, and checks which screen comes first. The cases are the location permission
 * request, the map set-up pane for an updatable map, and a failed set-up offering a retry. Map
 * data files are written before connecting so that the session finds a finished set-up. Two tests
 * swap process-wide state, the region singletons and FileDownloadService.retrofit, and reset it in
 * finally so later tests start fresh.
 */
package com.belrarix.auto.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.car.app.Screen;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.Pane;
import androidx.car.app.model.PaneTemplate;
import androidx.core.content.ContextCompat;

import app.remoteconfig.BundleDownloaderConfig;
import app.remoteconfig.LocalServer;

import com.belrarix.bundle_downloader.api.RegionApi;
import com.belrarix.bundle_downloader.region.RegionDownloadManager;
import com.belrarix.bundle_downloader.region.RegionDownloadPhase;
import com.belrarix.bundle_downloader.region.RegionRepository;
import com.belrarix.bundle_downloader.region.RegionStorage;
import com.belrarix.bundle_downloader.service.FileDownloadService;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The car app as a host starts it (MainCarAppService and its NewCarSession): the first screens. */
@RunWith(RobolectricTestRunner.class)
public class CarSessionTest {
    @Test
    public void theSessionAsksForLocationPermissionThenGoesOnToTheMap() throws Exception {
        CarHost.mapDataOfAFinishedSetUp();
        CarHost host = CarHost.connect();
        // A copy of the stack, which is also printed in the failure messages below.
        List<Screen> stack = new ArrayList<>(host.screens().getScreenStack());
        assertTrue(stack.toString(), host.top() instanceof RequestPermissionScreen);
        // The permission screen sits over MapScreen, which is the last entry of the stack list.
        assertTrue(stack.toString(), stack.get(stack.size() - 1) instanceof MapScreen);

        // The permission screen checks the grant once a second, then leaves the map.
        CarHost.grantLocation();
        // Two seconds of main looper time cover at least one of the once-a-second checks after the
        // grant.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(host.screens().getScreenStack().toString(), host.top() instanceof MapScreen);
    }

    @Test
    public void grantPermissionStartsTheCarLibrarysPermissionActivity() throws Exception {
        CarHost.mapDataOfAFinishedSetUp();
        CarHost host = CarHost.connect();
        // As Android: an intent that no declared activity answers is not started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MessageTemplate template = (MessageTemplate) host.top().onGetTemplate();
        // The permission screen's first action is the grant; the click is sent with
        // MapScreenTest.DONE as its done callback.
        template.getActions().get(0).getOnClickDelegate().sendClick(MapScreenTest.DONE);
        CarHost.idle();
        // The started activity must be one that the app declares, because checkActivities was
        // switched on above.
        assertEquals("androidx.car.app.CarAppPermissionActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The region singletons start over, on the files of the test that runs. */
    private static void forgetRegions() throws Exception {
        RegionRepository.setInstanceForTests(null);
        RegionStorage.instance = null;
        // The manager's instance field is reached by reflection, unlike the other two singletons.
        java.lang.reflect.Field instance = RegionDownloadManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A downloaded map with a newer bundle published: the set-up lists it, and Continue queues its update. */
    @Test
    public void theSetUpListsAnUpdatableMapAndContinueQueuesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        forgetRegions();
        try {
            CarHost.mapDataOfAFinishedSetUp();
            // The catalog publishes the UAE's bundle 3.0; 2.0 is installed.
            Path regions = RegionApi.regionsDocumentFile(context).toPath();
            // replaceFirst hits the first empty tiles array, which is the UAE's, because the UAE
            // comes before Oman in the catalog.
            Files.writeString(regions, Files.readString(regions).replaceFirst("\"tiles\":\\[\\]", "\"tiles\":[{\"type\":\"maps\","
                    + "\"file_size\":\"12 MB\",\"max_zoom\":14,\"min_zoom\":0,\"version\":3.0,\"mandatory\":false,\"sub_path\":\"AE\"}]"));
            RegionDownloadManager manager = RegionDownloadManager.getInstance(context);
            RegionApi.enqueueDownload(context, "AE");
            // Takes the queued AE region and marks it started with its server path; complete then
            // records 2.0 for AE.
            manager.markStarted("AE", manager.takeNextRegion(context).getServerPath());
            manager.complete("AE", "2.0");
            // The installed version is also written inside the region's bundle directory.
            File version = new File(RegionApi.bundleDir(context, "AE"), "offline/version.txt");
            version.getParentFile().mkdirs();
            Files.writeString(version.toPath(), "2.0");

            // Granted before connecting, unlike the first test, so the session does not stop at
            // the permission screen.
            CarHost.grantLocation();
            CarHost host = CarHost.connect();
            // Waits, up to CarHost's 20 second limit, for the set-up work to put a pane on top.
            CarHost.idleUntil(() -> host.top().onGetTemplate() instanceof PaneTemplate);
            Pane pane = ((PaneTemplate) host.top().onGetTemplate()).getPane();
            assertEquals("United Arab Emirates", String.valueOf(pane.getRows().get(0).getTitle()));
            // The pane's actions are Skip, then Continue.
            pane.getActions().get(1).getOnClickDelegate().sendClick(MapScreenTest.DONE);
            CarHost.idle();
            // Continue queues the update of the listed region.
            assertEquals(RegionDownloadPhase.QUEUED, manager.statusOf("AE").getPhase());
        } finally {
            forgetRegions();
        }
    }

    @Test
    public void aFailedMapSetUpOffersARetryThatAsksTheServerAgain() throws Exception {
        int[] requests = new int[1];
        // Every request gets a 500 with a failure body and is counted.
        HttpServer server = LocalServer.start(() -> 500, exchange -> {
            requests[0]++;
            return "{\"success\":false,\"reason\":\"bundle not published\"}".getBytes(StandardCharsets.UTF_8);
        });
        BundleDownloaderConfig.ensureInstance();
        // Points the bundle downloader's configuration at the local server, once ensureInstance
        // has run.
        BundleDownloaderConfig.instance.baseUrl = LocalServer.url(server);
        // As on a device, where Retrofit hands its answers to the main thread.
        FileDownloadService.retrofit = new Retrofit.Builder().baseUrl(LocalServer.url(server) + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(RuntimeEnvironment.getApplication())).build();
        try {
            CarHost.grantLocation();
            CarHost host = CarHost.connect();
            // Waits until the message template stops showing its loading state, which it does once
            // the failed request has been answered.
            CarHost.idleUntil(() -> !((MessageTemplate) host.top().onGetTemplate()).isLoading());
            MessageTemplate failed = (MessageTemplate) host.top().onGetTemplate();
            // The screen's message is used as the assertion text, so a mismatch shows what the
            // screen said.
            assertEquals(String.valueOf(failed.getMessage()), RuntimeEnvironment.getApplication().getString(R.string.text_retry),
                    failed.getActions().get(0).getTitle().toString());
            int before = requests[0];
            failed.getActions().get(0).getOnClickDelegate().sendClick(MapScreenTest.DONE);
            // Retry must reach the server again, so the count has to rise above its value before
            // the click.
            CarHost.idleUntil(() -> requests[0] > before);
            assertTrue(requests[0] > before);
        } finally {
            server.stop(0);
            // Resets the Retrofit instance set above.
            FileDownloadService.retrofit = null;
        }
    }
}
