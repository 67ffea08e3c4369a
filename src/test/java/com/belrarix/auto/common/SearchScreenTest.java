package com.belrarix.auto.common;

import static org.junit.Assert.assertEquals;

import android.location.Location;

import androidx.car.app.model.Row;
import androidx.car.app.model.SearchTemplate;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The car app's search: the query goes to the app's search on the car map, and its places are listed. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.maplibre.android", shadows = ShadowNativeMapStyle.class)
public class SearchScreenTest {
    @Test
    public void aQueryListsTheMatchingPlaces() throws Exception {
        File places = new File(RuntimeEnvironment.getApplication().getFilesDir(), "search/places.geojson");
        places.getParentFile().mkdirs();
        Files.write(places.toPath(), ("{\"type\":\"FeatureCollection\",\"features\":["
                + "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[77.60,12.97]},"
                + "\"properties\":{\"name\":\"Central Depot\",\"address\":\"Depot Road\"}},"
                + "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[77.61,12.98]},"
                + "\"properties\":{\"name\":\"City Library\"}}]}").getBytes(StandardCharsets.UTF_8));
        CarHost.grantLocation();
        CarHost.mapDataOfAFinishedSetUp();
        CarHost host = CarHost.connect();
        host.giveSurface();

        host.styleLoaded();
        Location here = new Location("test");
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        SearchScreen screen = new SearchScreen(here, host.map(), "central");
        host.screens().push(screen);
        CarHost.idleUntil(() -> !((SearchTemplate) screen.onGetTemplate()).isLoading());

        SearchTemplate template = (SearchTemplate) screen.onGetTemplate();
        // A section header, then the one place whose name starts with the query.
        assertEquals(template.getItemList().getItems().toString(), 2, template.getItemList().getItems().size());
        assertEquals("Central Depot", ((Row) template.getItemList().getItems().get(1)).getTitle().toString());
    }
}
