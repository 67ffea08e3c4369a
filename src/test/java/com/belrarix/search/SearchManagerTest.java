/*
 * Runs the on-device search engine over a small GeoJSON file and checks what SearchManager's
 * autocomplete passes to its callback. The engine is built and waited on first, then handed to the
 * manager through the instance listener. The result arrives only after the main looper runs, and
 * is kept in a one-slot array that the anonymous callback can write.
 */
package com.belrarix.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.lanvenor.nenativemap.search.Search;
import com.lanvenor.nenativemap.search.SearchResponse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds one GeoJSON Point feature with coordinates in longitude-then-latitude order. A null
     * address leaves the property out entirely, as with the corner cafe.
     */
    private static String place(String name, String address, double lon, double lat) {
        return "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[" + lon + "," + lat + "]},"
                + "\"properties\":{\"name\":\"" + name + "\"" + (address == null ? "" : ",\"address\":\"" + address + "\"") + "}}";
    }

    @Test
    public void autocompleteListsTheEnginesPlacesAsResults() throws Exception {
        File data = folder.newFolder("search");
        Files.write(new File(data, "places.geojson").toPath(), ("{\"type\":\"FeatureCollection\",\"features\":["
                + place("cafe harbour", "quay road", 0.02, 0) + "," + place("cafe corner", null, 0.01, 0) + ","
                + place("town library", "main street", 0.001, 0) + "]}").getBytes(StandardCharsets.UTF_8));
        Search engine = new Search();
        engine.init(1L, data.getAbsolutePath(), new HashMap<>());
        // Polls up to 500 times at 10 ms, about 5 seconds, for init to finish; the test goes on
        // either way.
        for (int i = 0; i < 500 && engine.isSearchInitRunning(); i++) Thread.sleep(10);

        SearchManager manager = new SearchManager(RuntimeEnvironment.getApplication(), "key", "en");
        manager.setSearchInstanceListener(() -> engine);
        manager.setMapDisplayLocation(new LngLat(0, 0));
        List<?>[] found = new List<?>[1];
        manager.callAutoCompleteSearch("cafe", 0, 20, false, null, false, new SearchResultCallback() {
            @Override
            public void onSuccess(List<VMSearchData> results, SearchResponse response, int nextOffset) {
                found[0] = results;
            }

            @Override
            public void onFailed(SearchResponse response) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull("no search result", found[0]);
        // Of the three places, only the two cafes match "cafe". They come nearest-first from the
        // display location (0, 0): 0.01 degrees before 0.02. Names and addresses get a capital
        // first letter, and a missing address becomes an empty string.
        assertEquals(2, found[0].size());
        VMSearchData nearest = (VMSearchData) found[0].get(0);
        VMSearchData next = (VMSearchData) found[0].get(1);
        assertEquals("Cafe corner", nearest.getName());
        assertEquals("", nearest.getAddress());
        assertEquals("Cafe harbour", next.getName());
        assertEquals("Quay road", next.getAddress());
        assertEquals(AutocompleteResultType.TYPE_ADDRESS, next.getType());
        assertEquals(0.02, next.getLngLat().longitude, 1e-9);
    }
}
