/*
 * Runs GarteLorMap and the background download service against a local HTTP server started by
 * LocalServer. Each test sets the status and body that server returns, and the server records the
 * URI it was asked for. Before each test the base URL is pointed at the server, and the cached
 * Retrofit client, RegionStorage and RegionDownloadManager are cleared so they are rebuilt for
 * this server. Downloads finish off the main thread; waitFor polls the listener or the file system
 * while idling the main looper, and the assertions then check the request path, the unzipped files
 * and that the archive was deleted.
 */
package com.belrarix.bundle_downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.region.RegionDownloadManager;
import com.belrarix.bundle_downloader.region.RegionStorage;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.belrarix.bundle_downloader.service.FileDownloadService;
import com.belrarix.bundle_downloader.utils.ProgressType;
import app.remoteconfig.LocalServer;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.remoteconfig.BundleDownloaderConfig;

/** Bundle downloads through GarteLorMap against a small bundle server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class GarteLorMapTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;
    /**
     * status and body are read by the server on every request, so a test sets them before it
     * starts its download.
     */
    private int status;
    private byte[] body;
    /**
     * The request URI last seen by the server, set on the server's thread.
     */
    private String requested;

    /** What the download reported: null while running, "" when finished, else the failure. */
    private volatile String outcome;

    /**
     * Records only the first finish or failure in outcome. Progress reports are ignored.
     */
    private final GarteLorDownloadListener listener = new GarteLorDownloadListener() {
        @Override
        public void onDownloading(int progress, ProgressType type, String displayName) {
        }

        @Override
        public void onDownloadFailed(String message) {
            // String.valueOf turns a null message into the text "null", so a failure always leaves
            // outcome non-null.
            if (outcome == null) outcome = String.valueOf(message);
        }

        @Override
        public void onDownloadFinished() {
            if (outcome == null) outcome = "";
        }
    };

    @Before
    public void startServer() throws Exception {
        // The server reads the status supplier and the body handler at each request, so the values
        // a test sets after startup are the ones served.
        server = LocalServer.start(() -> status, exchange -> {
            requested = exchange.getRequestURI().toString();
            return body;
        });
        BundleDownloaderConfig.ensureInstance();
        // Downloads are sent to this test's server.
        BundleDownloaderConfig.instance.baseUrl = LocalServer.url(server);
        // Clearing the cached Retrofit client makes the next download build one with the new base
        // URL.
        FileDownloadService.retrofit = null;
        RegionStorage.instance = null;
        // RegionDownloadManager's instance field cannot be assigned from here, so reflection opens
        // it and sets it to null. getInstance then builds a new manager for this test.
        java.lang.reflect.Field manager = RegionDownloadManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    @After
    public void stopServer() {
        // Stops the server with no delay, so each test starts its own server.
        server.stop(0);
    }

    /**
     * Builds a zip archive in memory that holds one entry with the given name and UTF-8 text.
     */
    private static byte[] zipOf(String name, String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(text.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /**
     * Starts the regions download and returns the first outcome. The result is "" on success, the
     * failure message otherwise, and null if nothing was reported within waitFor's limit.
     */
    private String downloadRegions() throws Exception {
        GarteLorMap.getInstance().downloadRegionsData(context, false, listener);
        waitFor(() -> outcome != null);
        return outcome;
    }

    /**
     * Polls every 20 ms for at most 20 seconds, idling the main looper each time so callbacks
     * posted there can run.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle runs callbacks posted just as the condition became true, so they have run
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void queuedRegionBundleIsDownloadedByTheService() throws Exception {
        status = 200;
        // The archive holds maps/AE.map, which should end up under files/AE/offline.
        body = zipOf("maps/AE.map", "tiles");
        RegionDownloadManager queue = RegionDownloadManager.getInstance(context);
        // The region is queued first, so the service finds it when it runs.
        queue.enqueue("AE");

        BackgroundFileDownloadService.startBackgroundFileDownloadService(context, 0, "AE", "AE", "Emirates", "3.0");
        // Under Robolectric, starting the service only records its intent. The intent is taken
        // back here and the service is built and started by hand.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(BackgroundFileDownloadService.class, started).create().startCommand(0, 1);
        waitFor(() -> queue.isDownloaded("AE"));

        assertTrue(queue.isDownloaded("AE"));
        // The bundle of all files for the region is asked for with region=AE in the query. The URI
        // is shown if the check fails.
        assertTrue(requested, requested.startsWith("/getapi/offline/all?") && requested.contains("region=AE"));
        File offline = new File(context.getFilesDir(), "AE/offline");
        assertEquals("tiles", new String(Files.readAllBytes(new File(offline, "maps/AE.map").toPath()), StandardCharsets.UTF_8));
        // After extraction the downloaded offline.zip is deleted.
        assertFalse("the archive is removed", new File(offline, "offline.zip").exists());
    }

    @Test
    public void regionsBundleIsDownloadedAndUnzipped() throws Exception {
        status = 200;
        body = zipOf("regionsresponse.json", "{\"continents\":[]}");
        // No regions document is present before the download.
        assertFalse(GarteLorMap.getInstance().isRegionsDownloaded(context));

        assertEquals("", downloadRegions());

        // The regions bundle comes from its own endpoint.
        assertTrue(requested, requested.startsWith("/getapi/offline/regions?"));
        assertTrue(GarteLorMap.getInstance().isRegionsDownloaded(context));
        File regions = new File(context.getFilesDir(), "regions");
        // The archive's single entry is unzipped into files/regions.
        assertEquals("{\"continents\":[]}",
                new String(Files.readAllBytes(new File(regions, "regionsresponse.json").toPath()), StandardCharsets.UTF_8));
        assertFalse("the archive is removed", new File(regions, "regions.zip").exists());
    }

    @Test
    public void serverErrorFailsWithItsReason() throws Exception {
        status = 500;
        // A 500 response with a JSON reason: the failure message passed to the listener is that
        // reason text.
        body = "{\"success\":false,\"reason\":\"bundle not published\"}".getBytes(StandardCharsets.UTF_8);

        assertEquals("bundle not published", downloadRegions());
        // A failed download leaves the regions not downloaded.
        assertFalse(GarteLorMap.getInstance().isRegionsDownloaded(context));
    }

    @Test
    public void archiveThatIsNoZipFailsExtraction() throws Exception {
        status = 200;
        body = "not a zip archive".getBytes(StandardCharsets.UTF_8);

        // A body that is not a zip archive fails at extraction, with this fixed message.
        assertEquals("Failed to extract the downloaded file", downloadRegions());
        assertFalse(GarteLorMap.getInstance().isRegionsDownloaded(context));
        // The downloaded file is removed even though extraction failed.
        assertFalse(new File(context.getFilesDir(), "regions/regions.zip").exists());
    }

    @Test
    public void fontsAreNeededUntilTheirBundleIsUnzipped() throws Exception {
        status = 200;
        // The entry path has a space in its folder name, and it is kept as is under files/fonts.
        body = zipOf("Noto Sans Regular/0-255.pbf", "glyphs");
        // Fonts count as needing an update until their bundle has been unzipped.
        assertTrue(GarteLorMap.getInstance().isFontFileUpdateRequired(context));

        GarteLorMap.getInstance().downloadFontFile(context, false, listener);
        waitFor(() -> outcome != null);

        assertEquals("", outcome);
        assertTrue(requested, requested.startsWith("/getapi/offline/fonts?"));
        assertTrue(new File(context.getFilesDir(), "fonts/Noto Sans Regular/0-255.pbf").isFile());
        // Once the glyph file exists, the fonts no longer need an update.
        assertFalse(GarteLorMap.getInstance().isFontFileUpdateRequired(context));
    }

    @Test
    public void removedListenerIsNotToldOfTheDownload() throws Exception {
        status = 200;
        body = zipOf("Noto Sans Regular/0-255.pbf", "glyphs");

        GarteLorMap.getInstance().downloadFontFile(context, false, listener);
        // The listener is removed right after the download starts, before it can finish.
        GarteLorMap.getInstance().removeMapBaseFileDownloadListener(listener);
        File glyphs = new File(context.getFilesDir(), "fonts/Noto Sans Regular/0-255.pbf");
        // The finish is detected from the file system instead: the glyph file exists and fonts.zip
        // has been deleted.
        waitFor(() -> glyphs.isFile() && !new File(context.getFilesDir(), "fonts/fonts.zip").exists());

        assertTrue(glyphs.isFile());
        // outcome is still null, so the removed listener got neither a finish nor a failure.
        assertEquals(null, outcome);
    }
}
