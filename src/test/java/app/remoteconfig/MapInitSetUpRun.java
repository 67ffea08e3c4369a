package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.region.RegionDownloadManager;
import com.belrarix.bundle_downloader.region.RegionStorage;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.belrarix.bundle_downloader.service.FileDownloadService;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import com.ne.services.android.navigation.testapp.HostTestRunner;

import server.bundles.BundleServer;

/**
 * The launcher's map set-up (MapInitViewModel) against the bundle server stand-in and its shipped data. It runs in a
 * JVM of its own (the pom's own-jvm execution): the set-up's last steps (the region queue's background start) leave the
 * downloader's singletons in a state that GarteLorMapTest and SetupScreenTest, run after it in the same JVM, trip on.
 */
@RunWith(HostTestRunner.class)
public class MapInitSetUpRun {
    private final Application app = RuntimeEnvironment.getApplication();
    private BundleServer server;

    @Before
    public void startServer() throws Exception {
        server = new BundleServer(new File(BundleServer.DATA)).start(0);
        BundleDownloaderConfig.ensureInstance();
        BundleDownloaderConfig.instance.baseUrl = "http://localhost:" + server.port() + "/";
        FileDownloadService.retrofit = null;
        RegionStorage.instance = null;
    }

    /** The downloader's singletons keep this test's application and files; the next tests start without them. */
    @After
    public void stopServer() throws Exception {
        server.stop();
        RegionStorage.instance = null;
        StorageUtils.instance = null;
        BackgroundFileDownloadService.appContext = null;
        java.lang.reflect.Field manager = RegionDownloadManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /** A first launch: the base data, the regions catalog and the fonts come from the server, then the region list is offered. */
    @Test
    public void firstSetUpDownloadsBaseRegionsAndFontsThenOffersTheRegions() throws Exception {
        MapInitViewModel model = new MapInitViewModel(null, null, app);
        long end = System.currentTimeMillis() + 20000;
        while (model.getUiState().viewType != MapInitViewType.VIEW_TYPE_BUNDLE_LIST && model.getUiState().alert == null
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(String.valueOf(model.getUiState().alert), MapInitViewType.VIEW_TYPE_BUNDLE_LIST, model.getUiState().viewType);
        assertTrue(GarteLorMap.getInstance().isMapDefaultDataDownloaded(app));
        assertTrue(GarteLorMap.getInstance().isRegionsDownloaded(app));
        assertFalse(GarteLorMap.getInstance().isFontFileUpdateRequired(app));
        File files = app.getFilesDir();
        assertEquals(Files.readString(new File(BundleServer.DATA, "base/dark.json").toPath()),
                Files.readString(new File(files, "base/dark.json").toPath()));
        assertTrue(new File(files, "fonts/Noto Sans Regular/0-255.pbf").isFile());
        assertFalse("the archive is removed", new File(files, "base/base.zip").exists());
    }
}
