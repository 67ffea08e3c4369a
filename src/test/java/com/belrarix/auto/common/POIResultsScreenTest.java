/*
 * Checks that the places screen lists the matching place near the device, and lists a different
 * place after the map moves and the first action-strip action is clicked. The test writes a
 * places.geojson file with two fuel places under the app's files directory: one about 1 km from
 * the device and one roughly a degree away. It opens the first category row, then moves the camera
 * through the MapController. The items helper returns null while the list template is loading, and
 * both waits use that to detect a finished search.
 */
package com.belrarix.auto.common;

import static org.junit.Assert.assertEquals;

import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.navigation.model.MapWithContentTemplate;

import app.remoteconfig.CameraPosition2;

import com.lanvenor.nenativemap.MapController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The car app's nearby places: a category's places around the user, and again around the area the map moved to. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.maplibre.android", shadows = ShadowNativeMapStyle.class)
public class POIResultsScreenTest {
    @Test
    public void searchThisAreaListsThePlacesAroundTheMapsNewCentre() throws Exception {
        File places = new File(RuntimeEnvironment.getApplication().getFilesDir(), "search/places.geojson");
        places.getParentFile().mkdirs();
        // GeoJSON coordinates put longitude first. Harbour Pumps is therefore at 24.46 N, 54.37 E,
        // about 1.1 km north of the device's 24.45, and Creek Pumps is at 25.21 N, 55.30 E.
        Files.write(places.toPath(), ("{\"type\":\"FeatureCollection\",\"features\":["
                + "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[54.37,24.46]},"
                + "\"properties\":{\"name\":\"Harbour Pumps\",\"category\":\"fuel\"}},"
                + "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[55.30,25.21]},"
                + "\"properties\":{\"name\":\"Creek Pumps\",\"category\":\"fuel\"}}]}").getBytes(StandardCharsets.UTF_8));
        CarHost host = MapScreenTest.mapAt(24.45, 54.37);
        POIsCategoriesListScreen categories = new POIsCategoriesListScreen(host.map());
        host.screens().push(categories);
        CarHost.idle();
        Row first = (Row) ((ListTemplate) ((MapWithContentTemplate) categories.onGetTemplate()).getContentTemplate())
                .getSingleList().getItems().get(0);
        first.getOnClickDelegate().sendClick(MapScreenTest.DONE);
        // host.top() is read with no idle after the click, so the results screen must be pushed
        // within the click itself.
        POIResultsScreen results = (POIResultsScreen) host.top();
        CarHost.idleUntil(() -> items(results) != null);
        assertEquals("Harbour Pumps", ((Row) items(results).getItems().get(0)).getTitle().toString());

        // The user moves the map to another area; the search this area action shows up.
        MapController map = host.map().surfaceState.mapView.getMapController();
        // The camera state returned here is edited in place and handed back to
        // updateCameraPosition, which moves the map to zoom 15 beside Creek Pumps.
        CameraPosition2 there = map.getCameraState();
        there.latitude = 25.20;
        there.longitude = 55.30;
        there.zoom = 15f;
        map.updateCameraPosition(there);
        CarHost.idle();
        ((MapWithContentTemplate) results.onGetTemplate()).getActionStrip().getActions().get(0)
                .getOnClickDelegate().sendClick(MapScreenTest.DONE);
        // The same null-while-loading check waits for the second search, whose first row must then
        // be the place by the new centre.
        CarHost.idleUntil(() -> items(results) != null);
        assertEquals("Creek Pumps", ((Row) items(results).getItems().get(0)).getTitle().toString());
    }

    private static ItemList items(POIResultsScreen screen) {
        ListTemplate list = (ListTemplate) ((MapWithContentTemplate) screen.onGetTemplate()).getContentTemplate();
        return list.isLoading() ? null : list.getSingleList();
    }
}
