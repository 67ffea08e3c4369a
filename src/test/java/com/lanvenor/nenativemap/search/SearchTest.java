/*
 * Robolectric test of the offline search. It writes a GeoJSON FeatureCollection into a temporary
 * folder, initialises Search on that folder and waits for the initialisation to end. It then runs
 * a text query and checks the result that the callback receives through the main looper: only
 * places whose names match the query, nearest first.
 */
package com.lanvenor.nenativemap.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds one GeoJSON Point feature; coordinates go in longitude, latitude order as GeoJSON
     * requires, and every place gets the category cafe.
     */
    private static String place(String name, double lon, double lat) {
        return "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[" + lon + "," + lat + "]},"
                + "\"properties\":{\"name\":\"" + name + "\",\"category\":\"cafe\"}}";
    }

    @Test
    public void findsThePlacesOfItsDataFolderNearestFirst() throws Exception {
        File data = folder.newFolder("search");
        // Three places along the equator: Town Library is nearest, at 0.001°, but does not match
        // "coffee", so two results are expected, Station Coffee at 0.01° before Harbour Coffee
        // House at 0.02°.
        Files.write(new File(data, "places.geojson").toPath(), ("{\"type\":\"FeatureCollection\",\"features\":["
                + place("Harbour Coffee House", 0.02, 0) + "," + place("Station Coffee", 0.01, 0) + ","
                + place("Town Library", 0.001, 0) + "]}").getBytes(StandardCharsets.UTF_8));

        Search search = new Search();
        search.init(1L, data.getAbsolutePath(), new HashMap<>());
        // Waits up to about 5 s for the background initialisation; unlike an assertion it does not
        // fail on timeout, so a slow start shows up later as a missing result.
        for (int i = 0; i < 500 && search.isSearchInitRunning(); i++) Thread.sleep(10);

        // A one-slot array lets the anonymous callback store its result.
        SearchResponse[] answer = new SearchResponse[1];
        search.handleSearchRequest("region", "coffee", Collections.emptyMap(), 10, "en", 0, 0, true, false,
                false, false, false, 0, "", 1L, new SearchResultCallback() {
                    @Override
                    public void onSuccess(SearchResponse searchResponse) {
                        answer[0] = searchResponse;
                    }

                    @Override
                    public void onFailure(SearchResponse searchResponse) {
                    }

                    @Override
                    public void onCancelled(SearchResponse searchResponse) {
                    }
                });
        // Idling the main looper delivers the posted result before the assertions read it.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull("no search result", answer[0]);
        List<FullSearch> found = answer[0].getSearchData().getFullSearch();
        assertEquals(2, found.size());
        assertEquals("Station Coffee", found.get(0).getPlaceName().get(0));
        assertEquals("Harbour Coffee House", found.get(1).getPlaceName().get(0));
        assertTrue(found.get(0).getDistance() < found.get(1).getDistance());
    }
}
