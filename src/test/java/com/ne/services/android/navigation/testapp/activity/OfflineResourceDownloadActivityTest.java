/*
 * Tests OfflineResourceDownloadActivity and the catalogue download that GarteLorMap runs, against
 * a BundleServer serving a temporary copy of its data with CATALOGUE as the regions catalogue.
 * startServer gives each test a fresh server and cleared downloader singletons, and stopServer
 * removes the server and the copy afterwards. downloadTheCatalogue blocks until the listener sets
 * outcome, which the archive tests then compare. The screen tests read rows by laying out the
 * RecyclerView by hand, and the drawing tests render the window to a bitmap to check colours.
 */
package com.ne.services.android.navigation.testapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.region.RegionDownloadManager;
import com.belrarix.bundle_downloader.region.RegionStorage;
import com.belrarix.bundle_downloader.service.FileDownloadService;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.ne.services.android.navigation.testapp.R;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.remoteconfig.BundleDownloaderConfig;
import app.remoteconfig.LocalServer;
import server.bundles.BundleServer;

/**
 * The older offline downloads list, opened by its own intent after the map set-up's catalogue
 * download from the bundle server stand-in (its data, with a catalogue whose maps carry sizes and
 * a region): continent, country and region levels, back, the prefix search, and a free user's first
 * download tap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineResourceDownloadActivityTest {
    /**
     * One continent, Asia, holding two countries: the United Arab Emirates (12 MB, with the single
     * region Dubai at 5 MB) and Qatar (3 MB, no regions). This lets the tests walk all three
     * levels.
     */
    private static final String CATALOGUE = "{\"continents\":[{\"id\":1,\"code\":\"as\",\"name\":\"Asia\",\"type\":\"continent\","
            + "\"server_path\":\"asia\",\"countries\":["
            + "{\"id\":2,\"parent_id\":1,\"code\":\"AE\",\"name\":\"United Arab Emirates\",\"type\":\"country\",\"server_path\":\"AE\","
            + "\"download_available\":true,\"tiles\":[{\"type\":\"maps\",\"file_size\":\"12 MB\",\"version\":1.0}],"
            + "\"regions\":[{\"id\":4,\"parent_id\":2,\"code\":\"AE-DU\",\"name\":\"Dubai\",\"type\":\"region\",\"server_path\":\"AE-DU\","
            + "\"download_available\":true,\"tiles\":[{\"type\":\"maps\",\"file_size\":\"5 MB\",\"version\":1.0}]}]},"
            + "{\"id\":3,\"parent_id\":1,\"code\":\"QA\",\"name\":\"Qatar\",\"type\":\"country\",\"server_path\":\"QA\","
            + "\"download_available\":true,\"tiles\":[{\"type\":\"maps\",\"file_size\":\"3 MB\",\"version\":1.0}]}]}]}";

    /**
     * The application context, shared by the downloader, the activity and the files directory
     * where the catalogue lands.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private BundleServer server;
    private Path data;
    /**
     * Null until the listener reports; it is written on whatever thread calls the listener and
     * read by the test thread, hence volatile.
     */
    private volatile String outcome;
    /**
     * Whether the failure callback ran on the main looper's thread.
     */
    private volatile boolean reportedOnMain;

    @Before
    public void startServer() throws Exception {
        // The server works on a temporary copy of its data, so writing the catalogue below leaves
        // the source data untouched.
        data = Files.createTempDirectory("bundles");
        try (Stream<Path> files = Files.walk(new File(BundleServer.DATA).toPath())) {
            for (Path p : (Iterable<Path>) files::iterator) {
                // Each file keeps its path relative to the data root; directories are created
                // before their files because walk visits a parent first.
                Path to = data.resolve(new File(BundleServer.DATA).toPath().relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(to); else Files.copy(p, to);
            }
        }
        // Replaces the copied catalogue with CATALOGUE.
        Files.writeString(data.resolve("regions/regionsresponse.json"), CATALOGUE);
        // Port 0 lets the system pick a free port, which server.port reports for the base URL.
        server = new BundleServer(data.toFile()).start(0);
        BundleDownloaderConfig.ensureInstance();
        BundleDownloaderConfig.instance.baseUrl = "http://localhost:" + server.port() + "/";
        // The cached Retrofit client and the region singletons are cleared, so the next use builds
        // them against this test's URL with no state from an earlier test.
        FileDownloadService.retrofit = null;
        RegionStorage.instance = null;
        // The download manager's instance field is reached by reflection and set to null the same
        // way.
        java.lang.reflect.Field manager = RegionDownloadManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        try (Stream<Path> files = Files.walk(data)) {
            // Reverse order deletes entries before the directories that hold them, since a
            // directory must be empty to be deleted.
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    /** The names that the list's rows show. */
    private static List<String> rows(OfflineResourceDownloadActivity activity) {
        RecyclerView list = activity.recyclerView;
        // Measuring and laying out at 1080 × 1920 makes the RecyclerView bind rows for the current
        // adapter without a visible window; only rows that fit are listed.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_country_name);
            // Rows without tv_country_name are read from tv_name instead.
            if (name == null) name = list.getChildAt(i).findViewById(R.id.tv_name);
            names.add(name.getText().toString());
        }
        return names;
    }

    /** The catalogue download; its outcome is "" once it finishes, else the failure's message. */
    private void downloadTheCatalogue() throws Exception {
        // Completion and failure both set outcome; progress reports are ignored.
        GarteLorMap.getInstance().downloadRegionsData(context, false, new GarteLorDownloadListener() {
            @Override
            public void onDownloading(int progress, ProgressType type, String displayName) {
            }

            @Override
            public void onDownloadFailed(String message) {
                reportedOnMain = Looper.getMainLooper().isCurrentThread();
                // String.valueOf turns a null message into "null", so outcome is set on any
                // failure and the wait still ends.
                outcome = String.valueOf(message);
            }

            @Override
            public void onDownloadFinished() {
                outcome = "";
            }
        });
        // Fails the test if neither callback arrives within ScreenNodes.await's wait.
        assertTrue(ScreenNodes.await(() -> outcome != null));
    }

    private static RecyclerView.ViewHolder row(OfflineResourceDownloadActivity activity, int position) {
        // Lays the list out first so the holder for the position exists; a position that isn't
        // laid out yields null.
        rows(activity);
        return activity.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theCatalogueIsBrowsedSearchedAndAFreeDownloadAsksFirst() throws Exception {
        // The map set-up's catalogue download, as the launcher does it.
        downloadTheCatalogue();
        assertEquals("", outcome);

        OfflineResourceDownloadActivity activity = Robolectric.buildActivity(OfflineResourceDownloadActivity.class,
                new Intent(context, OfflineResourceDownloadActivity.class)).setup().get();
        ScreenNodes.pass(200);
        // Only the continent shows at the top level.
        assertEquals(List.of("Asia"), rows(activity));

        row(activity, 0).itemView.performClick();
        ScreenNodes.pass(100);
        assertEquals(List.of("United Arab Emirates", "Qatar"), rows(activity));
        assertEquals("Asia", activity.titleView.getText().toString());
        // The size comes from the country's tiles entry in CATALOGUE.
        TextView size = row(activity, 0).itemView.findViewById(R.id.tv_file_size);
        assertEquals("12 MB", size.getText().toString());

        // The country with regions opens them; back returns to the countries.
        row(activity, 0).itemView.performClick();
        ScreenNodes.pass(100);
        assertEquals(List.of("Dubai"), rows(activity));
        activity.onBackPressed();
        ScreenNodes.pass(100);
        assertEquals(List.of("United Arab Emirates", "Qatar"), rows(activity));

        // The search field filters every level by the typed prefix.
        activity.searchEditText.setText("du");
        ScreenNodes.pass(100);
        assertEquals(List.of("Dubai"), rows(activity));
        // Clearing the text brings back the level that was open before the search.
        activity.searchEditText.setText("");
        ScreenNodes.pass(100);
        assertEquals(List.of("United Arab Emirates", "Qatar"), rows(activity));

        // A free user's first download asks first: the download confirmation shows and no download starts yet.
        row(activity, 1).itemView.findViewById(R.id.iv_download).performClick();
        ScreenNodes.pass(100);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert != null && alert.isShowing());
        // No service has been started, so the download waits on the confirmation.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /** A partial catalogue archive from an earlier try, and a server that answers the range with the whole archive: the catalogue arrives whole. */
    @Test
    public void aResumeThatTheServerAnswersWhollyStartsTheArchiveOver() throws Exception {
        // A zip holding one entry, regionsresponse.json, with CATALOGUE as its content.
        ByteArrayOutputStream archive = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(archive)) {
            zip.putNextEntry(new ZipEntry("regionsresponse.json"));
            zip.write(CATALOGUE.getBytes(StandardCharsets.UTF_8));
        }
        // Answers every request with status 200 and the whole archive, whatever range it asks for.
        HttpServer whole = LocalServer.start(() -> 200, exchange -> archive.toByteArray());
        BundleDownloaderConfig.instance.baseUrl = LocalServer.url(whole) + "/";
        Path partial = context.getFilesDir().toPath().resolve("regions/regions.zip");
        Files.createDirectories(partial.getParent());
        // The first 40 bytes of the archive sit where the download stores it, so the client asks
        // to resume. If it kept those bytes and appended the whole answer, the archive would not
        // unzip.
        Files.write(partial, Arrays.copyOf(archive.toByteArray(), 40));
        downloadTheCatalogue();
        whole.stop(0);
        assertEquals("", outcome);
        // The extracted catalogue sits beside the archive and must match CATALOGUE character for
        // character.
        assertEquals(CATALOGUE, Files.readString(partial.resolveSibling("regionsresponse.json")));
    }

    /** A catalogue archive that doesn't unzip: its failure reaches the listener on the main thread. */
    @Test
    public void anArchiveThatDoesNotUnzipFailsOnTheMainThread() throws Exception {
        // Status 200 with a body that isn't a zip, so the transfer succeeds and only extraction
        // fails.
        HttpServer broken = LocalServer.start(() -> 200, exchange -> "not a zip".getBytes(StandardCharsets.UTF_8));
        BundleDownloaderConfig.instance.baseUrl = LocalServer.url(broken) + "/";
        downloadTheCatalogue();
        broken.stop(0);
        assertEquals("Failed to extract the downloaded file", outcome);
        // The failure callback must be made on the main looper's thread.
        assertTrue(reportedOnMain);
    }

    /** The maps / my maps tabs' labels read on their tabs as drawn, before switching, after my maps is touched and after maps is. */
    @Test
    public void theTabsLabelsReadOnTheirTabsBeforeAndAfterSwitching() throws Exception {
        // The catalogue as the map set-up's download leaves it.
        Files.createDirectories(context.getFilesDir().toPath().resolve("regions"));
        // The catalogue file is written straight where the download would leave it, so no server
        // is contacted.
        Files.writeString(context.getFilesDir().toPath().resolve("regions/regionsresponse.json"), CATALOGUE);
        OfflineResourceDownloadActivity activity = Robolectric.buildActivity(OfflineResourceDownloadActivity.class,
                new Intent(context, OfflineResourceDownloadActivity.class)).setup().visible().get();
        ScreenNodes.pass(200);
        View root = activity.getWindow().getDecorView();
        // Null stands for the first pass, checked before any tab is touched.
        for (Button touched : new Button[]{null, activity.myMapsButton, activity.mapsButton}) {
            if (touched != null) {
                ScreenNodes.touchCentre(touched);
                assertTrue(touched.isSelected());
            }
            Bitmap shot = ScreenNodes.draw(root);
            for (Button tab : List.of(activity.mapsButton, activity.myMapsButton)) {
                int[] at = new int[2];
                tab.getLocationInWindow(at);
                // Beside the label, inside the tab.
                int background = shot.getPixel(at[0] + tab.getWidth() / 10, at[1] + tab.getHeight() / 2);
                // Each tab, on each pass, needs a contrast ratio of at least 3 between its label
                // colour and that background.
                double contrast = ColorUtils.calculateContrast(tab.getCurrentTextColor(), background);
                assertTrue(tab.getText() + " after " + (touched == null ? "none" : touched.getText()) + ": " + contrast, contrast >= 3);
            }
        }
    }

    /** With a rationale due, the list explains the notification permission first; its Skip closes the explanation. */
    @Test
    public void theNotificationPermissionsSkipClosesItsExplanation() throws Exception {
        // The package manager reports that a rationale should be shown for POST_NOTIFICATIONS.
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        Robolectric.buildActivity(OfflineResourceDownloadActivity.class, new Intent(context, OfflineResourceDownloadActivity.class)).setup();
        ScreenNodes.pass(200);
        // The latest dialog is taken to be the explanation.
        Dialog explanation = ShadowDialog.getLatestDialog();
        // Clicks the view labelled Skip inside the dialog's window.
        ScreenNodes.clickIn(explanation.getWindow().getDecorView(), "Skip");
        ScreenNodes.pass(100);
        assertFalse(explanation.isShowing());
    }

    /** The back button shows its arrow: inside its circle, the drawn arrow's pixels differ from the circle's. */
    @Test
    public void theBackButtonShowsItsArrow() throws Exception {
        OfflineResourceDownloadActivity activity = Robolectric.buildActivity(OfflineResourceDownloadActivity.class,
                new Intent(context, OfflineResourceDownloadActivity.class)).setup().visible().get();
        ScreenNodes.pass(200);
        assertNotNull("the back button has no image", activity.backButton.getDrawable());
        View root = activity.getWindow().getDecorView();
        Bitmap shot = ScreenNodes.draw(root);
        int[] at = new int[2];
        activity.backButton.getLocationInWindow(at);
        // The sampled square spans a quarter of the width on each side of the centre; a 48 px
        // button gives a 24 × 24 square from centre − 12 up to centre + 12.
        int centreX = at[0] + activity.backButton.getWidth() / 2;
        int centreY = at[1] + activity.backButton.getHeight() / 2;
        int half = activity.backButton.getWidth() / 4;
        Set<Integer> colours = new HashSet<>();
        for (int x = centreX - half; x < centreX + half; x++) {
            for (int y = centreY - half; y < centreY + half; y++) {
                colours.add(shot.getPixel(x, y));
            }
        }
        // More than one distinct colour means something is drawn over the circle's fill.
        assertTrue("the back button is a blank circle", colours.size() > 1);
    }
}
