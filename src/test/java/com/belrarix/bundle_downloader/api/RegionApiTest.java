/*
 * Checks RegionApi against a regions document that the test writes to the place RegionApi reads
 * from. It covers which region holds a point, a region's ancestors, the installed bundle version,
 * update detection after a queued download, and the failed state for a missing or unreadable
 * document. The repository, storage and download manager are cleared before each test so every
 * test loads its own document.
 */
package com.belrarix.bundle_downloader.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belrarix.bundle_downloader.region.MatchMode;
import com.belrarix.bundle_downloader.region.MatchType;
import com.belrarix.bundle_downloader.region.RegionDownloadManager;
import com.belrarix.bundle_downloader.region.RegionLoadError;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.region.RegionMatch;
import com.belrarix.bundle_downloader.region.RegionRepository;
import com.belrarix.bundle_downloader.region.RegionState;
import com.belrarix.bundle_downloader.region.RegionStorage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegionApiTest {
    /** Asia holding the UAE, whose shape is the triangle (22,51) (22,56) (26,51). */
    private static final String REGIONS = "{\"continents\":[{\"id\":1,\"code\":\"asia\",\"name\":\"Asia\","
            + "\"type\":\"continent\",\"server_path\":\"asia\",\"minimum_latitude\":-10,\"maximum_latitude\":60,"
            + "\"minimum_longitude\":30,\"maximum_longitude\":150,\"countries\":[{\"id\":2,\"parent_id\":1,"
            + "\"code\":\"AE\",\"name\":\"United Arab Emirates\",\"type\":\"country\",\"server_path\":\"AE\","
            + "\"download_available\":true,\"minimum_latitude\":22,\"maximum_latitude\":26,"
            + "\"minimum_longitude\":51,\"maximum_longitude\":56,\"polyline\":[\"_{geC_}gvH?_qo]_glW~po]~flW?\"],"
            + "\"tiles\":[{\"type\":\"map\",\"file_size\":\"12\",\"max_zoom\":14,\"min_zoom\":0,\"version\":3.0,"
            + "\"mandatory\":true,\"sub_path\":\"offline\"}]}]}]}";

    /**
     * Files are written under this application's storage, where RegionApi reads them.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void newRepository() throws Exception {
        // The repository, storage and download manager are cleared so the next access loads the
        // document this test writes, not one cached by another test.
        RegionRepository.setInstanceForTests(null);
        RegionStorage.instance = null;
        java.lang.reflect.Field manager = RegionDownloadManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    private void writeRegions(String json) throws Exception {
        // The document's folder may not exist yet, so it is created before writing.
        File document = RegionApi.regionsDocumentFile(context);
        document.getParentFile().mkdirs();
        Files.write(document.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void regionsDocumentAnswersWhichRegionHoldsAPoint() throws Exception {
        writeRegions(REGIONS);

        // Latitude 23, longitude 52 lies inside the triangle. Taken from the corner (22,51), it is
        // 1 of 4 degrees north and 1 of 5 east, and 0.25 + 0.2 stays below 1, so the match comes
        // from the shape itself.
        RegionMatch inside = RegionApi.mostSpecificAt(context, 23.0, 52.0, MatchMode.HYBRID);
        assertEquals("AE", inside.getRegion().getCode());
        assertEquals(MatchType.POLYGON, inside.getMatchType());
        // In the UAE's bounds but outside its shape: only the box matches.
        RegionMatch corner = RegionApi.mostSpecificAt(context, 25.5, 55.5, MatchMode.HYBRID);
        // For (25.5, 55.5) the same sum is 3.5/4 + 4.5/5 = 1.775, which is beyond the triangle's
        // slanted side. The point is still inside the box 22–26 by 51–56.
        assertEquals(MatchType.BBOX_ONLY, corner.getMatchType());
        // The UAE, id 2, has parent_id 1, and its first ancestor is Asia.
        assertEquals("asia", RegionApi.ancestorsOf(context, 2).get(0).getCode());

        // Without a version file the region does not count as installed.
        assertFalse(RegionApi.isRegionInstalled(context, "AE"));
        File version = new File(RegionApi.bundleDir(context, "AE"), "offline/version.txt");
        version.getParentFile().mkdirs();
        Files.write(version.toPath(), "3.0\n".getBytes(StandardCharsets.UTF_8));
        // The version is read from offline/version.txt under the region's bundle folder, and the
        // trailing newline is dropped.
        assertEquals("3.0", RegionApi.installedRegionVersion(context, "AE"));
    }

    @Test
    public void downloadedRegionWithAnOlderBundleHasAnUpdate() throws Exception {
        writeRegions(REGIONS);
        // Queuing succeeds because AE is in the catalog with download_available set.
        assertTrue(RegionApi.enqueueDownload(context, "AE"));
        RegionDownloadManager manager = RegionDownloadManager.getInstance(context);
        // The queued region comes back as its catalog node, with server_path "AE".
        RegionNode next = manager.takeNextRegion(context);
        assertEquals("AE", next.getServerPath());
        manager.markStarted("AE", next.getServerPath());
        // The download is marked started and then completed with version 2.0, which is older than
        // the catalog's tile version 3.0.
        manager.complete("AE", "2.0");
        File version = new File(RegionApi.bundleDir(context, "AE"), "offline/version.txt");
        version.getParentFile().mkdirs();
        Files.write(version.toPath(), "2.0".getBytes(StandardCharsets.UTF_8));

        // AE now counts as a downloaded region.
        assertEquals(Arrays.asList("AE"), RegionApi.downloadedRegionCodes(context));
        // With the installed file at 2.0 and the catalog at 3.0, the AE node is offered as an
        // update.
        assertEquals(next, manager.updateAvailable(context).get(0));
        Files.write(version.toPath(), "3.0".getBytes(StandardCharsets.UTF_8));
        // Only the file was changed to 3.0, and that alone clears the update. So the installed
        // file's version is what is compared with the catalog.
        assertTrue(manager.updateAvailable(context).isEmpty());
    }

    @Test
    public void unreadableOrMissingDocumentLeavesNoCatalog() throws Exception {
        // With no document written there is no catalog, and a point lookup finds no regions.
        assertNull(RegionApi.catalog(context));
        assertTrue(RegionApi.regionsAt(context, 23.0, 52.0, MatchMode.BBOX).isEmpty());

        // The document breaks off in the middle of the first continent, so it cannot be parsed.
        writeRegions("{\"continents\":[{\"id\":\"x\",");
        // The repository is cleared again, because otherwise it would keep the result of the
        // earlier load with no document.
        RegionRepository.setInstanceForTests(null);
        assertNull(RegionApi.catalog(context));
        RegionState state = RegionApi.state(context).getValue();
        // The state is Failed with a PARSE error. The cast throws if the state is anything other
        // than Failed.
        assertEquals(RegionLoadError.PARSE, ((RegionState.Failed) state).getError());
    }
}
