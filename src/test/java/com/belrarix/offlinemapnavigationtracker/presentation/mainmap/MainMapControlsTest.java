package com.belrarix.offlinemapnavigationtracker.presentation.mainmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import androidx.compose.ui.semantics.SemanticsNode;
import app.remoteconfig.CameraPosition2;
import app.remoteconfig.ComposeScreens;
import app.remoteconfig.LocationDetails;
import app.remoteconfig.MainMapUiState;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import vms.remoteconfig.SearchLayer;

/**
 * The main map's controls and place sheet as the program opens the main map (MainMapActivity): its
 * zoom buttons move the map's camera (MapControls, RendererLambda), its locate button brings it back to the
 * user (MapTapLambda); a tap on the map opens the place
 * sheet of the tapped point with its name and address from the geocoder (MapSearchViewModel,
 * PlaceAddressTask, PlaceComposables.PlaceDetailsSheet), and its close button closes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// MapLibre's native calls do nothing once its classes are instrumented (no GL under Robolectric).
@Config(instrumentedPackages = "org.maplibre.android")
public class MainMapControlsTest {
    /** The base map data as a finished download leaves it, as MainMapActivityTest sets it up. */
    @Before
    public void baseMapData() throws Exception {
        ScreenNodes.freshUiDispatcher();
        ScreenNodes.baseMapData();
        // The app's database of this test (the handle is static: an earlier test's recent places would fill the home sheet).
        com.ne.services.android.navigation.testapp.database.DatabaseHandle.instance = null;
    }

    @Test
    // A screen tall enough that the home page's sheet leaves the map room for the buttons above it.
    @Config(qualifiers = "h1200dp")
    public void zoomButtonsMoveTheCamera() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MapController controller = ScreenNodes.find(c.get().getWindow().getDecorView(), MapView.class).mapController;
            float zoom = controller.getCameraPosition().zoom;
            // Drawing a frame lays out the buttons that came with the map's overlay.
            ComposeScreens.screenshot(c.get(), "target/main-map-controls.png");
            // The buttons without text at the map's end edge, zoom in above zoom out above the locate button (above the search panel's sheet).
            int width = c.get().getWindow().getDecorView().getWidth();
            float sheet = ScreenNodes.bounds(c.get(), "Search here").getTop();
            List<SemanticsNode> buttons = new ArrayList<>();
            for (SemanticsNode node : ComposeScreens.nodes(c.get(), true)) {
                if (ComposeScreens.texts(List.of(node)).isEmpty() && !ComposeScreens.onClicks(List.of(node)).isEmpty()
                        && node.getBoundsInRoot().getLeft() > width / 2f && node.getBoundsInRoot().getBottom() <= sheet) {
                    buttons.add(node);
                }
            }
            assertEquals(buttons.toString(), 3, buttons.size());
            ComposeScreens.onClicks(buttons.subList(0, 1)).get(0).invoke();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(zoom + 0.5f, controller.getCameraPosition().zoom, 1e-4);
            ComposeScreens.onClicks(buttons.subList(1, 2)).get(0).invoke();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(zoom, controller.getCameraPosition().zoom, 1e-4);
        }
    }

    @Test
    public void theHomeSheetRestsAtItsHalfUnderTheControlsAndDragsOpen() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            ScreenNodes.pass(2000);
            MainMapActivity activity = c.get();
            androidx.compose.ui.geometry.Rect bar = ScreenNodes.bounds(activity, "Search here");
            androidx.compose.ui.geometry.Rect locate = ScreenNodes.bounds(activity, "My location");
            assertTrue(locate + " over the sheet at " + bar, locate.getHeight() > 0 && locate.getBottom() <= bar.getTop());
            // A finger drags the panel up by its search bar: it opens over the map, to its Full anchor at the top.
            assertEquals(235f, panelTop(activity), 1f);
            float x = bar.getLeft() + bar.getWidth() / 3;
            ScreenNodes.drag(activity, x, bar.getTop() + 4, 4);
            assertEquals(0f, panelTop(activity), 1f);
            // Dragged down by its bar, it goes back to its half.
            bar = ScreenNodes.bounds(activity, "Search here");
            ScreenNodes.drag(activity, x, bar.getTop() + 4, bar.getTop() + 4 + 235);
            assertEquals(235f, panelTop(activity), 1f);
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h780dp")
    public void theHomePanelsRowsEndAboveTheTabBar() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            ScreenNodes.pass(2000);
            MainMapActivity activity = c.get();
            // The panel at its half: its rows end above the tab bar, none is drawn under it.
            assertEquals(390f, panelTop(activity), 1f);
            androidx.compose.ui.geometry.Rect explore = ScreenNodes.bounds(activity, "Explore transit");
            assertTrue(explore.toString(), explore.getBottom() <= ScreenNodes.bounds(activity, "Map").getTop());
        }
    }

    @Test
    public void aSearchsResultStandsAboveTheTabBarAndATouchPicksIt() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            ScreenNodes.pass(2000);
            MainMapActivity activity = c.get();
            MainMapActivityTest.searchData(activity);
            click(activity, "Search here");
            for (SemanticsNode node : ComposeScreens.nodes(activity, true)) {
                androidx.compose.ui.semantics.AccessibilityAction setText = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                        node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText());
                if (setText != null) {
                    ((kotlin.jvm.functions.Function1) setText.getAction()).invoke(new androidx.compose.ui.text.AnnotatedString("cafe", List.of()));
                }
            }
            ScreenNodes.pass(1000);
            // The search stands at the panel's Full anchor, the top: its result lies above the tab bar and a finger picks it.
            assertEquals(0f, panelTop(activity), 1f);
            androidx.compose.ui.geometry.Rect result = ScreenNodes.bounds(activity, "Cafe zulu");
            assertTrue(result.toString(), result.getHeight() > 0 && result.getBottom() <= ScreenNodes.bounds(activity, "Map").getTop());
            ScreenNodes.touch(activity, (result.getLeft() + result.getRight()) / 2, (result.getTop() + result.getBottom()) / 2);
            assertEquals(new com.lanvenor.nenativemap.LngLat(0.01, 0), activity.getViewModel().userSelectedPlace);
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h780dp")
    public void backOnTheMapTabAfterExploreAndTheProfileTheHomePanelRestsAtItsHalf() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            ScreenNodes.pass(2000);
            MainMapActivity activity = c.get();
            ScreenNodes.click(activity, "Explore transit", 0);
            ScreenNodes.pass(1000);
            ScreenNodes.click(activity, "Profile", 0);
            ScreenNodes.pass(1000);
            activity.getOnBackPressedDispatcher().onBackPressed();
            ScreenNodes.pass(1000);
            ScreenNodes.click(activity, "Map", 0);
            ScreenNodes.pass(1000);
            assertEquals(390f, panelTop(activity), 1f);
        }
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void theLocateButtonCentresTheMapOnTheUser() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Shadows.shadowOf(locationManager).setLocationEnabled(true);
        Shadows.shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            ScreenNodes.pass(2000);
            MainMapActivity activity = c.get();
            MapController controller = ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class).mapController;
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(24.45);
            here.setLongitude(54.37);
            here.setTime(System.currentTimeMillis());
            Shadows.shadowOf(locationManager).simulateLocation(here);
            assertTrue("no current location", ScreenNodes.await(() ->
                    ((MainMapUiState) activity.getViewModel().stateHolder.flow.getValue()).common.currentLocation != null));
            // The map moved away from the user, the locate button brings it back.
            CameraPosition2 away = controller.getCameraPosition();
            away.longitude = 10;
            away.latitude = 10;
            controller.updateCameraPosition(away);
            ScreenNodes.pass(500);
            ScreenNodes.clickDescribed(activity, "My location");
            ScreenNodes.pass(500);
            assertEquals(54.37, controller.getCameraPosition().longitude, 1e-6);
            assertEquals(24.45, controller.getCameraPosition().latitude, 1e-6);
        }
    }

    @Test
    @Config(shadows = FixedGeocoder.class)
    public void tapOnTheMapOpensThePlaceSheetWhichSavesThePlace() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MainMapActivity activity = c.get();
            MapController controller = ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class).mapController;
            assertTrue(controller.gestureHandler.singleTapListener.onSingleTapConfirmed(100f, 120f));
            // The address is looked up off the main thread.
            LocationDetails place = null;
            for (int i = 0; i < 50 && (place == null || place.isAddressLoading); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Object layer = ((MainMapUiState) activity.getViewModel().stateHolder.flow.getValue()).currentScreen;
                place = layer instanceof LocationDetails ? (LocationDetails) layer : null;
            }
            assertEquals(controller.screenToLngLat(new PointF(100f, 120f)), place.placeLngLat);
            assertEquals("Clock Tower", place.placeName);
            assertEquals("1 Main Street, Springfield", place.placeAddress);
            // The place sheet (PlaceComposables.PlaceDetailsSheet in the panel) shows them.
            ComposeScreens.screenshot(activity, "target/main-map-place-sheet.png");
            List<String> texts = ComposeScreens.texts(ComposeScreens.nodes(activity, false));
            assertTrue(texts.toString(), texts.containsAll(List.of("Clock Tower", "1 Main Street, Springfield")));
            // Its save button stores the place, and the sheet shows it saved.
            click(activity, "Save");
            assertTrue(((LocationDetails) ((MainMapUiState) activity.getViewModel().stateHolder.flow.getValue()).currentScreen)
                    .isSavedPlace);
            assertTrue(DatabaseHandle.getInstance(activity).isLatLngExitsInSavedPlaces(place.placeLngLat.latitude,
                    place.placeLngLat.longitude));
            // Its close button takes the map back to the layer before the sheet.
            click(activity, "Close");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(((MainMapUiState) activity.getViewModel().stateHolder.flow.getValue()).currentScreen
                    instanceof SearchLayer);
        }
    }

    @Test
    public void thePlaceSheetKeepsItsContentOnTheScreenOnceSettled() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MainMapActivity activity = c.get();
            MapController controller = ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class).mapController;
            assertTrue(controller.gestureHandler.singleTapListener.onSingleTapConfirmed(100f, 120f));
            assertTrue("no place sheet", ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("Directions")));
            // The sheet settled, its buttons are still drawn on the screen (the drag handle does not push them off it).
            ScreenNodes.pass(1000);
            androidx.compose.ui.geometry.Rect directions = ScreenNodes.bounds(activity, "Directions");
            assertTrue(directions.toString(), directions.getHeight() > 0
                    && directions.getBottom() <= activity.getWindow().getDecorView().getHeight());
        }
    }

    /** Where the home panel stands: the top of the sheet's surface (its rounded top corners) across the window's width. */
    private static float panelTop(MainMapActivity activity) {
        ScreenNodes.draw(activity);
        for (SemanticsNode node : ComposeScreens.nodes(activity, false)) {
            Object shape = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                    androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getShape());
            if (shape instanceof androidx.compose.foundation.shape.RoundedCornerShape
                    && node.getBoundsInRoot().getWidth() == activity.getWindow().getDecorView().getWidth()) {
                return node.getBoundsInRoot().getTop();
            }
        }
        throw new AssertionError("no panel");
    }

    private static void click(MainMapActivity activity, String text) {
        for (SemanticsNode node : ComposeScreens.nodes(activity, true)) {
            if (ComposeScreens.texts(List.of(node)).contains(text)) {
                ComposeScreens.onClicks(List.of(node)).get(0).invoke();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The platform geocoder as the test sees it: one address for any point. */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setFeatureName("Clock Tower");
            address.setAddressLine(0, "1 Main Street, Springfield");
            return List.of(address);
        }
    }
}
