/*
 * Tests the search view model on its own against a real engine loaded from a per-test GeoJSON file
 * of three places. A query goes to onQueryChanged, and the main looper is idled so the search
 * result lands in the UI state. The test then reads the state's flags, error message and result
 * names. The same model is then re-sorted by name and given a query with no matches.
 */
package com.belrarix.search.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.belrarix.search.SearchProviderType;
import com.belrarix.search.VMSearchData;
import com.belrarix.search.ui.compose.state.AutocompleteUiState;
import com.belrarix.search.ui.compose.state.VMAutocompleteConfig;
import com.lanvenor.nenativemap.search.Search;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search screen's model: a typed query runs through the search library and lists its places, in the chosen order. */
@RunWith(RobolectricTestRunner.class)
public class VMAutocompleteViewModelTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Same feature shape as in the screen test but without an address; every point lies on the
     * equator, so only longitude separates the places.
     */
    private static String place(String name, double lon) {
        return "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[" + lon + ",0]},"
                + "\"properties\":{\"name\":\"" + name + "\"}}";
    }

    /**
     * Casts each result to VMSearchData, so a result of any other type would make the cast throw.
     */
    private static List<String> names(AutocompleteUiState state) {
        List<String> names = new ArrayList<>();
        for (Object item : state.getSearchResults()) {
            names.add(((VMSearchData) item).getName());
        }
        return names;
    }

    @Test
    public void typedQueryListsTheEnginesPlacesSortedAsChosen() throws Exception {
        File data = folder.newFolder("search");
        Files.write(new File(data, "places.geojson").toPath(), ("{\"type\":\"FeatureCollection\",\"features\":["
                + place("cafe alpha", 0.02) + "," + place("cafe zulu", 0.01) + "," + place("town library", 0.001) + "]}")
                .getBytes(StandardCharsets.UTF_8));
        Search engine = new Search();
        engine.init(1L, data.getAbsolutePath(), new HashMap<>());
        for (int i = 0; i < 500 && engine.isSearchInitRunning(); i++) Thread.sleep(10);
        VMAutocompleteViewModel model = new VMAutocompleteViewModel(RuntimeEnvironment.getApplication(),
                new VMAutocompleteConfig("one", "two", SearchProviderType.VMS_SEARCH, engine, false, false, null, null));

        model.onQueryChanged("caf");
        shadowOf(Looper.getMainLooper()).idle();
        AutocompleteUiState state = model.getUiState().getValue();
        assertTrue(state.isResultListVisible());
        assertFalse(state.isLoading());
        assertNull(state.getErrorMessage());
        // An exact list, so "town library" must be absent. The default order puts zulu (longitude
        // 0.01) before alpha (0.02), which is not name order.
        assertEquals(List.of("Cafe zulu", "Cafe alpha"), names(state));

        model.onSortTypeSelected(SortType.NAME);
        // No looper idle comes before this check, so re-sorting must update the state at once,
        // without a new search.
        assertEquals(List.of("Cafe alpha", "Cafe zulu"), names(model.getUiState().getValue()));

        model.onQueryChanged("museum");
        shadowOf(Looper.getMainLooper()).idle();
        state = model.getUiState().getValue();
        assertFalse(state.isResultListVisible());
        // A query that matches none of the three places hides the list and leaves this message in
        // the state.
        assertEquals("No results found", state.getErrorMessage());
    }
}
