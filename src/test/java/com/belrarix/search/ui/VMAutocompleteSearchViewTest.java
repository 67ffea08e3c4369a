/*
 * Exercises the autocomplete search view without a real screen: typing against a search engine
 * built from a GeoJSON file, paging of map results, and the sort menu. The view's fields and
 * listeners are set directly. Its outputs are read back from its lists, from its RecyclerView
 * after a manual measure and layout, and from listener callbacks captured in one-slot arrays.
 */
package com.belrarix.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.belrarix.search.AutocompleteResultType;
import com.belrarix.search.LngLat;
import com.belrarix.search.VMSearchData;
import com.belrarix.search.ui.listner.MapResultListeners;
import com.belrarix.search.ui.listner.OnVMAutocompleteSearchViewItemSelectListener;
import com.belrarix.search.ui.models.VMAutocompleteFooterData;
import com.lanvenor.nenativemap.search.FastMatch;
import com.lanvenor.nenativemap.search.Search;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class VMAutocompleteSearchViewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Unlike the search manager test's helper, this one gives every feature an address.
     */
    private static String place(String name, String address, double lon, double lat) {
        return "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[" + lon + "," + lat + "]},"
                + "\"properties\":{\"name\":\"" + name + "\",\"address\":\"" + address + "\"}}";
    }

    @Test
    public void typingListsTheEnginesPlacesAndHandsOnTheTappedOne() throws Exception {
        File data = folder.newFolder("search");
        Files.write(new File(data, "places.geojson").toPath(), ("{\"type\":\"FeatureCollection\",\"features\":["
                + place("cafe harbour", "quay road", 0.02, 0) + "," + place("town library", "main street", 0.001, 0)
                + "]}").getBytes(StandardCharsets.UTF_8));
        Search engine = new Search();
        engine.init(1L, data.getAbsolutePath(), new HashMap<>());
        // Polls up to 500 times at 10 ms, about 5 seconds, for the engine's init to end.
        for (int i = 0; i < 500 && engine.isSearchInitRunning(); i++) Thread.sleep(10);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VMAutocompleteSearchView view = new VMAutocompleteSearchView(activity);
        activity.setContentView(view);
        view.setAccessToken("key", "secret");
        view.setSearchInstance(engine);
        // The map is centred at (0, 0) but the user stands at (0.001, 0.001); the distance shown
        // later is measured from the user.
        view.setMapDisplayLocation(0, 0);
        Location here = new Location("test");
        here.setLatitude(0.001);
        here.setLongitude(0.001);
        view.setMyLocationLatLng(here);
        VMSearchData[] selected = new VMSearchData[1];
        view.setOnItemSelectListener(new OnVMAutocompleteSearchViewItemSelectListener() {
            @Override
            public void onItemSelected(VMSearchData item) {
                selected[0] = item;
            }

            @Override
            public void onItemSelected(FastMatch fastMatch) {
            }

            @Override
            public void onFooterSelected(VMAutocompleteFooterData footerData) {
            }
        });

        // Types one character at a time and runs the looper after each, so any work the view posts
        // per keystroke happens as it would while a user types.
        for (char typed : "cafe".toCharArray()) {
            view.searchEditText.append(String.valueOf(typed));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Without a measure and layout the RecyclerView has no child views to read; 1080 by 1920
        // px gives it room for the rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);

        assertEquals(View.VISIBLE, view.bottomLinearLayout.getVisibility());
        assertEquals(2, view.resultRecyclerView.getChildCount());
        // The harbour row is child 1 yet matches allListResults entry 0, so the list's first child
        // is not a result row.
        View row = view.resultRecyclerView.getChildAt(1);
        assertEquals("Cafe harbour", ((TextView) row.findViewById(R.id.list_item_text)).getText().toString());
        assertEquals("Quay road", ((TextView) row.findViewById(R.id.list_item_subtitle)).getText().toString());
        // From (0.001, 0.001) to (0.02, 0) is about 0.019 degrees of longitude, near 2.11 km at
        // the equator, plus 0.001 degrees of latitude, about 0.11 km. That gives roughly 2.12 km,
        // shown as "2.1 km"; measured from the map centre it would be near 2.2 km.
        assertEquals("2.1 km", ((TextView) row.findViewById(R.id.list_item_distance)).getText().toString());
        row.performClick();
        assertSame(view.allListResults.get(0), selected[0]);
    }

    @Test
    public void mapResultsArePagedTenToADotAndTheArrowsStopAtTheEnds() {
        VMAutocompleteSearchView view = new VMAutocompleteSearchView(RuntimeEnvironment.getApplication());
        List<List<VMSearchData>> shown = new ArrayList<>();
        view.mapResultListeners = new MapResultListeners() {
            @Override
            public void onMapViewSearchResult(List<VMSearchData> results, Location currentLoc, boolean isGivenLocation, int itemsPerPage, int radius) {
                shown.add(results);
            }

            @Override
            public void removeSearchMarkers() {
            }

            @Override
            public void onSearchThisAreaClick() {
            }

            @Override
            public void onCloseSearchThisAreaClick() {
            }

            @Override
            public void onSearchTextChanged() {
            }

            @Override
            public com.lanvenor.nenativemap.search.BoundingBox getBoundingBox() {
                return null;
            }
        };
        List<VMSearchData> results = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            results.add(new VMSearchData("place " + i, "", "", AutocompleteResultType.TYPE_POI, new LngLat(i, 0), "", "", "",
                    Collections.emptyList(), 0));
        }

        // Twelve results at ten a page, so the first page, items 0 to 9, is reported at once. Left
        // on the first page reports nothing, right moves to items 10 and 11, right again on the
        // last page reports nothing, and left returns to the first page: three reports in all.
        view.updateMapResults(results);
        view.leftArrowImage.performClick();
        view.rightArrowImage.performClick();
        view.rightArrowImage.performClick();
        view.leftArrowImage.performClick();

        assertEquals(3, shown.size());
        assertEquals(results.subList(0, 10), shown.get(0));
        assertEquals(results.subList(10, 12), shown.get(1));
        assertEquals(results.subList(0, 10), shown.get(2));
        // currentDotPage is static, so the page index is shared by every view instance.
        assertEquals(0, VMAutocompleteSearchView.currentDotPage);
    }

    private static VMSearchData result(String name, double longitude) {
        return new VMSearchData(name, "", "", AutocompleteResultType.TYPE_POI, new LngLat(longitude, 0), "", "", "",
                Collections.emptyList(), 0);
    }

    /**
     * Robolectric shows the popup without dispatching taps, so the menu's own click listener is
     * called with the wanted item.
     */
    private static void chooseSort(VMAutocompleteSearchView view, int itemId) {
        view.sortButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    @Test
    public void theSortMenuOrdersByNameOrDistanceAndDistanceNeedsALocation() {
        VMAutocompleteSearchView view = new VMAutocompleteSearchView(RuntimeEnvironment.getApplication());
        String[] error = new String[1];
        view.errorTextListener = (type, text) -> error[0] = text;
        VMSearchData far = result("Alpha", 0.03), near = result("Beta", 0.01);
        // Results are given in name order, Alpha at 0.03 then Beta at 0.01. The checks read
        // searchResultItems from index 1, so its entry 0 is not one of these two.
        view.showSearchResults(new ArrayList<>(List.of(far, near)), new ArrayList<>(), null, null);

        // With no location set, a distance sort only reports the error text and leaves the order
        // unchanged.
        chooseSort(view, R.id.sort_distance);
        assertEquals("current location not found. check location settings!", error[0]);
        assertEquals(List.of(far, near), view.searchResultItems.subList(1, 3));

        Location here = new Location("test");
        // A new Location sits at latitude and longitude 0, which is enough for the distance sort:
        // Beta, 0.01 away, moves ahead of Alpha at 0.03. Sorting by name then puts Alpha first
        // again.
        view.setMyLocationLatLng(here);
        chooseSort(view, R.id.sort_distance);
        assertEquals(List.of(near, far), view.searchResultItems.subList(1, 3));
        chooseSort(view, R.id.sort_name);
        assertEquals(List.of(far, near), view.searchResultItems.subList(1, 3));
    }
}
