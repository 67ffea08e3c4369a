/*
 * Drives the offline-maps list and its details screen through their car templates on a map set up
 * by MapScreenTest.mapAt. Each test pushes a MapBundlesListScreen, clicks the first action of its
 * action strip, and waits until the list has filled. It then reads rows and clicks one, which
 * leaves a MapBundleDetailsScreen on top of the host's stack. The items and actions helpers call
 * onGetTemplate on every use, so each read shows the screen's current state rather than a saved
 * snapshot. The second test writes downloaded regions into the StorageUtils singleton and clears
 * them in a finally block, so later tests start with none stored.
 */
package com.belrarix.auto.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.car.app.model.Action;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.Pane;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.navigation.model.MapWithContentTemplate;

import com.belrarix.bundle_downloader.api.RegionApi;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The car app's offline maps: the regions of the catalog at the user's place, and a region's details. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.maplibre.android", shadows = ShadowNativeMapStyle.class)
public class MapBundlesScreenTest {
    @Test
    public void theListShowsTheRegionHereAndItsDetails() throws Exception {
        // in the catalog's United Arab Emirates (CarHost.mapDataOfAFinishedSetUp)
        CarHost host = MapScreenTest.mapAt(24.45, 54.37);
        MapBundlesListScreen list = new MapBundlesListScreen(host.map());
        host.screens().push(list);
        CarHost.idle();
        // my location
        ((MapWithContentTemplate) list.onGetTemplate()).getActionStrip().getActions().get(0)
                .getOnClickDelegate().sendClick(MapScreenTest.DONE);
        // More than one item is required because index 0 is the header row and index 1 is the
        // region, and both are read below.
        CarHost.idleUntil(() -> items(list).getItems().size() > 1);

        ItemList items = items(list);
        assertEquals(list.getCarContext().getString(R.string.available_bundles), ((Row) items.getItems().get(0)).getTitle().toString());
        Row region = (Row) items.getItems().get(1);
        assertEquals("United Arab Emirates", region.getTitle().toString());

        region.getOnClickDelegate().sendClick(MapScreenTest.DONE);
        CarHost.idle();
        // The region click must push the details screen, so host.top() is cast to it; if the click
        // opened anything else, this cast throws ClassCastException.
        MapBundleDetailsScreen details = (MapBundleDetailsScreen) host.top();
        // Download, and the second button: cancel (its state's own action), then close
        assertEquals(list.getCarContext().getString(R.string.download), actions(details)[0].getTitle().toString());
        // actions(details) is called again after every click instead of reusing the first array,
        // because the buttons are rebuilt from the screen's state and the same index changes its
        // title between presses.
        actions(details)[1].getOnClickDelegate().sendClick(MapScreenTest.DONE);
        CarHost.idle();
        assertEquals(list.getCarContext().getString(R.string.close), actions(details)[1].getTitle().toString());
        actions(details)[1].getOnClickDelegate().sendClick(MapScreenTest.DONE);
        CarHost.idle();
        // The screen stack's string is the assertion message, so a failure shows which screens are
        // left above the list.
        assertTrue(host.screens().getScreenStack().toString(), host.top() == list);
    }

    @Test
    public void aSecondMapForAnUnpaidUserGoesToTheSubscription() throws Exception {
        // in Oman, with the United Arab Emirates downloaded; the billing stand-in answers unpaid
        CarHost host = MapScreenTest.mapAt(23.6, 58.4);
        // Storing AE as downloaded before the list is built makes the UAE row read as
        // offline-available at index 3, while Oman becomes the user's second map.
        StorageUtils.getInstance().setDownloadedRegions(host.session.getCarContext(),
                RegionApi.regionsByCode(host.session.getCarContext(), "AE"));
        try {
            MapBundlesListScreen list = new MapBundlesListScreen(host.map());
            host.screens().push(list);
            CarHost.idle();
            ((MapWithContentTemplate) list.onGetTemplate()).getActionStrip().getActions().get(0)
                    .getOnClickDelegate().sendClick(MapScreenTest.DONE);
            // Formatting the size resource with an empty argument gives the exact text the Oman
            // row is expected to show; the wait below and the later assertion both compare against
            // this one string.
            String included = list.getCarContext().getString(R.string.auto_subscription_map_size, "");
            // Waiting on both conditions keeps index 1 from being read before its text has changed
            // to the included string; more than three items are needed because index 3 is read
            // below.
            CarHost.idleUntil(() -> items(list).getItems().size() > 3
                    && included.equals(((Row) items(list).getItems().get(1)).getTexts().get(0).toString()));

            Row oman = (Row) items(list).getItems().get(1);
            assertEquals("Oman", oman.getTitle().toString());
            assertEquals(included, oman.getTexts().get(0).toString());
            // Index 3 is the downloaded region's row; the item at index 2 is not checked.
            Row downloaded = (Row) items(list).getItems().get(3);
            assertEquals(list.getCarContext().getString(R.string.offline_available), downloaded.getTexts().get(0).toString());
            oman.getOnClickDelegate().sendClick(MapScreenTest.DONE);
            CarHost.idle();
            assertEquals("Subscribe", actions((MapBundleDetailsScreen) host.top())[0].getTitle().toString());
        } finally {
            // Resetting to an empty list restores the singleton's stored regions, even when an
            // assertion above has failed.
            StorageUtils.getInstance().setDownloadedRegions(host.session.getCarContext(), Collections.emptyList());
        }
    }

    /**
     * Reaches the single list inside the list template nested in the map template; it throws
     * ClassCastException if the content is any other template.
     */
    private static ItemList items(MapBundlesListScreen screen) {
        return ((ListTemplate) ((MapWithContentTemplate) screen.onGetTemplate()).getContentTemplate()).getSingleList();
    }

    /**
     * Copies the pane's actions into an array so callers can index them; index 0 is the primary
     * button in both tests.
     */
    private static Action[] actions(MapBundleDetailsScreen screen) {
        Pane pane = ((PaneTemplate) ((MapWithContentTemplate) screen.onGetTemplate()).getContentTemplate()).getPane();
        return pane.getActions().toArray(new Action[0]);
    }
}
