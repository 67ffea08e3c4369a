package com.belrarix.offlinemapnavigationtracker.presentation.mainmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.remoteconfig.MainMapUiState;
import app.remoteconfig.RouteDetails;
import app.remoteconfig.SetRoutePoint;
import androidx.core.graphics.ColorUtils;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.gartelor.services.android.navigation.ui.v5.GarteLorNavigationFragment;
import com.gartelor.services.android.navigation.ui.v5.NavigationControlOptions;
import com.gartelor.services.android.navigation.ui.v5.NavigationLauncher;
import com.gartelor.services.android.navigation.ui.v5.NavigationView;
import com.gartelor.services.android.navigation.ui.v5.R;
import com.gartelor.services.android.navigation.ui.v5.ThemeSwitcher;
import com.gartelor.services.android.navigation.ui.v5.addstop.AddStopSheet;
import com.gartelor.services.android.navigation.ui.v5.settings.NavSettingsSheet;
import com.gartelor.services.android.navigation.ui.v5.steps.StepsSheet;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.directions.VHRoutingRequest;
import com.lanvenor.nenativemap.search.Search;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.test.TestNavigationActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import vms.remoteconfig.NavigationLayer;
import vms.remoteconfig.SearchLayer;

/**
 * Turn-by-turn navigation's own views, from the main map's Start (as MainMapRouteTest opens it) on
 * a route that the routing stand-in finds 5 km east along a road of the map data: as the device's
 * location moves, the banner, the speed and the street name follow it; the summary sheet's steps,
 * add-stop and settings buttons open their sheets; a location off the route asks for a new route;
 * the destination shows the end view and the trip's summary. Back during the navigation is the
 * navigation's own: it asks whether to end it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "org.maplibre.android")
public class NavigationViewTest {
    private static final double LAT = 24.45;
    private LocationManager locationManager;
    /** The fixes' clock: a second apart, as the provider gives them (updates are asked once a second). */
    private long fixTime = System.currentTimeMillis();

    @Before
    public void baseMapData() throws Exception {
        ScreenNodes.freshUiDispatcher();
        ScreenNodes.baseMapData();
        // The road the route runs along, in the map data the navigator reads (its system directory).
        Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "roads.geojson").toPath(),
                "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"geometry\":{\"type\":\"LineString\","
                        + "\"coordinates\":[[54.36," + LAT + "],[54.43," + LAT + "]]},\"properties\":{\"name\":\"Corniche Road\"}}]}");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Shadows.shadowOf(locationManager).setLocationEnabled(true);
        Shadows.shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** The device's location provider gives a fix (at 10 m/s) each second until the navigation has taken one. */
    private void moveTo(NavigationView view, double lon, double lat) throws InterruptedException {
        for (int i = 0; i < 10 && !at(view, lon, lat); i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(lat);
            fix.setLongitude(lon);
            fix.setSpeed(10f);
            fix.setTime(fixTime += 1000);
            fix.setElapsedRealtimeNanos(fixTime * 1_000_000L);
            Shadows.shadowOf(locationManager).simulateLocation(fix);
            ScreenNodes.pass(1000);
        }
        assertTrue("the navigation did not take the fix", at(view, lon, lat));
    }

    private static boolean at(NavigationView view, double lon, double lat) {
        Location taken = (Location) view.navigationViewModel.locationModel.getValue();
        return taken != null && Math.abs(taken.getLongitude() - lon) < 1e-6 && Math.abs(taken.getLatitude() - lat) < 1e-6;
    }

    /** The main map's route from the location to the place, started with the place sheet's Start. */
    private NavigationView startNavigation(MainMapActivity activity) throws InterruptedException {
        ScreenNodes.pass(2000);
        MapController controller = ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class).mapController;
        controller.setMbglMap(1L);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(54.37);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf(locationManager).simulateLocation(here);
        assertTrue("no current location", ScreenNodes.await(() ->
                ((MainMapUiState) activity.getViewModel().stateHolder.flow.getValue()).common.currentLocation != null));
        activity.getViewModel().dispatch(new SetRoutePoint(new LngLat(54.42, LAT), "Place", 12));
        assertTrue("no route", ScreenNodes.await(() ->
                ((MainMapUiState) activity.getViewModel().stateHolder.flow.getValue()).currentScreen instanceof RouteDetails));
        activity.getViewModel().dispatch(new SetRoutePoint(new LngLat(54.42, LAT), "Place", 4));
        assertTrue("navigation did not start", ScreenNodes.await(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(NavigationLauncher.navigationFragmentTag) != null));
        ScreenNodes.pass(1000);
        return ((GarteLorNavigationFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(NavigationLauncher.navigationFragmentTag)).getNavigationView();
    }

    private static View sheetView(MainMapActivity activity, String tag) throws InterruptedException {
        ScreenNodes.pass(500);
        return ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    /** The navigation's settings sheet, opened by its button. */
    private static View settings(MainMapActivity activity, NavigationView view) throws InterruptedException {
        view.findViewById(R.id.navActionSettings).performClick();
        return sheetView(activity, NavSettingsSheet.TAG);
    }

    @Test
    public void drivingShowsInstructionSpeedAndStreetListsTheStepsAndEndsAtTheDestination() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            NavigationView view = startNavigation(activity);

            // A third along the route: the banner's instruction, 10 m/s as 36 km/h, the road's name.
            moveTo(view, 54.3867, LAT);
            assertTrue("no instruction", ScreenNodes.await(() -> view.instructionView.stepPrimaryText.getText().length() > 0));
            assertEquals("36", view.speedView.speedText.getText().toString());
            assertEquals("Corniche Road", view.streetNameLabel.label.getText().toString());
            assertEquals(View.VISIBLE, view.streetNameLabel.getVisibility());
            String remainingAtThird = ((TextView) view.findViewById(R.id.distanceRemainingText)).getText().toString();
            moveTo(view, 54.4033, LAT);
            assertTrue("the distance left did not fall", !remainingAtThird.equals(
                    ((TextView) view.findViewById(R.id.distanceRemainingText)).getText().toString()));

            // The summary sheet's steps button lists the steps still ahead: the arrival.
            view.findViewById(R.id.navActionSteps).performClick();
            LinearLayout steps = sheetView(activity, StepsSheet.TAG).findViewById(R.id.stepsList);
            assertEquals(1, steps.getChildCount());
            assertEquals("You have arrived at your destination",
                    ((TextView) steps.getChildAt(0).findViewById(R.id.stepInstruction)).getText().toString());

            // At the destination: the end view and the trip completed dialog with the way driven.
            moveTo(view, 54.42, LAT);
            assertTrue("no end view", ScreenNodes.await(() -> view.navigationEndView.getVisibility() == View.VISIBLE));
            assertEquals("You have arrived at your destination", view.navigationEndView.arriveTextView.getText().toString());
            Dialog trip = ShadowDialog.getLatestDialog();
            assertNotNull("no trip summary", trip);
            assertTrue("trip of " + view.tripDistanceMetres + " m", view.tripDistanceMetres > 3000 && view.tripDistanceMetres < 3700);
            assertTrue(((TextView) trip.findViewById(R.id.trip_distance_value_textView)).getText().length() > 0);
        }
    }

    @Test
    public void withMilesChosenTheDrivesDistanceAndSpeedReadInMiles() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            // Miles chosen as the Route settings page stores them.
            Utils.setDistanceUnit(activity, "mi");
            NavigationView view = startNavigation(activity);
            // A third along the route: 10 m/s as 22 mph, and the 3.4 km left as 2.1 mi.
            moveTo(view, 54.3867, LAT);
            ScreenNodes.pass(1000);
            assertEquals("22", view.speedView.speedText.getText().toString());
            assertEquals(activity.getString(R.string.text_speed_unit_miph), view.speedView.speedUnitText.getText().toString());
            assertEquals("2.1 mi", ((TextView) view.findViewById(R.id.distanceRemainingText)).getText().toString());
        }
    }

    @Test
    public void aDriveShowsItsSpeedOverNoRouteSheetUntilItEnds() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            NavigationView view = startNavigation(activity);
            moveTo(view, 54.3867, LAT);
            ScreenNodes.pass(1000);
            assertEquals(View.VISIBLE, view.speedView.getVisibility());
            assertFalse("the route sheet under the navigation", ScreenNodes.texts(activity).contains("Route settings"));
            // Its end (the user's) clears its route: the home page, whose map still opens a tapped place's sheet.
            ((GarteLorNavigationFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(NavigationLauncher.navigationFragmentTag)).onCancelNavigation(false);
            assertTrue("not home", ScreenNodes.await(() ->
                    ((MainMapUiState) activity.getViewModel().stateHolder.flow.getValue()).currentScreen instanceof SearchLayer));
            assertTrue(ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class).mapController
                    .gestureHandler.singleTapListener.onSingleTapConfirmed(60f, 200f));
            assertTrue("no place sheet", ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("Directions")));
        }
    }

    @Test
    public void theSpeedShowsInTheNavigationThemesTextColour() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            NavigationView view = startNavigation(activity);
            moveTo(view, 54.3867, LAT);
            // The digits take navigationViewSpeedTextColor of the navigation's theme (SpeedView reads it through v5's R.attr).
            TypedValue themed = new TypedValue();
            assertTrue(view.getContext().getTheme().resolveAttribute(
                    com.ne.services.android.navigation.testapp.R.attr.navigationViewSpeedTextColor, themed, true));
            assertEquals(themed.data, view.speedView.speedText.getCurrentTextColor());
        }
    }

    @Test
    public void theSpeedReadsOnItsDiscAfterDarkIsChosen() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            NavigationView view = startNavigation(activity);
            ((ViewGroup) settings(activity, view).findViewById(R.id.settingsTheme)).getChildAt(2).performClick();
            ScreenNodes.pass(1000);
            moveTo(view, 54.3867, LAT);
            // The disc behind the digits is not the digits' colour.
            GradientDrawable disc = (GradientDrawable) view.speedView.findViewById(R.id.ll_current_speed).getBackground();
            assertNotEquals(view.speedView.speedText.getCurrentTextColor(), disc.getColor().getDefaultColor());
        }
    }

    /**
     * By day, the drive panel's Dark turns the screen and its banner dark and its Auto brings back the
     * phone's day; each is stored as Settings stores the choice (Auto follows the phone).
     */
    @Test
    public void theDrivePanelsDarkAndAutoTurnTheScreenDarkAndBackToThePhones() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            NavigationView view = startNavigation(c.get());
            touchPanelButton(c.get(), view, R.id.nightTheme_nbs_TVID);
            assertTrue("the screen is not dark", ThemeSwitcher.isNightThemeActive(c.get()));
            assertTrue("the banner is not dark", bannerLuminance(view) < 0.5f);
            assertEquals(2, Utils.getTheme(c.get()));
            assertFalse(ThemeSwitcher.isAutoThemeSelected(c.get()));
            touchPanelButton(c.get(), view, R.id.themeAuto_nbs_TVID);
            assertFalse("the screen is not the phone's day", ThemeSwitcher.isNightThemeActive(c.get()));
            assertTrue("the banner is not light", bannerLuminance(view) > 0.5f);
            assertEquals(1, Utils.getTheme(c.get()));
            assertTrue(ThemeSwitcher.isAutoThemeSelected(c.get()));
        }
    }

    /**
     * With Auto, the phone's night turns the drive and its banner dark, stored as the map stores it,
     * and the phone's day turns them light again; with Light chosen, the phone's night changes nothing.
     */
    @Test
    public void onAutoTheDriveFollowsThePhonesNightAndDayAndAChosenLightStays() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            NavigationView view = startNavigation(c.get());
            phoneTurns(c, "+night");
            assertTrue("the screen is not dark", ThemeSwitcher.isNightThemeActive(c.get()));
            assertTrue("the banner is not dark", bannerLuminance(view) < 0.5f);
            assertEquals(2, Utils.getTheme(c.get()));
            phoneTurns(c, "+notnight");
            assertFalse("the screen is not the phone's day", ThemeSwitcher.isNightThemeActive(c.get()));
            assertTrue("the banner is not light", bannerLuminance(view) > 0.5f);
            assertEquals(1, Utils.getTheme(c.get()));
            chooseTheme(c.get(), view, 1);
            phoneTurns(c, "+night");
            assertTrue("the chosen Light did not stay", bannerLuminance(view) > 0.5f);
            assertEquals(1, Utils.getTheme(c.get()));
            assertFalse(ThemeSwitcher.isAutoThemeSelected(c.get()));
        }
    }

    /** The phone turns to night or day ("+night", "+notnight"), the map kept open through it. */
    private static void phoneTurns(ActivityController<MainMapActivity> c, String nightQualifier) throws InterruptedException {
        RuntimeEnvironment.setQualifiers(nightQualifier);
        c.configurationChange();
        ScreenNodes.pass(1000);
    }

    /** A touch on a button of the drive's panel, once a finger has dragged the panel up from its top. */
    private static void touchPanelButton(MainMapActivity activity, NavigationView view, int id) throws InterruptedException {
        ScreenNodes.draw(activity);
        int[] panel = new int[2];
        view.summaryBottomSheet.getLocationInWindow(panel);
        ScreenNodes.drag(activity, 160, panel[1] + 4, 60);
        ScreenNodes.touchCentre(view.findViewById(id));
        ScreenNodes.pass(1000);
    }

    private static float bannerLuminance(NavigationView view) {
        return Color.luminance(((ColorDrawable) view.instructionView.findViewById(R.id.instructionLayout).getBackground()).getColor());
    }

    /** The banner's instruction and step distance read on the banner's own background. */
    private static void assertBannerReads(NavigationView view) {
        View banner = view.instructionView.findViewById(R.id.instructionLayout);
        assertTrue("the banner has no background of its own", banner.getBackground() instanceof ColorDrawable);
        for (TextView text : List.of(view.instructionView.stepPrimaryText, view.instructionView.stepDistanceText)) {
            double contrast = ColorUtils.calculateContrast(text.getCurrentTextColor(), ((ColorDrawable) banner.getBackground()).getColor());
            assertTrue(text.getText() + ": contrast " + contrast, contrast >= 4.5);
        }
    }

    /** The theme (0 Auto, 1 Light, 2 Dark) chosen by a touch in the navigation's settings sheet. */
    private static void chooseTheme(MainMapActivity activity, NavigationView view, int theme) throws InterruptedException {
        ScreenNodes.touchCentre(((ViewGroup) settings(activity, view).findViewById(R.id.settingsTheme)).getChildAt(theme));
        ScreenNodes.pass(1000);
    }

    @Test
    @Config(qualifiers = "night")
    public void theBannersInstructionReadsOnItsOwnBackgroundAtNight() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            NavigationView view = startNavigation(c.get());
            moveTo(view, 54.3867, LAT);
            assertTrue("no instruction", ScreenNodes.await(() -> view.instructionView.stepPrimaryText.getText().length() > 0));
            assertBannerReads(view);
        }
    }

    /** After Settings' Dark by day the banner's texts read on its own background; its sound button stays and a touch mutes the voice (disabled controls hide it). */
    @Test
    public void afterTheAppsDarkByDayTheBannersTextsReadAndItsSoundButtonTakesATouch() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            NavigationView view = startNavigation(c.get());
            moveTo(view, 54.3867, LAT);
            chooseTheme(c.get(), view, 2);
            assertBannerReads(view);
            // A frame lays out the rebuilt banner.
            ScreenNodes.draw(c.get());
            ScreenNodes.touchCentre(view.instructionView.soundButton.soundFab);
            assertTrue("not muted", view.navigationViewModel.isVoiceMuted());
            view.setupNavigationControls(NavigationControlOptions.builder().controlsDisabled(true).build());
            assertEquals(View.GONE, view.instructionView.soundButton.getVisibility());
        }
    }

    /** The test navigation screen, opened by its intent: the navigation's day theme over the screen's dark one. */
    @Test
    public void theTestNavigationScreensBannerReadsOnItsOwnBackground() {
        assertBannerReads(Robolectric.buildActivity(TestNavigationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestNavigationActivity.class)).setup().get().navigationView);
    }

    @Test
    public void theArrivalDialogsContinueIsNamedSoAndItsTextsAreWholeOnItsOwnBackground() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            NavigationView view = startNavigation(activity);
            moveTo(view, 54.3867, LAT);
            moveTo(view, 54.42, LAT);
            assertTrue("no trip summary", ScreenNodes.await(() -> ShadowDialog.getLatestDialog() != null));
            Dialog trip = ShadowDialog.getLatestDialog();
            ScreenNodes.pass(500);
            // Its button ends the navigation; its labels stand on one line each, on the layout's own background.
            assertEquals("Continue", ((TextView) trip.findViewById(R.id.trip_continue_button)).getText().toString());
            View distance = trip.findViewById(R.id.trip_distance_value_textView);
            assertEquals(1, ((TextView) ((ViewGroup) distance.getParent()).getChildAt(0)).getLineCount());
            assertNotNull("no background", ((ViewGroup) trip.findViewById(android.R.id.content)).getChildAt(0).getBackground());
        }
    }

    @Test
    public void aStopFromTheAddStopSheetAndAnOffRouteLocationAskForNewRoutes() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            // The places the stand-in search engine reads: a fuel station by the road.
            File data = new File(activity.getFilesDir(), "nav-search");
            data.mkdirs();
            Files.writeString(new File(data, "places.geojson").toPath(), "{\"type\":\"FeatureCollection\",\"features\":["
                    + "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[54.40,24.452]},"
                    + "\"properties\":{\"name\":\"Harbour Fuel\",\"address\":\"Corniche Road\"}}]}");
            Search search = activity.getViewModel().search;
            search.init(1L, data.getAbsolutePath(), new HashMap<>());
            for (int i = 0; i < 500 && search.isSearchInitRunning(); i++) Thread.sleep(10);
            NavigationView view = startNavigation(activity);
            moveTo(view, 54.38, LAT);
            MapController controller = view.map;

            // The add-stop sheet lists the fuel station its search finds along the route; picking it
            // asks for a route through it.
            view.findViewById(R.id.navActionAddStop).performClick();
            View sheet = sheetView(activity, AddStopSheet.TAG);
            LinearLayout places = sheet.findViewById(R.id.addStopPlaces);
            assertTrue("no places", ScreenNodes.await(() -> places.getChildCount() > 0));
            assertEquals("1. Harbour Fuel", ((TextView) places.getChildAt(0).findViewById(R.id.addStopItemTitle)).getText().toString());
            places.getChildAt(0).performClick();
            assertEquals("Harbour Fuel", view.addedStopDetailsView.detailsText.getText().toString());
            assertTrue("no route through the stop", ScreenNodes.await(() -> {
                List<VHRoutingRequest.Location> through = controller.directions.getRequest().locations();
                return through.size() == 3 && Math.abs(through.get(1).lat() - 24.452) < 1e-6;
            }));

            // The stand-in engine answers no reroute: the fetcher's 4 s timeout ends this one.
            ScreenNodes.pass(5000);
            // 2.2 km north of the road: off the route, a route from there is asked.
            moveTo(view, 54.39, 24.47);
            assertTrue("no reroute", ScreenNodes.await(() ->
                    Math.abs(controller.directions.getRequest().locations().get(0).lat() - 24.47) < 1e-6));
        }
    }

    @Test
    public void theSettingsSheetsSoundOffMutesTheVoice() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            NavigationView view = startNavigation(activity);
            ViewGroup sound = settings(activity, view).findViewById(R.id.settingsSound);
            View soundOff = sound.getChildAt(1);
            assertEquals("Sound off", soundOff.getContentDescription().toString());
            soundOff.performClick();
            assertTrue(view.navigationViewModel.isVoiceMuted());
            assertTrue(view.isSoundButtonMuted());
            assertTrue("the sheet does not show sound off", sound.getChildAt(1).isSelected());
        }
    }

    @Test
    public void backDuringTheNavigationAsksToEndIt() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = c.get();
            startNavigation(activity);
            activity.getOnBackPressedDispatcher().onBackPressed();
            ScreenNodes.pass(500);
            assertFalse("back quit the app", activity.isFinishing());
            assertEquals(activity.getString(R.string.navigation_cancel_message),
                    Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // Its Exit ends the navigation: the main map again.
            ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue("the navigation goes on", ScreenNodes.await(() ->
                    !(((MainMapUiState) activity.getViewModel().stateHolder.flow.getValue()).currentScreen instanceof NavigationLayer)));
        }
    }
}
