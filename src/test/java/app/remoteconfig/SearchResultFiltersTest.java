/*
 * Checks SearchResultFilters.filterResults and distinctCategories on four POI results that differ
 * only in name, category and distance. A DistanceFilter combines a category set, an optional
 * distance limit and a saved-only flag, and each call also takes a sort order.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.belrarix.search.AutocompleteResultType;
import com.belrarix.search.LngLat;
import com.belrarix.search.VMSearchData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/** Which search results the screen's filter keeps. */
public class SearchResultFiltersTest {

    /**
     * Every result sits at the same point. Only the name, the single category and the distance
     * vary.
     */
    private static VMSearchData result(String name, String category, double distance) {
        return new VMSearchData(name, "", "", AutocompleteResultType.TYPE_POI, new LngLat(4.9, 52.37), "", "", "",
                Arrays.asList(category), distance);
    }

    private static List<String> names(List results) {
        String[] names = new String[results.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((VMSearchData) results.get(i)).getName();
        }
        return Arrays.asList(names);
    }

    /**
     * "Unknown" has distance 0. The 1000 limit below leaves it out, while sorting by distance puts
     * it first.
     */
    private final List<VMSearchData> results = Arrays.asList(
            result("Cafe", "cafe", 300), result("Fuel", "gas_station", 800), result("Far cafe", "cafe", 2500),
            result("Unknown", "cafe", 0));

    @Test
    public void keepsResultsWithinTheDistanceAndTheChosenCategory() {
        // The chosen category is the display name "Cafe", while the results carry "cafe". The
        // match is therefore made on display names, and "Far cafe" fails only on its 2500.
        List kept = SearchResultFilters.filterResults(results, SortOrder.Relevance,
                new DistanceFilter(Set.of("Cafe"), 1000, false));
        assertEquals(Arrays.asList("Cafe"), names(kept));

        List nearby = SearchResultFilters.filterResults(results, SortOrder.Relevance,
                new DistanceFilter(Collections.emptySet(), 1000, false));
        assertEquals(Arrays.asList("Cafe", "Fuel"), names(nearby));
    }

    @Test
    public void noFilterOrOnlyStaleCategoriesKeepTheList() {
        // With no limit and a category no result has, the very same list instance comes back.
        assertSame(results, SearchResultFilters.filterResults(results, SortOrder.Relevance,
                new DistanceFilter(Set.of("Museum"), null, false)));
        // Raw "gas_station" becomes "Gas station", and "cafe" is listed once even though three
        // results carry it.
        assertEquals(Arrays.asList("Cafe", "Gas station"), SearchResultFilters.distinctCategories(results));
    }

    @Test
    public void sortsByDistanceOrName() {
        DistanceFilter none = new DistanceFilter(Collections.emptySet(), null, false);
        assertEquals(Arrays.asList("Unknown", "Cafe", "Fuel", "Far cafe"), names(SearchResultFilters.filterResults(results, SortOrder.Distance, none)));
        // Plain alphabetical order, so "Far cafe" falls between "Cafe" and "Fuel".
        assertEquals(Arrays.asList("Cafe", "Far cafe", "Fuel", "Unknown"), names(SearchResultFilters.filterResults(results, SortOrder.Name, none)));
    }

    @Test
    public void savedOnlyKeepsNoUnsavedResult() {
        assertEquals(0, SearchResultFilters.filterResults(results, SortOrder.Relevance,
                new DistanceFilter(Collections.emptySet(), null, true)).size());
    }
}
