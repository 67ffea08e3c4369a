package com.belrarix.offlinemapnavigationtracker.presentation.mainmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;
import androidx.core.graphics.ColorUtils;
import java.util.Collections;
import java.util.Map;
import android.os.Looper;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.text.AnnotatedString;
import com.lanvenor.nenativemap.search.Search;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.remoteconfig.ComposeScreens;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The main map screen as the program opens it: it composes its map view and its tabs, and a tap on
 * the map selects the point and marks it (through MapEventHandler); the Offline maps tab opens the
 * offline maps screen; the Profile tab shows the profile page, on its own surface, whose entries open more apps, delete
 * account and the watch list; a place typed into the search sheet that the home page's search bar opens
 * is found by the app's search and, picked, selected by the view model and kept among the home page's recent places; a
 * category of the home page lists its places around the map ("see more" every category); the Saved tile and the
 * profile's Saved places list the saved places and routes (a saved place's Saved asks to delete it); the map moved, the home page lists its nearby places (a tile
 * opens one, see all lists them), and moved again, "search this area" looks them up there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// MapLibre's native calls do nothing once its classes are instrumented (no GL under Robolectric).
@Config(instrumentedPackages = "org.maplibre.android")
public class MainMapActivityTest {
    /**
     * The base map data as a finished download leaves it (StorageUtils, MapView.hasRequiredRuntimeAssets), and Compose's
     * UI dispatcher set back after the run's earlier Compose tests (ScreenNodes).
     */
    @Before
    public void baseMapData() throws Exception {
        ScreenNodes.freshUiDispatcher();
        ScreenNodes.baseMapData();
        // The app's database of this test (the handle is static: an earlier test's recent places would fill the home sheet).
        com.ne.services.android.navigation.testapp.database.DatabaseHandle.instance = null;
        // The search field's hint, which an earlier test's place selection (PlaceSelectionView) set to its own (static too).
        com.belrarix.search.ui.utils.VMAutocompleteSearchViewUtils.text_search_hint = "Search Cities, Areas...";
    }

    @Test
    public void opensWithItsMapAndTabs() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MainMapActivity activity = c.get();
            assertNotNull(ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class));
            List<String> texts = ComposeScreens.texts(ComposeScreens.nodes(activity, false));
            assertTrue(texts.toString(), texts.containsAll(List.of("Map", "Offline maps", "Profile")));
            ComposeScreens.screenshot(activity, "target/main-map.png");
        }
    }

    @Test
    public void tapOnTheMapSelectsThePointAndMarksIt() {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MainMapActivity activity = c.get();
            MapController controller = ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class).mapController;
            assertNotNull("the map is not ready", controller);
            // A confirmed single tap, as MapLibre's click reaches the controller's tap responder.
            assertTrue(controller.gestureHandler.singleTapListener.onSingleTapConfirmed(100f, 120f));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            LngLat tapped = controller.screenToLngLat(new PointF(100f, 120f));
            assertEquals(tapped, activity.getViewModel().userSelectedPlace);
            // MapEventHandler marked the point on the map (its SelectMarkerEvent branch), and the place
            // sheet's layer shows the place's labelled pin there (PoiMarkerLambda).
            assertEquals(2, controller.addedMarkers.size());
            assertEquals(tapped, controller.addedMarkers.get(0).getPosition());
            assertEquals(tapped, controller.addedMarkers.get(1).getPosition());
        }
    }

    @Test
    public void offlineMapsTabOpensTheOfflineMapsScreen() {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            for (SemanticsNode node : ComposeScreens.nodes(c.get(), true)) {
                if (ComposeScreens.texts(List.of(node)).contains("Offline maps")) {
                    ComposeScreens.onClicks(List.of(node)).get(0).invoke();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(OfflineBundleDownloadActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void profileTabShowsTheProfilePage() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            for (SemanticsNode node : ComposeScreens.nodes(c.get(), true)) {
                if (ComposeScreens.texts(List.of(node)).contains("Profile")) {
                    ComposeScreens.onClicks(List.of(node)).get(0).invoke();
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Drawing a frame lays out the card that fades in.
            ComposeScreens.screenshot(c.get(), "target/main-map-profile.png");
            // ProfileScreens.ProfileMenu's rows, as the profile card shows them.
            List<String> texts = ComposeScreens.texts(ComposeScreens.nodes(c.get(), false));
            assertTrue(texts.toString(), texts.containsAll(List.of("Saved places", "Compass", "Share my location")));
        }
    }

    @Test
    public void aHomeCategoryListsItsPlacesAroundTheMapAndSeeMoreListsEveryCategory() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MainMapActivity activity = c.get();
            searchData(activity, "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[0.018,0]},"
                    + "\"properties\":{\"name\":\"harbour pumps\",\"category\":\"fuel\"}}");
            moveMapTo(activity, 0);
            // Fuel is looked up by its code around the map: the fuel station 2 km away is listed, the cafe is not.
            tap(activity, "Fuel");
            assertEquals(28, (int) ((app.remoteconfig.RootLayer) state(activity).currentScreen).categoryId);
            List<String> texts = ScreenNodes.texts(activity);
            assertTrue(texts.toString(), texts.contains("Harbour pumps") && !texts.contains("Cafe zulu"));
            // See more lists every category; one picked is looked up in turn.
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            scrollTo(activity, "See more");
            tap(activity, "See more");
            assertTrue(ScreenNodes.texts(activity).containsAll(List.of("Food", "Restaurant", "Cafe", "Health")));
            tap(activity, "Cafe");
            texts = ScreenNodes.texts(activity);
            assertTrue(texts.toString(), texts.contains("Cafe zulu") && !texts.contains("Harbour pumps"));
        }
    }

    @Test
    public void searchPanelFindsAPlaceAndThePickedOneIsSelected() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MainMapActivity activity = c.get();
            searchData(activity);
            // The home page's search bar opens the search sheet (SearchSheetKt.AutocompleteScreen); typed into its field.
            for (SemanticsNode node : ComposeScreens.nodes(activity, true)) {
                if (ComposeScreens.texts(List.of(node)).contains("Search here")) {
                    ComposeScreens.onClicks(List.of(node)).get(0).invoke();
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            type(activity, "cafe");
            ComposeScreens.screenshot(activity, "target/main-map-search.png");
            List<SemanticsNode> nodes = ComposeScreens.nodes(activity, true);
            assertTrue(ComposeScreens.texts(nodes).toString(), ComposeScreens.texts(nodes).contains("Cafe zulu"));
            for (SemanticsNode node : nodes) {
                if (ComposeScreens.texts(List.of(node)).contains("Cafe zulu")) {
                    ComposeScreens.onClicks(List.of(node)).forEach(Function0::invoke);
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The view model selected the picked place and marked it on the map.
            assertEquals(new LngLat(0.01, 0), activity.getViewModel().userSelectedPlace);
            assertEquals("Cafe zulu", activity.getViewModel().userSelectedPlaceName);
            MapController controller = ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class).mapController;
            assertEquals(new LngLat(0.01, 0), controller.addedMarkers.get(0).getPosition());
        }
    }

    @Test
    public void noResultsAddAMissingPlaceAndChooseOnMapTakeATouchOnASmallScreen() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = searched(c.get(), "zzqx");
            // A finger drags the page up by its "No results found": its last rows come whole above the tab bar and take a touch.
            ScreenNodes.drag(activity, 160, ScreenNodes.bounds(activity, "No results found").getTop(), 20);
            float tabs = ScreenNodes.bounds(activity, "Map").getTop();
            for (String text : List.of("Add a missing place", "Choose on map")) {
                androidx.compose.ui.geometry.Rect row = ScreenNodes.bounds(activity, text);
                assertTrue(text + " at " + row + ", tabs at " + tabs, row.getHeight() >= 48 && row.getBottom() <= tabs);
                ScreenNodes.touch(activity, (row.getLeft() + row.getRight()) / 2, (row.getTop() + row.getBottom()) / 2);
            }
            // Add a missing place opened the feedback form; Choose on map closed the search for the map.
            assertEquals(".activity.UserAppFeedbackActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
            assertNull(activity.getViewModel().searchEntry.getValue());
        }
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void aResultsCategoryChipReadsOnItsChip() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = searched(c.get(), "cafe");
            // The result row's chip: its most frequent pixel is the chip, the one farthest from it the label's ink.
            View root = activity.getWindow().getDecorView();
            Bitmap shot = ScreenNodes.draw(root);
            androidx.compose.ui.geometry.Rect label = null;
            for (SemanticsNode node : ComposeScreens.nodes(activity, false)) {
                if (ComposeScreens.texts(List.of(node)).equals(List.of("Cafe"))) {
                    label = node.getBoundsInRoot();
                }
            }
            assertNotNull(ScreenNodes.texts(activity).toString(), label);
            Map<Integer, Integer> counts = new HashMap<>();
            for (int x = (int) label.getLeft(); x < (int) label.getRight(); x++) {
                for (int y = (int) label.getTop(); y < (int) label.getBottom(); y++) {
                    counts.merge(shot.getPixel(x, y), 1, Integer::sum);
                }
            }
            int chip = Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey();
            double contrast = 0;
            for (int ink : counts.keySet()) {
                contrast = Math.max(contrast, ColorUtils.calculateContrast(ink, chip));
            }
            assertTrue("contrast " + contrast, contrast >= 4.5);
        }
    }

    @Test
    public void aPickedResultIsListedAmongTheHomePagesRecents() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MainMapActivity activity = c.get();
            searchData(activity);
            tap(activity, "Search here");
            type(activity, "cafe");
            tap(activity, "Cafe zulu");
            // Its sheet closed, the home page lists it among the recent places.
            tap(activity, "Close");
            assertTrue(state(activity).currentScreen instanceof vms.remoteconfig.SearchLayer);
            assertTrue(state(activity).homePlaces.recentPlaces.stream().anyMatch(place ->
                    "Cafe zulu".equals(((com.ne.services.android.navigation.testapp.demo.model.RecentPlacesSearchModel) place).getNAME())));
        }
    }

    @Test
    public void theSavedTileAndTheProfilesSavedPlacesListTheSavedPlacesAndRoutes() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MainMapActivity activity = c.get();
            com.ne.services.android.navigation.testapp.database.DatabaseHandle database =
                    com.ne.services.android.navigation.testapp.database.DatabaseHandle.getInstance(activity);
            database.insertSavePlaces(activity, new com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel(
                    null, "Lighthouse", "Pier 4", 0.02, 0.03, "Other", null));
            database.addRouteDetailData(new com.ne.services.android.navigation.testapp.data.SaveRouteData("To the fort", "Your location",
                    "0", "0", "Fort", "0.05", "0.06", "0", "0", new java.util.ArrayList<>()));
            // The profile's Saved places entry lists them.
            tap(activity, "Profile");
            tap(activity, "Saved places");
            List<String> texts = ScreenNodes.texts(activity);
            assertTrue(texts.toString(), texts.containsAll(List.of("Lighthouse", "To the fort")));
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // So does the home page's Saved tile, and a saved place picked opens its sheet.
            tap(activity, "Saved");
            tap(activity, "Lighthouse");
            assertTrue(state(activity).currentScreen instanceof app.remoteconfig.LocationDetails);
            assertEquals(new LngLat(0.03, 0.02), activity.getViewModel().userSelectedPlace);
        }
    }

    @Test
    public void aSavedPlaceReopenedFromTheSavedListShowsItSavedAndItsDeleteUnsavesIt() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MainMapActivity activity = c.get();
            com.ne.services.android.navigation.testapp.database.DatabaseHandle.getInstance(activity).insertSavePlaces(activity,
                    new com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel(null, "Lighthouse", "Pier 4", 0.02, 0.03, "Other", null));
            tap(activity, "Saved");
            tap(activity, "Lighthouse");
            List<String> texts = ScreenNodes.texts(activity);
            assertTrue(texts.toString(), texts.contains("Saved") && !texts.contains("Save"));
            // Its Saved asks to delete it; Delete unsaves it, and the home page counts no saved place.
            tap(activity, "Saved");
            android.view.View dialog = ScreenNodes.windowRoots().get(ScreenNodes.windowRoots().size() - 1);
            assertTrue(ComposeScreens.texts(ScreenNodes.windowNodes(dialog)).containsAll(
                    List.of("Attention", "Delete this saved place?", "Delete", "Cancel")));
            ScreenNodes.clickIn(dialog, "Delete");
            ScreenNodes.pass(500);
            texts = ScreenNodes.texts(activity);
            assertTrue(texts.toString(), texts.contains("Save") && !texts.contains("Saved"));
            tap(activity, "Close");
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(ScreenNodes.texts(activity).toString(), ScreenNodes.texts(activity).contains("0 saved places"));
        }
    }

    @Test
    public void theProfileMenuOpensMoreAppsDeleteAccountAndTheWatchList() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MainMapActivity activity = c.get();
            tap(activity, "Profile");
            scrollTo(activity, "Pair a device");
            tap(activity, "Pair a device");
            assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(fragment ->
                    fragment instanceof com.ne.services.android.navigation.testapp.wearUtils.WearConnectionDialogFragment));
            scrollTo(activity, "More apps");
            tap(activity, "More apps");
            assertEquals("com.ne.services.android.navigation.testapp.activity.MoreAppActivity",
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            scrollTo(activity, "Delete account");
            tap(activity, "Delete account");
            assertEquals(com.ne.services.android.navigation.testapp.activity.DeleteAccountActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theProfilePageCoversTheHomePage() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MainMapActivity activity = c.get();
            tap(activity, "Profile");
            // The profile page is drawn on one colour (the screen's surface) wherever its rows leave it bare:
            // down its last quarter, from its first row to the tab bar (where the home page has its tiles).
            android.view.View root = activity.getWindow().getDecorView();
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                    android.graphics.Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            float top = 0;
            float bottom = root.getHeight();
            for (SemanticsNode node : ComposeScreens.nodes(activity, false)) {
                if (ComposeScreens.texts(List.of(node)).contains("Saved places")) top = node.getBoundsInRoot().getTop();
                if (ComposeScreens.texts(List.of(node)).contains("Map")) bottom = Math.min(bottom, node.getBoundsInRoot().getTop());
            }
            java.util.Set<Integer> colours = new java.util.HashSet<>();
            for (int y = (int) top; y < (int) bottom - 24; y++) colours.add(bitmap.getPixel(root.getWidth() * 3 / 4, y));
            assertEquals(colours.toString(), 1, colours.size());
        }
    }

    @Test
    public void theMapControlsLeaveTheProfilePageItsTapsAndStayAboveThePlaceSheet() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MainMapActivity activity = c.get();
            tap(activity, "Profile");
            // A touch near the end of the Compass row opens the compass (no zoom button of the hidden map takes it).
            androidx.compose.ui.geometry.Rect compass = ScreenNodes.bounds(activity, "Compass");
            ScreenNodes.touch(activity, compass.getRight() - 40, compass.getTop() + 12);
            assertEquals(com.ne.services.android.navigation.testapp.activity.compass.CompassActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // Back on the map, a place's sheet: the buttons are above it, clear of its title row.
            tap(activity, "Map");
            MapController controller = ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class).mapController;
            assertTrue(controller.gestureHandler.singleTapListener.onSingleTapConfirmed(100f, 120f));
            assertTrue("no place sheet", ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("Directions")));
            ScreenNodes.pass(1000);
            androidx.compose.ui.geometry.Rect locate = ScreenNodes.bounds(activity, "My location");
            assertTrue(locate + " over the sheet", locate.getHeight() > 0 && locate.getBottom() <= ScreenNodes.bounds(activity, "Close").getTop());
        }
    }

    @Test
    // A screen tall enough that the home page's sheet leaves the map room for "Search this area" above it.
    @Config(qualifiers = "h1200dp")
    public void theSearchHereBarTakesItsTapsOnceTheMapHasMoved() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = movedOnFromItsNearbyPlaces(c);
            // "Search this area" is above the home page's sheet, which its nearby places made taller, not over its search bar:
            // a touch on the bar opens the search.
            androidx.compose.ui.geometry.Rect bar = ScreenNodes.bounds(activity, "Search here");
            androidx.compose.ui.geometry.Rect chip = ScreenNodes.bounds(activity, "Search this area");
            assertTrue(chip + " over the sheet at " + bar, chip.getBottom() <= bar.getTop());
            ScreenNodes.touch(activity, bar.getLeft() + bar.getWidth() / 3, (bar.getTop() + bar.getBottom()) / 2);
            assertTrue(ScreenNodes.texts(activity).toString(), ScreenNodes.texts(activity).contains("Search Cities, Areas..."));
        }
    }

    @Test
    public void aTouchInTheMiddleOfTheSearchBarOpensTheSearch() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            androidx.compose.ui.geometry.Rect bar = ScreenNodes.bounds(c.get(), "Search here");
            MainMapActivity activity = c.get();
            ScreenNodes.touch(activity, (bar.getLeft() + bar.getRight()) / 2, (bar.getTop() + bar.getBottom()) / 2);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertTrue(String.valueOf(started), started == null);
            assertTrue(ScreenNodes.texts(activity).toString(), ScreenNodes.texts(activity).contains("Search Cities, Areas..."));
        }
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void searchThisAreaIsNotDrawnOverTheProfilePage() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = movedOnFromItsNearbyPlaces(c);
            assertTrue(ScreenNodes.texts(activity).contains("Search this area"));
            tap(activity, "Profile");
            assertTrue(ScreenNodes.texts(activity).toString(), !ScreenNodes.texts(activity).contains("Search this area"));
        }
    }

    @Test
    public void theProfilePagesLastRowScrollsAboveTheTabBar() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MainMapActivity activity = c.get();
            tap(activity, "Profile");
            // Scrolled to its end (no row reads this).
            scrollTo(activity, "no such row");
            ScreenNodes.pass(500);
            androidx.compose.ui.geometry.Rect row = ScreenNodes.bounds(activity, "Delete account");
            androidx.compose.ui.geometry.Rect tab = ScreenNodes.bounds(activity, "Map");
            assertTrue(row + " under the tab bar at " + tab, row.getBottom() <= tab.getTop());
        }
    }

    @Test
    public void theHomePagesNearbyPlacesAreThoseWithinTenKilometres() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MainMapActivity activity = c.get();
            // A fuel station 53 km from where the map goes.
            searchData(activity, "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[0.5,0]},"
                    + "\"properties\":{\"name\":\"desert pumps\",\"category\":\"fuel\"}}");
            moveMapTo(activity, 0.02);
            List<?> nearby = ((app.remoteconfig.NearbyResults) state(activity).nearbyPlaces).results;
            assertEquals(nearby.toString(), 1, nearby.size());
            assertEquals("cafe zulu", ((app.remoteconfig.NearbyPlace) nearby.get(0)).data.getName().toLowerCase(java.util.Locale.ROOT));
        }
    }

    /** The places the stand-in native search reads (as the offline search data of a region), set up on the view model's search. */
    static void searchData(MainMapActivity activity, String... morePlaces) throws Exception {
        File data = new File(activity.getFilesDir(), "search-panel");
        data.mkdirs();
        Files.writeString(new File(data, "places.geojson").toPath(), "{\"type\":\"FeatureCollection\",\"features\":["
                + "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[0.01,0]},"
                + "\"properties\":{\"name\":\"cafe zulu\",\"address\":\"harbour road\",\"category\":\"cafe\"}}"
                + (morePlaces.length > 0 ? "," + String.join(",", morePlaces) : "") + "]}");
        Search search = activity.getViewModel().search;
        search.init(1L, data.getAbsolutePath(), new HashMap<>());
        for (int i = 0; i < 500 && search.isSearchInitRunning(); i++) Thread.sleep(10);
    }

    /** The main map moved to its nearby places and on (0.5 degrees east), where it offers "Search this area". */
    private static MainMapActivity movedOnFromItsNearbyPlaces(ActivityController<MainMapActivity> c) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        searchData(c.get());
        moveMapTo(c.get(), 0.02);
        moveMapTo(c.get(), 0.5);
        return c.get();
    }

    /** Moves the map's camera to this longitude on the equator, as a drag leaves it (MapRegionForwarder reports it). */
    private static void moveMapTo(MainMapActivity activity, double longitude) {
        MapController controller = ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class).mapController;
        app.remoteconfig.CameraPosition2 moved = controller.getCameraPosition();
        moved.longitude = longitude;
        moved.latitude = 0;
        controller.updateCameraPosition(moved);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the first clickable node that shows this text (once a frame has laid the screen out). */
    private static void tap(MainMapActivity activity, String text) {
        ScreenNodes.draw(activity);
        for (SemanticsNode node : ComposeScreens.nodes(activity, true)) {
            if (ComposeScreens.texts(List.of(node)).contains(text) && !ComposeScreens.onClicks(List.of(node)).isEmpty()) {
                ComposeScreens.onClicks(List.of(node)).get(0).invoke();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The map with its search data, the search bar touched and the text typed into the search. */
    private static MainMapActivity searched(MainMapActivity activity, String text) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        searchData(activity);
        ScreenNodes.touchText(activity, "Search here");
        type(activity, text);
        return activity;
    }

    /** Types the text into the screen's text fields (their set-text action), as the keyboard would. */
    static void type(MainMapActivity activity, String text) {
        for (SemanticsNode node : ComposeScreens.nodes(activity, true)) {
            AccessibilityAction setText = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
            if (setText != null) {
                ((Function1) setText.getAction()).invoke(new AnnotatedString(text, List.of()));
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Scrolls the screen's scrollable lists a step at a time until a node shows this text. */
    private static void scrollTo(MainMapActivity activity, String text) {
        for (int i = 0; i < 20 && !ScreenNodes.texts(activity).contains(text); i++) {
            for (SemanticsNode node : ComposeScreens.nodes(activity, false)) {
                AccessibilityAction scroll = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getScrollBy());
                if (scroll != null) {
                    ((kotlin.jvm.functions.Function2) scroll.getAction()).invoke(150f, 150f);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static app.remoteconfig.MainMapUiState state(MainMapActivity activity) {
        return (app.remoteconfig.MainMapUiState) activity.getViewModel().stateHolder.flow.getValue();
    }

    @Test
    public void movingTheMapShowsItsNearbyPlacesOnTheHomePage() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MainMapActivity activity = c.get();
            searchData(activity);
            moveMapTo(activity, 0.02);
            ComposeScreens.screenshot(activity, "target/main-map-nearby.png");
            // The home page's nearby section (NearbyComposables.PlaceCard) lists the place found around the new centre.
            List<String> texts = ComposeScreens.texts(ComposeScreens.nodes(activity, true));
            assertTrue(texts.toString(), texts.containsAll(List.of("Nearby", "Cafe zulu")));
            // Each home category's search found the place; it is listed once.
            assertEquals(1, ((app.remoteconfig.NearbyResults) state(activity).nearbyPlaces).results.size());
            // The tile opens the place on the map.
            tap(activity, "Cafe zulu");
            assertEquals(new LngLat(0.01, 0), activity.getViewModel().userSelectedPlace);
        }
    }

    @Test
    // A screen tall enough that the home page's sheet leaves the map room for the button above it.
    @Config(qualifiers = "h1200dp")
    public void searchThisAreaLooksUpTheMovedMapsNearbyPlaces() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MainMapActivity activity = c.get();
            searchData(activity);
            moveMapTo(activity, 0.02);
            assertTrue(!ComposeScreens.texts(ComposeScreens.nodes(activity, true)).contains("Search this area"));
            // Moved again, away from where the nearby places were found: the map offers to search there.
            moveMapTo(activity, 0.5);
            tap(activity, "Search this area");
            assertEquals(new LngLat(0.5, 0), ((app.remoteconfig.NearbyResults) state(activity).nearbyPlaces).center);
            assertTrue(!ComposeScreens.texts(ComposeScreens.nodes(activity, true)).contains("Search this area"));
        }
    }

    @Test
    public void nearbySeeAllListsThePlacesAndBackReturnsHome() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MainMapActivity activity = c.get();
            searchData(activity);
            moveMapTo(activity, 0.02);
            tap(activity, "See all");
            ComposeScreens.screenshot(activity, "target/main-map-nearby-list.png");
            List<String> texts = ComposeScreens.texts(ComposeScreens.nodes(activity, true));
            assertTrue(texts.toString(), texts.containsAll(List.of("Results nearby", "Cafe zulu")) && !texts.contains("Search here"));
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(!activity.isFinishing());
            assertTrue(ComposeScreens.texts(ComposeScreens.nodes(activity, true)).contains("Search here"));
        }
    }
}
