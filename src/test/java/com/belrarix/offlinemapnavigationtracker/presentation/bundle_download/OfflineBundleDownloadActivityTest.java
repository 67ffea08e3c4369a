package com.belrarix.offlinemapnavigationtracker.presentation.bundle_download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsNode;

import app.remoteconfig.BundleDownloaderConfig;
import app.remoteconfig.ComposeScreens;
import app.remoteconfig.LocalServer;
import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.region.RegionDownloadManager;
import com.belrarix.bundle_downloader.region.RegionRepository;
import com.belrarix.bundle_downloader.region.RegionStorage;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.belrarix.bundle_downloader.service.FileDownloadService;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The offline maps screen lists the served catalog's regions; a region's download button downloads its bundle. */
@RunWith(RobolectricTestRunner.class)
public class OfflineBundleDownloadActivityTest {
    private static final String REGIONS = "{\"continents\":[{\"id\":1,\"code\":\"asia\",\"name\":\"Asia\","
            + "\"type\":\"continent\",\"server_path\":\"asia\",\"minimum_latitude\":-10,\"maximum_latitude\":60,"
            + "\"minimum_longitude\":30,\"maximum_longitude\":150,\"countries\":[{\"id\":2,\"parent_id\":1,"
            + "\"code\":\"AE\",\"name\":\"United Arab Emirates\",\"type\":\"country\",\"server_path\":\"AE\","
            + "\"download_available\":true,\"minimum_latitude\":22,\"maximum_latitude\":26,"
            + "\"minimum_longitude\":51,\"maximum_longitude\":56,"
            + "\"tiles\":[{\"type\":\"map\",\"file_size\":\"12\",\"max_zoom\":14,\"min_zoom\":0,\"version\":3.0,"
            + "\"mandatory\":true,\"sub_path\":\"offline\"}]}]}]}";

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private volatile String outcome;

    @Before
    public void startServer() throws Exception {
        byte[] regions = zipOf("regionsresponse.json", REGIONS);
        byte[] bundle = zipOf("maps/AE.map", "tiles");
        server = LocalServer.start(() -> 200, exchange -> {
            String uri = exchange.getRequestURI().toString();
            requests.add(uri);
            return uri.startsWith("/getapi/offline/regions") ? regions : bundle;
        });
        BundleDownloaderConfig.ensureInstance();
        BundleDownloaderConfig.instance.baseUrl = LocalServer.url(server);
        FileDownloadService.retrofit = null;
        RegionStorage.instance = null;
        RegionRepository.setInstanceForTests(null);
        java.lang.reflect.Field manager = RegionDownloadManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static byte[] zipOf(String name, String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(text.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void regionsOfTheServedCatalogAreListedAndOneIsDownloaded() throws Exception {
        // The map set-up's catalog download, as the launcher does it.
        GarteLorMap.getInstance().downloadRegionsData(context, false, new GarteLorDownloadListener() {
            @Override
            public void onDownloading(int progress, ProgressType type, String displayName) {
            }

            @Override
            public void onDownloadFailed(String message) {
                outcome = String.valueOf(message);
            }

            @Override
            public void onDownloadFinished() {
                outcome = "";
            }
        });
        waitFor(() -> outcome != null);
        assertEquals("", outcome);

        OfflineBundleDownloadActivity activity = Robolectric.buildActivity(OfflineBundleDownloadActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<SemanticsNode> nodes = ComposeScreens.nodes(activity, true);
        assertEquals(List.of("Asia", "United Arab Emirates"), ComposeScreens.texts(nodes));
        List<Function0> downloads = ComposeScreens.onClicks(nodes);
        assertEquals(1, downloads.size());

        downloads.get(0).invoke();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(started);
        Robolectric.buildService(BackgroundFileDownloadService.class, started).create().startCommand(0, 1);
        waitFor(() -> requests.stream().anyMatch(r -> r.startsWith("/getapi/offline/all?")));

        String bundle = requests.stream().filter(r -> r.startsWith("/getapi/offline/all?")).findFirst().orElse(null);
        assertTrue(String.valueOf(requests), bundle != null && bundle.contains("region=AE"));
    }
}
