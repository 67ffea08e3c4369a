package com.belrarix.offlinemapnavigationtracker.presentation.mainmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import java.util.Collections;
import java.util.List;
import org.junit.After;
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
    /** The regions catalog with these countries of Asia, and the regions of these codes downloaded. */
    private void downloaded(String countries, String... codes) throws Exception {
        ScreenNodes.freshUiDispatcher();
        ScreenNodes.baseMapData();
        ScreenNodes.downloadedRegions("{\"continents\":[{\"id\":1,\"code\":\"asia\",\"name\":\"Asia\","
                + "\"type\":\"continent\",\"server_path\":\"asia\",\"minimum_latitude\":-10,\"maximum_latitude\":60,"
                + "\"minimum_longitude\":30,\"maximum_longitude\":150,\"countries\":[" + countries + "]}]}", codes);
    }

    @After
    public void putTheCatalogBack() throws Exception {
        ScreenNodes.putTheRegionsBack();
    }

    @Test
    public void anActiveDownloadedRegionSetsTheSearchUp() throws Exception {
        downloaded(EMIRATES, "AE");
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            ScreenNodes.pass(2000);
            MapController controller = ScreenNodes.find(c.get().getWindow().getDecorView(), MapView.class).mapController;
            assertNotNull("the map is not ready", controller);
            assertNotNull("no map unit listener", controller.clickListener);
            // The engine makes the region's unit active, as it does when the map shows the region.
            controller.clickListener.onMapUnitChange("AE", true);
            assertTrue("the search was not set up", ScreenNodes.await(() -> "AE".equals(controller.directions.activeMapUnit)));
            assertEquals("AE", controller.directions.activeMapUnitPath);
        }
    }

    private static final String EMIRATES = "{\"id\":2,\"parent_id\":1,\"code\":\"AE\",\"name\":\"United Arab Emirates\","
            + "\"type\":\"country\",\"server_path\":\"AE\",\"download_available\":true,\"minimum_latitude\":22,"
            + "\"maximum_latitude\":26,\"minimum_longitude\":51,\"maximum_longitude\":56,\"tiles\":[]}";

    private static final String QATAR = "{\"id\":3,\"parent_id\":1,\"code\":\"QA\",\"name\":\"Qatar\","
            + "\"type\":\"country\",\"server_path\":\"QA\",\"download_available\":true,\"minimum_latitude\":24,"
            + "\"maximum_latitude\":27,\"minimum_longitude\":50,\"maximum_longitude\":52,\"tiles\":[]}";

    /**
     * With two offline maps downloaded, the search bar's region filter ("All") lists both; the one picked becomes the
     * search's active map unit, chosen by the user, and the bar shows its name.
     */
    @Test
    public void theSearchsRegionFilterListsTheDownloadedMapsAndThePickedOneIsSearched() throws Exception {
        downloaded(EMIRATES + "," + QATAR, "AE", "QA");
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            ScreenNodes.pass(2000);
            MainMapActivity activity = c.get();
            MapController controller = ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class).mapController;
            controller.clickListener.onMapUnitChange("AE", true);
            assertTrue("the search was not set up", ScreenNodes.await(() -> "AE".equals(controller.directions.activeMapUnit)));
            ScreenNodes.touchText(activity, "Search here");
            // The region menu (the search bar's "All") does not settle under the paused looper; its list shows too as the
            // chips under a typed query, each picking its region through the same callback.
            MainMapActivityTest.type(activity, "cafe");
            List<String> listed = ScreenNodes.texts(activity);
            assertTrue(listed.toString(), listed.containsAll(List.of("United Arab Emirates", "Qatar")));
            ScreenNodes.touchText(activity, "Qatar");
            assertEquals("QA", activity.getViewModel().search.getActiveMapUnitNode().getCode());
            assertTrue(activity.getViewModel().search.isUserSelectedMapUnit);
            List<String> texts = ScreenNodes.texts(activity);
            // The bar reads the region in place of "All" (the chip reads it too).
            assertTrue(texts.toString(), Collections.frequency(texts, "Qatar") == 2 && !texts.contains("All"));
        }
    }
}
