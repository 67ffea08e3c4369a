package com.belrarix.offlinemapnavigationtracker.presentation.mainmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.belrarix.bundle_downloader.region.FileRegionSnapshotSource;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.region.RegionRepository;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The main map's native search is set up for the active region: when the map engine makes a
 * downloaded region's unit active, the view model hands the map InitSearchEvent with the region's
 * path and code, and the map's directions and search take that region.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "org.maplibre.android")
public class MainMapSearchInitTest {
    @Test
    public void anActiveDownloadedRegionSetsTheSearchUp() throws Exception {
        ScreenNodes.freshUiDispatcher();
        Application app = RuntimeEnvironment.getApplication();
        // The regions catalog where the app's region repository (a singleton, kept from the first
        // Application of the JVM) reads it; what was there is put back after the test.
        RegionRepository repository = RegionRepository.getInstance(app);
        Field source = RegionRepository.class.getDeclaredField("source");
        source.setAccessible(true);
        File regions = ((FileRegionSnapshotSource) source.get(repository)).file();
        regions.getParentFile().mkdirs();
        byte[] before = regions.isFile() ? Files.readAllBytes(regions.toPath()) : null;
        Files.write(regions.toPath(), ("{\"continents\":[{\"id\":1,\"code\":\"asia\",\"name\":\"Asia\","
                + "\"type\":\"continent\",\"server_path\":\"asia\",\"minimum_latitude\":-10,\"maximum_latitude\":60,"
                + "\"minimum_longitude\":30,\"maximum_longitude\":150,\"countries\":[{\"id\":2,\"parent_id\":1,"
                + "\"code\":\"AE\",\"name\":\"United Arab Emirates\",\"type\":\"country\",\"server_path\":\"AE\","
                + "\"download_available\":true,\"minimum_latitude\":22,\"maximum_latitude\":26,"
                + "\"minimum_longitude\":51,\"maximum_longitude\":56,\"tiles\":[]}]}]}").getBytes(StandardCharsets.UTF_8));
        ScreenNodes.baseMapData();
        assertTrue("no catalog", ScreenNodes.await(() -> repository.catalogBlocking() != null
                && !repository.catalogBlocking().byCode("AE").isEmpty()));
        RegionNode region = repository.catalogBlocking().byCode("AE").get(0);
        StorageUtils.getInstance().setDownloadedRegions(app, Collections.singletonList(region));
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            ScreenNodes.pass(2000);
            MapController controller = ScreenNodes.find(c.get().getWindow().getDecorView(), MapView.class).mapController;
            assertNotNull("the map is not ready", controller);
            assertNotNull("no map unit listener", controller.clickListener);
            // The engine makes the region's unit active, as it does when the map shows the region.
            controller.clickListener.onMapUnitChange("AE", true);
            assertTrue("the search was not set up", ScreenNodes.await(() -> "AE".equals(controller.directions.activeMapUnit)));
            assertEquals("AE", controller.directions.activeMapUnitPath);
        } finally {
            StorageUtils.getInstance().setDownloadedRegions(app, Collections.emptyList());
            if (before != null) {
                Files.write(regions.toPath(), before);
            } else {
                regions.delete();
            }
        }
    }
}
