package com.belrarix.offlinemapnavigationtracker.presentation.mainmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import app.remoteconfig.ComposeScreens;
import kotlin.jvm.functions.Function1;
import org.robolectric.shadows.ShadowToast;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.remoteconfig.DispatchInvoker;
import app.remoteconfig.MainMapUiState;
import app.remoteconfig.MapTheme;
import app.remoteconfig.RouteDetails;
import app.remoteconfig.TransitViewModel;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;
import com.belrarix.offlinemapnavigationtracker.presentation.route_preference.RoutePreferenceActivity;
import com.gartelor.services.android.navigation.ui.v5.GarteLorNavigationFragment;
import com.gartelor.services.android.navigation.ui.v5.NavigationLauncher;
import com.gartelor.services.android.navigation.ui.v5.NavigationView;
import com.gartelor.services.android.navigation.ui.v5.R;
import com.gartelor.services.android.navigation.ui.v5.ThemeSwitcher;
import com.gartelor.services.android.navigation.ui.v5.settings.NavSettingsSheet;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;
import com.ne.services.android.navigation.testapp.activity.compass.data.CompassData;
import com.ne.services.android.navigation.testapp.data.SaveRouteData;
import com.ne.services.android.navigation.testapp.data.WayPointData;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import app.remoteconfig.SetRoutePoint;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import com.lanvenor.nenativemap.geometry.Polyline;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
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
import org.robolectric.util.ReflectionHelpers;
import vms.remoteconfig.DriveTripDetails;
import vms.remoteconfig.SearchLayer;

/**
 * A route on the main map: the place sheet's directions button (SetRoutePoint) asks the map for a
 * route from the current location (a fix from the location provider) to the place; the found route becomes the route layer, its line
 * is drawn on the map and the route sheet (the route overview) shows its time and its turn instructions; the
 * overview's Walk asks the route again on foot; the route option's Start opens the navigation fragment on the found route;
 * its end hands the view model the app's theme (ErrorCodeEvent) and the map takes its style. Back closes what is
 * open (the place sheet, the route overview, which its close button also closes, transit explore) and quits
 * from the plain home page. The overview's save asks the route's name (SaveRouteContent) and says the route was saved; a
 * saved route picked in the Saved list opens that route, saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "org.maplibre.android")
public class MainMapRouteTest {
    /** A tall phone's screen: the route overview (the lower half) has room for the route's last step under its close row and route option. */
    private static final String PHONE = "w360dp-h1000dp";

    @Before
    public void baseMapData() throws Exception {
        ScreenNodes.freshUiDispatcher();
        ScreenNodes.baseMapData();
        // Location granted and on: the view model asks the location engine for updates.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Shadows.shadowOf(locationManager).setLocationEnabled(true);
        Shadows.shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** The main map with a fix from the location provider at (54.37, 24.45): its map controller. */
    private static MapController located(MainMapActivity activity) throws Exception {
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        ScreenNodes.pass(2000);
        MapController controller = ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class).mapController;
        assertNotNull("the map is not ready", controller);
        // The engine's map handle, which MapLibre's native side gives the controller on a device.
        controller.setMbglMap(1L);
        // A fix from the platform's location provider becomes the current location.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(24.45);
        here.setLongitude(54.37);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf(locationManager).simulateLocation(here);
        assertTrue("no current location", ScreenNodes.await(() ->
                ((MainMapUiState) activity.getViewModel().stateHolder.flow.getValue()).common.currentLocation != null));
        // The home map's camera goes to the location (CameraLocationFollower).
        assertTrue("the camera did not follow the location", ScreenNodes.await(() ->
                Math.abs(controller.getCameraPosition().longitude - 54.37) < 1e-6
                        && Math.abs(controller.getCameraPosition().latitude - 24.45) < 1e-6));
        return controller;
    }

    /** The located main map, the place tapped at (x, y) and its sheet's Directions: the route layer once it is there. */
    private static RouteDetails directionsTo(MainMapActivity activity, float x, float y) throws Exception {
        MapController controller = located(activity);
        // A tap on the map opens the place's sheet; its Directions button (EventSender variant 0) asks for the route.
        assertTrue(controller.gestureHandler.singleTapListener.onSingleTapConfirmed(x, y));
        assertTrue("no place sheet", ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("Directions")));
        ScreenNodes.click(activity, "Directions", 0);
        assertTrue("no route layer", ScreenNodes.await(() ->
                ((MainMapUiState) activity.getViewModel().stateHolder.flow.getValue()).currentScreen instanceof RouteDetails));
        return (RouteDetails) ((MainMapUiState) activity.getViewModel().stateHolder.flow.getValue()).currentScreen;
    }

    @Test
    @Config(qualifiers = PHONE)
    public void directionsToAPlaceDrawsTheRouteAndShowsItsTimeAndDistance() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            RouteDetails layer = directionsTo(activity, 100f, 120f);
            MapController controller = ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class).mapController;
            double placeLon = ((RoutePointData) layer.routePoints.get(1)).placeCoordinate.longitude;
            DriveTripDetails trip = (DriveTripDetails) layer.routeState;
            assertEquals(2, layer.routePoints.size());

            // The route's line on the map: from the location to the place.
            assertTrue("no route line", ScreenNodes.await(() -> !controller.getOrAddTileData("route").getFeatures().isEmpty()));
            double[] line = ((Polyline) controller.getOrAddTileData("route").getFeatures().get(0)).getCoordinateArray();
            assertEquals(54.37, line[0], 1e-9);
            assertEquals(placeLon, line[line.length - 2], 1e-9);

            // The camera fits the route above the route sheet (RouteGeometryLambda): its centre is between the ends.
            assertTrue("the camera did not fit the route", ScreenNodes.await(() -> {
                double centre = controller.getCameraPosition().longitude;
                return centre > Math.min(54.37, placeLon) && centre < Math.max(54.37, placeLon);
            }));

            // The route sheet, the route overview: the route option's time, its Start and the turn instructions.
            List<String> texts = ScreenNodes.texts(activity);
            assertTrue(texts.toString(), texts.contains(
                    TimeFormatter.formatTimeRemaining(activity, trip.durationSeconds).toString()));
            assertTrue(texts.toString(), texts.contains(((RouteElementInstructionsDisplay) trip.display
                    .getRouteElementInstructions().get(0)).instruction));
            assertTrue(texts.toString(), texts.contains("You have arrived at your destination"));

            // The overview's travel modes: Walk sets the route profile and the route is asked again on foot.
            ScreenNodes.click(activity, "Walk", 0);
            assertTrue("no walking route", ScreenNodes.await(() -> "pedestrian".equals(((RouteDetails) ((MainMapUiState) activity
                    .getViewModel().stateHolder.flow.getValue()).currentScreen).routeProfile)));
            assertEquals("pedestrian", Utils.getDrivingProfileSharedPreference(activity));
            ScreenNodes.pass(1000);

            // The route option's Start: the found route opens the navigation fragment.
            ScreenNodes.click(activity, "Start", 0);
            assertTrue("navigation did not start", ScreenNodes.await(() -> activity.getSupportFragmentManager()
                    .findFragmentByTag(NavigationLauncher.navigationFragmentTag) != null));
            // The user ends it after the app's theme went to night: the navigation closes and the map takes the night style.
            Utils.setTheme(activity, 2);
            ((GarteLorNavigationFragment) activity.getSupportFragmentManager().findFragmentByTag(NavigationLauncher.navigationFragmentTag)).onCancelNavigation(false);
            assertTrue("the map did not take the theme", ScreenNodes.await(() -> MapController.getStyleType() == MapTheme.NIGHT));
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    public void withMilesChosenTheRouteSheetReadsTheRoutesLengthInMiles() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            // Miles chosen as the Route settings page stores them.
            Utils.setDistanceUnit(activity, "mi");
            double metres = straightMetresTo(activity, 100f, 120f);
            // The route option's length: the straight way to the place, in miles to a tenth.
            List<String> texts = ScreenNodes.texts(activity);
            assertTrue(metres / 1609.344 + " mi in " + texts, texts.stream().anyMatch(text -> text.matches("[0-9.]+ mi")
                    && Math.abs(Double.parseDouble(text.replace(" mi", "")) - metres / 1609.344) < 0.1));
        }
    }

    /**
     * From the route sheet, Route settings changed and left by its back arrow or by the phone's back key: the route is
     * asked again and the sheet reads it in the new unit, miles to kilometres and back (on the small default screen, where
     * the route option alone reads the length, its step rows not drawn); after Highways set to Avoid, its request avoids
     * highways.
     */
    @Test
    public void theRouteSheetsRouteSettingsAskTheRouteAgainInTheChosenUnit() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            Utils.setDistanceUnit(activity, "mi");
            double metres = straightMetresTo(activity, 20f, 20f);
            // The sheet's Route settings: the distance unit's menu, a unit touched in it, then the back arrow, then the back key.
            for (String[] unit : new String[][] {{"mi", "km", "1000", "arrow"}, {"km", "mi", "1609.344", "key"}}) {
                changeRouteSettings(activity, unit[0], unit[1], unit[3].equals("arrow"));
                assertReadsLength(activity, metres / Double.parseDouble(unit[2]), unit[1]);
            }
            MapController controller = ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class).mapController;
            // Highways preferred by default; set to Avoid, the page left by the back key again.
            assertEquals(1.0, controller.directions.getRequest().costing_options().auto().get("use_highways"));
            changeRouteSettings(activity, null, "Avoid", false);
            assertTrue("the route was not asked again avoiding highways", ScreenNodes.await(() ->
                    Double.valueOf(0.0).equals(controller.directions.getRequest().costing_options().auto().get("use_highways"))));
        }
    }

    /**
     * The route sheet's Route settings page: the distance unit shown changed to the choice in its menu (the row, below the
     * fold of the small screen, scrolled up by a finger) or, with no unit shown, the Highways row's choice touched; then the
     * page left by its back arrow or by the phone's back key, and its result handed back to the main map.
     */
    private static void changeRouteSettings(MainMapActivity activity, String shown, String choice, boolean arrow) throws Exception {
        ScreenNodes.touchText(activity, "Route settings");
        Intent settings = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        try (ActivityController<RoutePreferenceActivity> page = Robolectric.buildActivity(RoutePreferenceActivity.class, settings).setup().visible()) {
            ScreenNodes.pass(1500);
            if (shown == null) {
                ScreenNodes.touchText(page.get(), choice);
            } else {
                ScreenNodes.drag(page.get(), 100, 400, 60);
                openMenu(page.get(), shown);
                List<View> windows = ScreenNodes.windowRoots();
                View menu = windows.get(windows.size() - 1);
                androidx.compose.ui.geometry.Rect item = ScreenNodes.windowNodes(menu).stream()
                        .filter(node -> ComposeScreens.texts(List.of(node)).contains(choice)).findFirst().orElseThrow().getBoundsInRoot();
                ScreenNodes.touch(menu, (item.getLeft() + item.getRight()) / 2, (item.getTop() + item.getBottom()) / 2);
            }
            if (arrow) {
                ScreenNodes.touchText(page.get(), "Back");
            } else {
                page.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                page.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
            assertTrue(page.get().isFinishing());
            Shadows.shadowOf(activity).receiveResult(settings, Shadows.shadowOf(page.get()).getResultCode(), null);
        }
    }

    /** The route sheet, once the route was asked again, reads its length in the unit, to a tenth. */
    private static void assertReadsLength(MainMapActivity activity, double length, String unit) throws InterruptedException {
        java.util.function.Predicate<String> reads = text -> text.matches("[0-9.]+ " + unit)
                && Math.abs(Double.parseDouble(text.split(" ")[0]) - length) < 0.1;
        boolean read = ScreenNodes.await(() -> ScreenNodes.texts(activity).stream().anyMatch(reads));
        assertTrue(length + " " + unit + " in " + ScreenNodes.texts(activity), read);
    }

    /** The located main map's route to the place tapped at (x, y), its sheet settled: the straight way to the place in metres. */
    private static double straightMetresTo(MainMapActivity activity, float x, float y) throws Exception {
        RoutePointData to = (RoutePointData) directionsTo(activity, x, y).routePoints.get(1);
        float[] metres = new float[1];
        Location.distanceBetween(24.45, 54.37, to.placeCoordinate.latitude, to.placeCoordinate.longitude, metres);
        ScreenNodes.pass(1000);
        return metres[0];
    }

    /** A finger's tap on the choice that shows the text, which opens its menu: the looper then runs a few tasks (idling livelocks while a menu is open). */
    private static void openMenu(android.app.Activity activity, String text) {
        androidx.compose.ui.geometry.Rect at = ScreenNodes.bounds(activity, text);
        ScreenNodes.press(activity.getWindow().getDecorView(), (at.getLeft() + at.getRight()) / 2, (at.getTop() + at.getBottom()) / 2);
        ScreenNodes.runTasks(50);
    }

    @Test
    public void savingTheRouteAsksItsNameOfAtLeastThreeLettersAndSaysItWasSaved() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            directionsTo(activity, 100f, 120f);
            // The route titles row's save opens the naming dialog (SaveRouteContent): the name typed, then its Save.
            ScreenNodes.clickDescribed(activity, "Save");
            ScreenNodes.pass(500);
            View dialog = ScreenNodes.windowRoots().get(ScreenNodes.windowRoots().size() - 1);
            for (String name : List.of("A", "Evening ride")) {
                for (SemanticsNode node : ScreenNodes.windowNodes(dialog)) {
                    AccessibilityAction setText = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
                    if (setText != null && ComposeScreens.texts(List.of(node)).contains("Route name*")) {
                        ((Function1) setText.getAction()).invoke(new AnnotatedString(name, List.of()));
                    }
                }
                ScreenNodes.pass(500);
                // A name under 3 letters is refused with its error.
                assertEquals(name.length() < 3, ComposeScreens.texts(ScreenNodes.windowNodes(dialog))
                        .contains("The route name needs at least 3 characters"));
            }
            ScreenNodes.clickIn(dialog, "Save");
            assertTrue("the route was not saved", ScreenNodes.await(() -> state(activity).currentScreen instanceof RouteDetails route
                    && route.savedRouteId > 0));
            long savedId = ((RouteDetails) state(activity).currentScreen).savedRouteId;
            assertTrue(DatabaseHandle.getInstance(activity).getAllSavedRoutesData().stream().anyMatch(route ->
                    route.getRouteId() == savedId && "Evening ride".equals(route.getRouteName()) && "auto".equals(route.getRouteProfile())));
            assertTrue("no confirmation", ScreenNodes.await(() -> "The route was saved".equals(ShadowToast.getTextOfLatestToast())));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theRouteOverviewsStepRowShowsTheStepsDistance() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            RoutePointData to = (RoutePointData) directionsTo(activity, 10f, 10f).routePoints.get(1);
            float[] metres = new float[1];
            Location.distanceBetween(24.45, 54.37, to.placeCoordinate.latitude, to.placeCoordinate.longitude, metres);
            String distance = new DistanceFormatter(activity, null, null, 50).formatDistance(metres[0]).toString();
            assertTrue(distance + " in " + ScreenNodes.texts(activity), ScreenNodes.texts(activity).stream()
                    .anyMatch(text -> text.endsWith(" · " + distance)));
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    public void theRouteOverviewsLaterStepsShowTheirInstructions() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            directionsTo(activity, 100f, 120f);
            ScreenNodes.draw(activity);
            // The last step's row: its instruction has room beside the step's 40 dp maneuver icon.
            SemanticsNode arrived = ComposeScreens.nodes(activity, false).stream().filter(node ->
                    ComposeScreens.texts(List.of(node)).contains("You have arrived at your destination")).findFirst().orElseThrow();
            assertTrue(String.valueOf(arrived.getBoundsInRoot()), arrived.getBoundsInRoot().getWidth() > 0);
        }
    }

    @Test
    public void theRouteOverviewLeavesTheMapVisibleAboveIt() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            directionsTo(activity, 100f, 120f);
            ScreenNodes.draw(activity);
            // The overview's top (its close button at the top end) lies below the top third of the screen.
            SemanticsNode close = ComposeScreens.nodes(activity, true).stream().filter(node -> List.of("Close").equals(
                    SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription())))
                    .findFirst().orElseThrow();
            float height = activity.findViewById(android.R.id.content).getHeight();
            assertTrue(close.getBoundsInRoot() + " of " + height, close.getBoundsInRoot().getTop() > height / 3);
        }
    }

    @Test
    public void theRoutePointsButtonAddsAStopAndTheCompassTakesTheRoutesPoints() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            directionsTo(activity, 100f, 120f);
            // The overview's route points: the search opens for a stop; a place tapped on the map offers "Add stop".
            ScreenNodes.clickDescribed(activity, "Route points");
            assertTrue("no search", ScreenNodes.await(() -> activity.getViewModel().searchEntry.getValue() != null));
            MapController controller = ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class).mapController;
            assertTrue(controller.gestureHandler.singleTapListener.onSingleTapConfirmed(60f, 200f));
            assertTrue("no Add stop", ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("Add stop")));
            ScreenNodes.click(activity, "Add stop", 0);
            assertTrue("no route through the stop", ScreenNodes.await(() -> ((MainMapUiState) activity.getViewModel().stateHolder.flow
                    .getValue()).currentScreen instanceof RouteDetails route && route.routePoints.size() == 3));
            // The overview's compass: the compass screen with the route's points.
            ScreenNodes.clickDescribed(activity, "Compass");
            Intent compass = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(CompassActivity.class.getName(), compass.getComponent().getClassName());
            assertEquals(3, ((CompassData) compass.getParcelableExtra("compass_data")).getRoutePoints().size());
        }
    }

    @Test
    public void aSavedRoutePickedInTheSavedListOpensThatRouteSaved() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            located(activity);
            SaveRouteData saved = new SaveRouteData("Harbour loop", "Harbour", "24.45", "54.37", "Fort", "24.47", "54.4",
                    "24.45", "54.37", new java.util.ArrayList<>(List.of(new WayPointData("Souq", "24.46", "54.38"))));
            saved.setRouteProfile("bicycle");
            long savedId = DatabaseHandle.getInstance(activity).addRouteDetailData(saved);
            ScreenNodes.click(activity, "Saved", 0);
            assertTrue("no saved list", ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("Harbour loop")));
            ScreenNodes.click(activity, "Harbour loop", 0);
            assertTrue("no route layer", ScreenNodes.await(() -> state(activity).currentScreen instanceof RouteDetails));
            RouteDetails route = (RouteDetails) state(activity).currentScreen;
            assertEquals("bicycle", route.routeProfile);
            assertEquals(List.of("Harbour", "Souq", "Fort"), route.routePoints.stream().map(point -> ((RoutePointData) point).placeName).toList());
            assertEquals(54.38, ((RoutePointData) route.routePoints.get(1)).placeCoordinate.longitude, 1e-9);
            // It is the saved route: its save asks no name again.
            assertEquals(savedId, route.savedRouteId);
            int windows = ScreenNodes.windowRoots().size();
            ScreenNodes.clickDescribed(activity, "Save");
            ScreenNodes.pass(500);
            assertEquals(windows, ScreenNodes.windowRoots().size());
        }
    }

    @Test
    public void backClosesThePlaceSheetTheRouteOverviewAndExploreAndQuitsFromTheHomePage() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            MapController controller = located(activity);
            // A place's sheet: back closes it.
            assertTrue(controller.gestureHandler.singleTapListener.onSingleTapConfirmed(100f, 120f));
            assertTrue("no place sheet", ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("Directions")));
            back(activity);
            assertTrue(state(activity).currentScreen instanceof SearchLayer);
            // The route overview: its close closes it, and so does back.
            for (int closeByBack = 0; closeByBack < 2; closeByBack++) {
                assertTrue(controller.gestureHandler.singleTapListener.onSingleTapConfirmed(100f, 120f));
                assertTrue("no place sheet", ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("Directions")));
                ScreenNodes.click(activity, "Directions", 0);
                assertTrue("no route layer", ScreenNodes.await(() -> state(activity).currentScreen instanceof RouteDetails));
                if (closeByBack == 0) {
                    ScreenNodes.clickDescribed(activity, "Close");
                    ScreenNodes.pass(500);
                } else {
                    back(activity);
                }
                assertTrue(state(activity).currentScreen instanceof SearchLayer);
            }
            // Transit explore on the home page: back leaves it.
            TransitViewModel home = new ViewModelProvider(activity).get("home-transit", TransitViewModel.class);
            new DispatchInvoker(13, home).invoke();
            ScreenNodes.pass(500);
            back(activity);
            assertFalse(home.uiState.getValue().open);
            // Back on the plain home page quits.
            activity.getOnBackPressedDispatcher().onBackPressed();
            ScreenNodes.pass(500);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void theRouteOverviewsCloseLeavesTheTravelModesTheirTaps() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            directionsTo(activity, 100f, 120f);
            // A touch on Cycle, the last travel mode at the row's end, picks it (the close button is not over it).
            ScreenNodes.touchText(activity, "Cycle");
            assertTrue(state(activity).currentScreen.toString(), ScreenNodes.await(() -> state(activity).currentScreen instanceof RouteDetails route
                    && "bicycle".equals(route.routeProfile)));
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h780dp")
    public void theMapControlsStandAboveTheRouteOverviewAndTheDrivesPanel() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            directionsTo(activity, 100f, 120f);
            assertTrue(ScreenNodes.bounds(activity, "My location") + " over " + ScreenNodes.bounds(activity, "Close"), ScreenNodes.await(() ->
                    ScreenNodes.bounds(activity, "My location").getBottom() <= ScreenNodes.bounds(activity, "Close").getTop()));
            // The drive: the controls over the map, above the navigation's summary panel.
            ScreenNodes.click(activity, "Start", 0);
            assertTrue("navigation did not start", ScreenNodes.await(() -> activity.getSupportFragmentManager()
                    .findFragmentByTag(NavigationLauncher.navigationFragmentTag) != null));
            ScreenNodes.pass(1000);
            ScreenNodes.draw(activity);
            int[] panel = new int[2];
            activity.findViewById(com.ne.services.android.navigation.testapp.R.id.summaryBottomSheet).getLocationInWindow(panel);
            assertTrue(ScreenNodes.bounds(activity, "My location") + " over " + panel[1], ScreenNodes.await(() ->
                    ScreenNodes.bounds(activity, "My location").getBottom() <= panel[1]));
        }
    }

    @Test
    public void theLocateButtonTakesATouchAboveTheRouteOverviewOnASmallScreen() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            directionsTo(activity, 100f, 120f);
            MapController controller = ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class).mapController;
            app.remoteconfig.CameraPosition2 away = controller.getCameraPosition();
            away.longitude = 10;
            controller.updateCameraPosition(away);
            ScreenNodes.pass(1000);
            // A touch on My location (placed above the overview) takes the camera back to the location.
            ScreenNodes.touchText(activity, "My location");
            assertTrue("the camera stays away", ScreenNodes.await(() -> Math.abs(controller.getCameraPosition().longitude - 54.37) < 1e-6));
        }
    }

    @Test
    public void aDrivesZoomAndLocateButtonsTakeATouchBelowItsSoundAndSearchButtonsOnASmallScreen() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            MapController controller = located(activity);
            NavigationView view = navigateTo(activity, 54.42);
            // The controls without text at the map's end edge, placed: zoom in, zoom out, My location.
            ScreenNodes.draw(activity);
            List<androidx.compose.ui.geometry.Rect> controls = new java.util.ArrayList<>();
            for (SemanticsNode node : ComposeScreens.nodes(activity, true)) {
                if (node.getLayoutInfo().isPlaced() && ComposeScreens.texts(List.of(node)).isEmpty()
                        && !ComposeScreens.onClicks(List.of(node)).isEmpty() && node.getBoundsInWindow().getLeft() > 160) {
                    controls.add(node.getBoundsInWindow());
                }
            }
            assertEquals(controls.toString(), 3, controls.size());
            float zoom = controller.getCameraPosition().zoom;
            app.remoteconfig.CameraPosition2 away = controller.getCameraPosition();
            away.longitude = 10;
            controller.updateCameraPosition(away);
            for (androidx.compose.ui.geometry.Rect control : controls) {
                ScreenNodes.touch(activity, (control.getLeft() + control.getRight()) / 2, (control.getTop() + control.getBottom()) / 2);
                if (control == controls.get(0)) assertEquals(zoom + 0.5f, controller.getCameraPosition().zoom, 1e-4);
            }
            // Zoomed in and out again, and back at the location; the sound and search buttons keep their touches.
            assertEquals(zoom, controller.getCameraPosition().zoom, 1e-4);
            assertEquals(54.37, controller.getCameraPosition().longitude, 1e-6);
            MainMapTransitTest.soundAndSearchTakeATouch(activity, view);
        }
    }

    /** A drive's navigation from the location to the place on the road at lon (the place sheet's Start), once it opens. */
    private static NavigationView navigateTo(MainMapActivity activity, double lon) throws InterruptedException {
        activity.getViewModel().dispatch(new SetRoutePoint(new LngLat(lon, 24.45), "Place", 12));
        assertTrue("no route", ScreenNodes.await(() -> state(activity).currentScreen instanceof RouteDetails));
        activity.getViewModel().dispatch(new SetRoutePoint(new LngLat(lon, 24.45), "Place", 4));
        assertTrue("navigation did not start", ScreenNodes.await(() -> navigation(activity) != null));
        ScreenNodes.pass(1000);
        return navigation(activity).getNavigationView();
    }

    private static GarteLorNavigationFragment navigation(MainMapActivity activity) {
        return (GarteLorNavigationFragment) activity.getSupportFragmentManager().findFragmentByTag(NavigationLauncher.navigationFragmentTag);
    }

    @Test
    public void aSecondNavigationStartsCleanAndRunsToItsArrival() throws Exception {
        // The road both drives run along, in the map data the navigator reads.
        Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "roads.geojson").toPath(), "{\"type\":\"FeatureCollection\","
                + "\"features\":[{\"type\":\"Feature\",\"geometry\":{\"type\":\"LineString\",\"coordinates\":[[54.36,24.45],[54.43,24.45]]},\"properties\":{\"name\":\"Corniche Road\"}}]}");
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            located(activity);
            long time = System.currentTimeMillis();
            double from = 54.37;
            for (double to : new double[]{54.42, 54.37}) {
                NavigationView view = navigateTo(activity, to);
                assertTrue("the last arrival shows", view.navigationEndView.getVisibility() != View.VISIBLE);
                // The device's fixes along the road at 10 m/s, a second apart, each until the navigation takes it, up to the place.
                for (int step = 1; step <= 3; step++) {
                    double lon = from + (to - from) * step / 3;
                    for (int i = 0; i < 10 && !(view.navigationViewModel.locationModel.getValue() instanceof Location taken
                            && Math.abs(taken.getLongitude() - lon) < 1e-6); i++) {
                        Location fix = new Location(LocationManager.GPS_PROVIDER);
                        fix.setLatitude(24.45);
                        fix.setLongitude(lon);
                        fix.setSpeed(10f);
                        fix.setTime(time += 1000);
                        fix.setElapsedRealtimeNanos(time * 1_000_000L);
                        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
                        ScreenNodes.pass(1000);
                    }
                }
                assertTrue("no arrival", ScreenNodes.await(() -> view.navigationEndView.getVisibility() == View.VISIBLE));
                navigation(activity).onCancelNavigation(false);
                assertTrue("the navigation stays", ScreenNodes.await(() -> navigation(activity) == null));
                from = to;
            }
        }
    }

    @Test
    public void aDrivesNavigationShowsTheChosenAvatar() throws Exception {
        // The free Car avatar, stored as the avatar screen stores the user's choice.
        RuntimeEnvironment.getApplication().getSharedPreferences("navigation_avatar", 0).edit().putString("drive_v1", "car").commit();
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            MapController controller = located(activity);
            navigateTo(activity, 54.42);
            // The map's navigation marker is the Car's model, not the arrow.
            assertEquals("car", ReflectionHelpers.getField(controller, "navigationModelId"));
        }
    }

    @Test
    public void theRouteOverviewsStartStartsTheNavigationOnASmallScreen() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            directionsTo(activity, 100f, 120f);
            ScreenNodes.pass(500);
            androidx.compose.ui.geometry.Rect start = ScreenNodes.bounds(activity, "Start");
            assertTrue(start.toString(), start.getHeight() > 0);
            ScreenNodes.touch(activity, (start.getLeft() + start.getRight()) / 2, (start.getTop() + start.getBottom()) / 2);
            assertTrue("navigation did not start", ScreenNodes.await(() -> activity.getSupportFragmentManager()
                    .findFragmentByTag(NavigationLauncher.navigationFragmentTag) != null));
        }
    }

    @Test
    public void theNavigationsDarkThemeRebuildsItDark() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            located(activity);
            NavigationView view = navigateTo(activity, 54.42);
            // The settings sheet's Dark: the navigation is built again with the night style.
            view.findViewById(R.id.navActionSettings).performClick();
            ScreenNodes.pass(500);
            ViewGroup themes = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(NavSettingsSheet.TAG))
                    .requireView().findViewById(R.id.settingsTheme);
            themes.getChildAt(2).performClick();
            ScreenNodes.pass(1000);
            assertTrue(ThemeSwitcher.isNightThemeActive(activity));
            assertNotNull("the navigation is blank", view.findViewById(R.id.navActionSettings));
        }
    }

    @Test
    public void thePhonesNightModeKeepsTheNavigation() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            located(activity);
            navigateTo(activity, 54.42);
            RuntimeEnvironment.setQualifiers("+night");
            c.configurationChange();
            ScreenNodes.pass(1000);
            assertTrue("the map lost its navigation", c.get() == activity && navigation(activity) != null);
        }
    }

    private static MainMapUiState state(MainMapActivity activity) {
        return (MainMapUiState) activity.getViewModel().stateHolder.flow.getValue();
    }

    private static void back(MainMapActivity activity) throws InterruptedException {
        activity.getOnBackPressedDispatcher().onBackPressed();
        ScreenNodes.pass(500);
        assertFalse(activity.isFinishing());
    }
}
