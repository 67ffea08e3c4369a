package com.belrarix.offlinemapnavigationtracker.presentation.mainmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.geometry.Rect;
import app.remoteconfig.CameraMode;
import app.remoteconfig.CameraPosition2;
import app.remoteconfig.ComposeScreens;
import app.remoteconfig.DeparturesLoaded;
import app.remoteconfig.DispatchInvoker;
import app.remoteconfig.ErrorTrackingEvent;
import app.remoteconfig.GtfsRoutesClient;
import app.remoteconfig.MainMapUiState;
import app.remoteconfig.NavStage;
import app.remoteconfig.RouteDetails;
import app.remoteconfig.RouteModeSelected;
import app.remoteconfig.SetRoutePoint;
import app.remoteconfig.TimetableClient;
import app.remoteconfig.TransitAlertFormatter;
import app.remoteconfig.TransitNavState;
import app.remoteconfig.TransitRegionsRepository;
import app.remoteconfig.TransitRepository;
import app.remoteconfig.TransitSimulator;
import app.remoteconfig.TransitStop;
import app.remoteconfig.TransitSuccessState;
import app.remoteconfig.TransitViewModel;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.transitnav.TransitNavigationService;
import com.gartelor.services.android.navigation.ui.v5.GarteLorNavigationFragment;
import com.gartelor.services.android.navigation.ui.v5.NavigationLauncher;
import com.gartelor.services.android.navigation.ui.v5.NavigationView;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import java.io.File;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import server.transit.TransitServer;

/**
 * Public transit from the main map, with the transit service's stand-in: explore shows the stops and lines
 * near the location, a stop's page its departures and a line's page its trips; a place's transit routes are
 * listed; a journey's navigation starts the transit navigation service, whose walk and ride legs advance as
 * the location moves until the end is reached; the walk leg's navigation is guided, the sheet's End takes a
 * tap over it, and an ended journey is navigated again; and a place no transit reaches gets the service's error.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "org.maplibre.android")
public class MainMapTransitTest {
    /**
     * Started in setUp and stopped in tearDown; its requests list lets a test confirm that a route
     * request really reached it.
     */
    private TransitServer server;
    /**
     * The application's LocationManager. Its Robolectric shadow receives the locations simulated
     * in moveTo.
     */
    private LocationManager locationManager;

    /**
     * Runs before any activity is built, so every client and singleton below is already set when
     * the main map first reads them.
     */
    @Before
    public void setUp() throws Exception {
        ScreenNodes.freshUiDispatcher();
        ScreenNodes.baseMapData();
        // Port 0 lets the server bind any free port, which port() then reads back into the URL.
        server = new TransitServer(new File(TransitServer.DATA)).start(0);
        String url = "http://localhost:" + server.port() + "/gtfsroutes";
        // All three clients get the same URL, so timetables, route searches and the transit
        // repository all send their requests to the one local server.
        TimetableClient.setServerUrl(url);
        GtfsRoutesClient.setServerUrl(url);
        TransitRepository.setServerUrl(url);
        TransitRegionsRepository.INSTANCE.setSaving(false);
        // The repository is a singleton INSTANCE, so its region list would carry over from an
        // earlier test. Emptying it means the "AE" wait in atTheLocation can only pass on regions
        // loaded in this run.
        TransitRegionsRepository.INSTANCE.getRegions().setValue(Collections.emptyList());
        // Clears any trip left over, so trip() stays null until a journey is tapped.
        TransitSimulator.reset();
        // Fine location is granted and the GPS provider is enabled, so the locations given to
        // simulateLocation can reach the app's location listeners.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Shadows.shadowOf(locationManager).setLocationEnabled(true);
        Shadows.shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Resets the simulator again, so a trip still running when a test ends does not outlive it.
     * Stopping the server frees its port.
     */
    @After
    public void tearDown() {
        TransitSimulator.reset();
        server.stop();
    }

    /**
     * Builds a GPS location at the given point with 5 m accuracy, stamped with the current wall
     * time.
     */
    private void moveTo(double latitude, double longitude) throws InterruptedException {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setAccuracy(5f);
        here.setTime(System.currentTimeMillis());
        // The elapsed-realtime stamp comes from the same clock the system uses, so both timestamps
        // of the location read as current.
        here.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        // The shadow manager delivers the location to every registered listener, including the
        // transit navigation's.
        Shadows.shadowOf(locationManager).simulateLocation(here);
        // past the service's 2 s update interval
        ScreenNodes.pass(2500);
    }

    /**
     * The flow's value is read untyped, so it is cast. Each call returns the latest state, which
     * is why the await lambdas call it on every poll.
     */
    private static MainMapUiState state(MainMapActivity activity) {
        return (MainMapUiState) activity.getViewModel().stateHolder.flow.getValue();
    }

    /**
     * The simulator's current trip, or null while no journey is navigated. Several tests poll it
     * through ScreenNodes.await.
     */
    private static TransitNavState trip() {
        return (TransitNavState) TransitSimulator.routeState.getValue();
    }

    /** The main map at the location (24.45, 54.37). */
    private MainMapActivity atTheLocation(ActivityController<MainMapActivity> c) throws Exception {
        // Lets the activity's first layout and map setup settle before the MapView is looked up in
        // the decor view.
        ScreenNodes.pass(2000);
        MainMapActivity activity = c.get();
        MapController controller = ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class).mapController;
        controller.setMbglMap(1L);
        // The home transit view model has the transit service's regions before the first fix.
        TransitViewModel home = new ViewModelProvider(activity).get("home-transit", TransitViewModel.class);
        // ViewModelProvider returns the instance already stored under "home-transit" for this
        // activity, so this reads the same view model the screen uses. The await passes once its
        // countries include the code "AE", which the server's regions supply.
        assertTrue("no transit regions", ScreenNodes.await(() -> home.uiState.getValue().countries.stream()
                .anyMatch(country -> "AE".equals(((app.remoteconfig.CountryState) country).code))));
        // The location comes only after the regions have loaded.
        moveTo(24.45, 54.37);
        // Passes once the main view model's common state records the location given just above.
        assertTrue("no current location", ScreenNodes.await(() -> state(activity).common.currentLocation != null));
        return activity;
    }

    /** A route layer to the place (the place sheet's directions). */
    private static MainMapActivity routeTo(MainMapActivity activity, LngLat place) throws Exception {
        // The place becomes the route's point, and the wait holds until the current screen is a
        // RouteDetails route layer.
        activity.getViewModel().dispatch(new SetRoutePoint(place, "Place", 12));
        assertTrue("no route layer", ScreenNodes.await(() -> state(activity).currentScreen instanceof RouteDetails));
        return activity;
    }

    /** The route layer to the place by the ride on line 54 (24.4502, 54.4205), with transit picked. */
    private static MainMapActivity transitTo(MainMapActivity activity) throws Exception {
        // LngLat takes longitude first, so 54.4205 is the longitude and 24.4502 the latitude: the
        // Javadoc's (24.4502, 54.4205) in reverse order.
        routeTo(activity, new LngLat(54.4205, 24.4502)).getViewModel().dispatch(new RouteModeSelected("transit"));
        return activity;
    }

    /** The walk leg's turn-by-turn navigation (the walk prompt's NavigationRouteFetcher) once it opens, else null. */
    private static GarteLorNavigationFragment walkNavigation(MainMapActivity activity) throws InterruptedException {
        // (after the fetcher's five seconds, on the real clock that kotlinx's delay keeps off the main looper)
        long until = System.currentTimeMillis() + 15_000L;
        // Polls in 200 ms steps against the wall clock, up to 15 s, because the fetcher's delay
        // does not run on the paused main looper.
        while (activity.getSupportFragmentManager().findFragmentByTag(NavigationLauncher.navigationFragmentTag) == null
                && System.currentTimeMillis() < until) {
            ScreenNodes.pass(200);
        }
        // Returns null on timeout instead of failing, so each caller asserts on the result with
        // its own message.
        return (GarteLorNavigationFragment) activity.getSupportFragmentManager().findFragmentByTag(NavigationLauncher.navigationFragmentTag);
    }

    /** The route sheet's transit journeys listed, the first found (line 54) tapped: its trip starts. */
    private static MainMapActivity journeyStarted(MainMapActivity activity) throws Exception {
        // Waits for a "54" text, then clicks the first node carrying it (index 0). The trip exists
        // once the simulator's route state is set.
        assertTrue("no journeys", ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("54")));
        ScreenNodes.click(activity, "54", 0);
        assertTrue("navigation did not start", ScreenNodes.await(() -> trip() != null));
        return activity;
    }

    /**
     * The full flow: explore, then a route with transit, a journey started and its service
     * checked, the walk and ride legs driven by locations to arrival, then End.
     */
    @Test
    public void exploreThenAPlacesTransitRoutesThenAJourneyNavigatedToTheEnd() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = atTheLocation(c);
            // Explore: the home page's "nearby" opens the home transit view model's explore (DispatchInvoker 13).
            TransitViewModel home = new ViewModelProvider(activity).get("home-transit", TransitViewModel.class);
            new DispatchInvoker(13, home).invoke();
            assertTrue("no nearby stops", ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("Khalidiya Park")));
            List<String> explore = ScreenNodes.texts(activity);
            assertTrue(explore.toString(), explore.contains("Near you") && explore.contains("54") && explore.contains("11"));
            assertTrue(explore.toString(), explore.stream().anyMatch(t -> t.startsWith("54 → Mina Port")));
            ScreenNodes.click(activity, "Close", 0);
            // Waits until the view model reports explore closed, so the texts read later come from
            // the route sheet and not the explore list.
            assertTrue(ScreenNodes.await(() -> !home.uiState.getValue().open));

            routeTo(activity, new LngLat(54.4205, 24.4502));
            // Transit picked on the route sheet: the journeys the transit service found are listed.
            activity.getViewModel().dispatch(new RouteModeSelected("transit"));
            // Passes once the RouteDetails screen's route state becomes TransitSuccessState, that
            // is, once the server's journeys have arrived.
            assertTrue("no journeys", ScreenNodes.await(() ->
                    ((RouteDetails) state(activity).currentScreen).routeState instanceof TransitSuccessState));
            TransitSuccessState found = (TransitSuccessState) ((RouteDetails) state(activity).currentScreen).routeState;
            // At least two journeys are expected from the server for this place.
            assertTrue(found.journeys.size() >= 2);
            assertTrue(ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("54")));

            // A journey tapped: its navigation starts and the transit navigation service is started.
            ScreenNodes.click(activity, "54", 0);
            assertTrue("navigation did not start", ScreenNodes.await(() -> trip() != null));
            // A new trip begins with a walk, because the location (24.45, 54.37) is not yet at the
            // stop.
            assertEquals(NavStage.Walk, trip().phase);
            // Robolectric only records startService calls, so the recorded intent is taken here,
            // checked to target TransitNavigationService, and used to build and start that service
            // by hand.
            Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(TransitNavigationService.class.getName(), started.getComponent().getClassName());
            ServiceController<TransitNavigationService> service = Robolectric.buildService(TransitNavigationService.class, started).create().startCommand(0, 1);
            NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            // The service must have posted its ongoing notification under id 7301, on a channel
            // the NotificationManager knows.
            Notification ongoing = Shadows.shadowOf(notifications).getNotification(7301);
            assertNotNull("no navigation notification", ongoing);
            assertNotNull("no channel for it", notifications.getNotificationChannel(ongoing.getChannelId()));
            // The notification's title names the first leg, and the screen shows the same words.
            assertEquals("Walk to Khalidiya Park", ongoing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertTrue(ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("Walk to Khalidiya Park")));
            assertNotNull("no walk navigation", walkNavigation(activity));
            // Over the walk's navigation map, the transit header (TransitNavScreens.TransitHeaderContainer) shows
            // the trip's short status, which the sheet gives in its long form.
            TransitAlertFormatter formatter = new TransitAlertFormatter(activity);
            // The header's text must equal the formatter's short status for the current trip (the
            // true argument).
            assertTrue("no transit header", ScreenNodes.await(() -> ScreenNodes.texts(activity).contains(formatter.getStatusText(trip(), true))));

            // The walk to the stop, then the ride along the line to the place's stop, then the end.
            moveTo(24.4500, 54.3715);
            // Two locations eastward along latitude 24.45, from 54.3715 to 54.3720, bring the
            // walker to the stop, so the phase leaves Walk.
            moveTo(24.4500, 54.3720);
            assertTrue("not at the stop: " + trip().phase, ScreenNodes.await(() -> trip().phase != NavStage.Walk));
            // On board: the transit sheet's button (TransitNavScreens.TransitRouteContent, the first commit's label).
            ScreenNodes.click(activity, "I'm on board", 0);
            // Read right after the click, with no await: the on-board tap moves the trip to Ride
            // before the click returns.
            assertEquals(NavStage.Ride, trip().phase);
            // The ride's leg index is kept so the "got off" action can be checked to move exactly
            // one leg on.
            int rideLeg = trip().legIndex;
            // Seven locations along latitude 24.45, from longitude 54.378 to 54.420, each 2.5 s
            // apart through moveTo. The last one is next to the place's stop at 54.4205, so no
            // stops remain.
            for (double lon : new double[]{54.378, 54.385, 54.392, 54.400, 54.408, 54.415, 54.420}) {
                moveTo(24.4500, lon);
            }
            assertEquals(0, trip().ride.stopsLeft);
            // At the place's stop: the notification's "got off" ends the ride, the walk on ends the trip.
            service.get().onStartCommand(new Intent("transit.nav.OFF"), 0, 4);
            // The intent is delivered straight to onStartCommand as the notification's action
            // would deliver it. Start id 4 follows the service's earlier start id 1.
            assertEquals(rideLeg + 1, trip().legIndex);
            // The final location is the place itself, which ends the walk after the ride and sets
            // the phase to Arrived.
            moveTo(24.4502, 54.4205);
            assertTrue("not arrived: " + trip().phase, ScreenNodes.await(() -> trip().phase == NavStage.Arrived));
            assertTrue(ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("You have arrived")));
            // The arrived trip ended (the sheet's End): the route layer leaves navigation, its journeys listed again.
            ScreenNodes.click(activity, "End", 0);
            // After End, the route state is still a TransitSuccessState, but no longer navigating,
            // and its journeys are listed again.
            assertTrue("still navigating", ScreenNodes.await(() ->
                    !((TransitSuccessState) ((RouteDetails) state(activity).currentScreen).routeState).navigating));
            assertTrue(ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("54")));
            // The walk's navigation fragment must also be removed when the trip ends.
            assertTrue("the walk's navigation stays", ScreenNodes.await(() ->
                    activity.getSupportFragmentManager().findFragmentByTag(NavigationLauncher.navigationFragmentTag) == null));
            // The hand-built service is destroyed here, since the activity controller does not own
            // it.
            service.destroy();
        }
    }

    @Test
    public void aPlaceNoTransitReachesGetsTheServicesError() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            // The place at latitude 24.60, longitude 54.60 gets the server's failure for a transit
            // route, not a journey list.
            MainMapActivity activity = routeTo(atTheLocation(c), new LngLat(54.60, 24.60));
            activity.getViewModel().dispatch(new RouteModeSelected("transit"));
            assertTrue("no error", ScreenNodes.await(() -> state(activity).common.userMessage != null));
            // The user message must be the app's route_transit_failed string, shown as the latest
            // toast and repeated in the route sheet's body.
            assertEquals(activity.getString(com.ne.services.android.navigation.testapp.R.string.route_transit_failed), state(activity).common.userMessage);
            assertTrue("not shown", ScreenNodes.await(() -> state(activity).common.userMessage.equals(ShadowToast.getTextOfLatestToast())));
            // The route sheet's body says so (the first commit's panel for a transit route's error).
            assertTrue("no panel", ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("Transit routes are unavailable")));
            // The recorded "route" request shows the error came from the server's answer, not from
            // a check made before any request.
            assertTrue(server.requests.contains("route"));
            // A failed search starts no trip.
            assertNull(trip());
        }
    }

    /**
     * Explore's rows lead to pages: a stop row to its departures, back to explore, then a line row
     * to its trips and a trip's stops.
     */
    @Test
    public void exploresStopAndLineRowsShowTheStopsDeparturesAndTheLinesTrips() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = atTheLocation(c);
            TransitViewModel home = new ViewModelProvider(activity).get("home-transit", TransitViewModel.class);
            new DispatchInvoker(13, home).invoke();
            assertTrue("no nearby stops", ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("Khalidiya Park")));
            ScreenNodes.click(activity, "Khalidiya Park", 0);
            // The current page must be the TransitStop named "Khalidiya Park", with departures in
            // the DeparturesLoaded state.
            assertTrue("no stop page", ScreenNodes.await(() -> home.uiState.getValue().getCurrentPage() instanceof TransitStop stop
                    && stop.name.equals("Khalidiya Park") && home.uiState.getValue().departures instanceof DeparturesLoaded));
            // The stop's page: its departures, without the explore list.
            assertTrue(ScreenNodes.await(() -> !ScreenNodes.texts(activity).contains("Near you")));
            assertTrue(ScreenNodes.texts(activity).toString(), ScreenNodes.texts(activity).stream().anyMatch(t -> t.startsWith("54 → ")));
            // Back goes through the activity's OnBackPressedDispatcher, and must return from the
            // stop page to the explore list.
            activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("Near you")));
            ScreenNodes.click(activity, "54", 0);
            // The line page's type is ErrorTrackingEvent; it passes when its line's short or long
            // name reads "54".
            assertTrue("no timetable", ScreenNodes.await(() -> home.uiState.getValue().getCurrentPage() instanceof ErrorTrackingEvent line
                    && line.line.getShortNameOrLongName().equals("54")));
            // The line's page: the day's trips (the first commit's trip rows); a trip's tap opens its stops.
            assertTrue("no trips", ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("From")));
            assertTrue(!ScreenNodes.texts(activity).contains("Near you"));
            // The page's texts are saved before a trip is tapped, so the trip's stops can be
            // detected by the text count growing.
            List<String> page = ScreenNodes.texts(activity);
            ScreenNodes.click(activity, "From", 0);
            assertTrue("no stops of the trip", ScreenNodes.await(() -> ScreenNodes.texts(activity).size() > page.size()));
        }
    }

    /**
     * Two runs of start, open the walk navigation, End: the second run proves a journey ended
     * during its walk can be started and navigated again.
     */
    @Test
    public void aJourneyWhoseWalkWasEndedIsNavigatedAgain() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = transitTo(atTheLocation(c));
            for (int run = 1; run <= 2; run++) {
                assertNotNull("no walk navigation in run " + run, walkNavigation(journeyStarted(activity)));
                ScreenNodes.click(activity, "End", 0);
                assertTrue("the walk's navigation stays", ScreenNodes.await(() ->
                        activity.getSupportFragmentManager().findFragmentByTag(NavigationLauncher.navigationFragmentTag) == null));
            }
        }
    }

    @Test
    public void theWalksCameraFollowsTheLocation() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = atTheLocation(c);
            MapController controller = ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class).mapController;
            // 40 m from the stop: a walk too short for a walk prompt (and its navigation) to take the camera.
            moveTo(24.4500, 54.3716);
            routeTo(activity, new LngLat(54.4205, 24.4502)).getViewModel().dispatch(new RouteModeSelected("transit"));
            journeyStarted(activity);
            // After the journey starts, the map controller's camera mode must become
            // FOLLOW_HEADING_UP.
            assertTrue("the camera fits the stops", ScreenNodes.await(() -> controller.cameraMode == CameraMode.FOLLOW_HEADING_UP));
        }
    }

    @Test
    public void theTripSheetResizedRefitsTheCameraToTheRide() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = transitTo(atTheLocation(c));
            journeyStarted(activity);
            // As in the first test, the service is built from the start intent recorded for it.
            ServiceController<TransitNavigationService> service = Robolectric.buildService(TransitNavigationService.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
            moveTo(24.4500, 54.3715);
            moveTo(24.4500, 54.3720);
            // After the two locations at the stop, the trip must be in the Wait phase; the pass
            // gives the sheet time to lay out.
            assertTrue("not at the stop: " + trip().phase, ScreenNodes.await(() -> trip().phase == NavStage.Wait));
            ScreenNodes.pass(1000);
            // The camera off the ride's way (54.372 to 54.42), then the trip sheet dragged down from its board button.
            MapController controller = ScreenNodes.find(activity.getWindow().getDecorView(), MapView.class).mapController;
            // The camera is moved to longitude 55.0, east of the ride's way, so a later refit can
            // be seen by the longitude returning.
            CameraPosition2 away = controller.getCameraPosition();
            away.longitude = 55.0;
            controller.updateCameraPosition(away);
            // The screen is drawn first, so the board button's bounds are laid out before they are
            // read.
            ScreenNodes.draw(activity);
            Rect board = ScreenNodes.bounds(activity, "Wait for Bus 54");
            // The drag starts at the horizontal centre of the "Wait for Bus 54" node, on its top
            // edge.
            float x = (board.getLeft() + board.getRight()) / 2, y = board.getTop();
            long now = SystemClock.uptimeMillis();
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 10; i++) {
                // Ten moves 16 ms apart, each 15 px lower than the start, drag the sheet down 150
                // px in all. The looper runs between moves so the sheet follows.
                activity.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 16, MotionEvent.ACTION_MOVE, x, y + i * 15, 0));
                ScreenNodes.pass(16);
            }
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y + 150, 0));
            // Longitude below 54.43 means the camera came back from 55.0 to cover the ride, whose
            // way ends at 54.42.
            assertTrue("the camera stays off the ride", ScreenNodes.await(() -> controller.getCameraPosition().longitude < 54.43));
            service.destroy();
        }
    }

    @Test
    public void theWalkIsGuidedAndTheSheetsEndTakesATapOverItsNavigation() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = transitTo(atTheLocation(c));
            // Two locations on the walk leg, at longitudes 54.3708 and 54.3711, give the walk's
            // navigation positions to guide from.
            NavigationView walk = walkNavigation(journeyStarted(activity)).getNavigationView();
            moveTo(24.4500, 54.3708);
            moveTo(24.4500, 54.3711);
            // Guided means the navigation view model holds a location and the instruction banner
            // shows a non-empty primary text.
            assertTrue("the walk is not guided", ScreenNodes.await(() -> walk.navigationViewModel.locationModel.getValue() != null
                    && walk.instructionView.stepPrimaryText.getText().length() > 0));
            // The sheet's End, tapped where the screen shows it (over the navigation's bottom panel): the trip ends.
            ScreenNodes.draw(activity);
            // The first node among ComposeScreens.nodes whose texts include "End"; its window
            // bounds locate the button on screen.
            Rect end = ComposeScreens.nodes(activity, false).stream()
                    .filter(node -> ComposeScreens.texts(List.of(node)).contains("End")).findFirst().orElseThrow().getBoundsInWindow();
            float x = (end.getLeft() + end.getRight()) / 2, y = (end.getTop() + end.getBottom()) / 2;
            long now = SystemClock.uptimeMillis();
            // A raw down and up 50 ms apart, dispatched at the button's centre, pass through the
            // activity's touch handling. The tap therefore only ends the trip if the sheet's End
            // receives it, not the navigation panel beneath.
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            assertTrue("the trip goes on", ScreenNodes.await(() -> trip() == null));
        }
    }

    /**
     * The w400dp-h780dp qualifiers give a small screen, where the line rows lie close to the tab
     * bar.
     */
    @Test
    @Config(qualifiers = "w400dp-h780dp")
    public void exploresLineRowsTakeATapAboveTheTabBar() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = atTheLocation(c);
            TransitViewModel home = new ViewModelProvider(activity).get("home-transit", TransitViewModel.class);
            new DispatchInvoker(13, home).invoke();
            assertTrue("no lines", ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("Khalidiya Park · 202 m")));
            // A short pass lets the list settle before the row's text is touched.
            ScreenNodes.pass(500);
            ScreenNodes.touchText(activity, "Khalidiya Park · 202 m");
            // The touch must reach the row and open its line page (ErrorTrackingEvent), not be
            // taken by the tab bar.
            assertTrue("no timetable", ScreenNodes.await(() -> home.uiState.getValue().getCurrentPage() instanceof ErrorTrackingEvent));
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h780dp")
    public void theWalksNavigationPanelTakesATapBesideTheTripsSheet() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = transitTo(atTheLocation(c));
            assertNotNull("no walk navigation", walkNavigation(journeyStarted(activity)));
            ScreenNodes.pass(1000);
            ScreenNodes.draw(activity);
            // The navigation's steps action view; its centre in window coordinates is touched
            // below.
            android.view.View steps = activity.findViewById(com.ne.services.android.navigation.testapp.R.id.navActionSteps);
            int[] at = new int[2];
            steps.getLocationInWindow(at);
            ScreenNodes.touch(activity, at[0] + steps.getWidth() / 2f, at[1] + steps.getHeight() / 2f);
            // The steps sheet fragment must be added, which shows the touch reached the navigation
            // panel and not the trip's sheet.
            assertNotNull("no steps", activity.getSupportFragmentManager().findFragmentByTag(
                    com.gartelor.services.android.navigation.ui.v5.steps.StepsSheet.TAG));
        }
    }

    @Test
    public void theTripsSheetLeavesTheWalksBannerOnASmallScreen() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = transitTo(atTheLocation(c));
            NavigationView walk = walkNavigation(journeyStarted(activity)).getNavigationView();
            ScreenNodes.pass(1000);
            // The trip's sheet, as high as its lines, stands below the walk navigation's banner.
            Rect sheet = ScreenNodes.bounds(activity, "Walk to Khalidiya Park");
            // The banner's bottom edge, its window top plus its height, must lie at or above the
            // top of the trip sheet's "Walk to Khalidiya Park" node.
            int[] banner = new int[2];
            walk.instructionView.getLocationInWindow(banner);
            assertTrue(banner[1] + walk.instructionView.getHeight() + " over " + sheet, banner[1] + walk.instructionView.getHeight() <= sheet.getTop());
        }
    }

    @Test
    public void theWalksSoundAndSearchButtonsTakeATouchOnASmallScreen() throws Exception {
        try (ActivityController<MainMapActivity> c = Robolectric.buildActivity(MainMapActivity.class).setup().visible()) {
            MainMapActivity activity = transitTo(atTheLocation(c));
            NavigationView walk = walkNavigation(journeyStarted(activity)).getNavigationView();
            // Two seconds let the walk's navigation and the trip sheet settle before their overlap
            // is checked.
            ScreenNodes.pass(2000);
            soundAndSearchTakeATouch(activity, walk);
        }
    }

    /** No placed control over the navigation's sound and search buttons, and a finger touch on each mutes it and opens its search. */
    static void soundAndSearchTakeATouch(MainMapActivity activity, NavigationView navigation) {
        // The sound button is checked first and the search button second. The search's sheet opens
        // after the mute, so it cannot cover the sound button.
        for (android.view.View button : List.of(navigation.instructionView.soundButton.soundFab, navigation.searchButton)) {
            // Drawn again before each button, since touching the previous one may change the
            // layout.
            ScreenNodes.draw(activity);
            int[] at = new int[2];
            button.getLocationInWindow(at);
            Rect area = new Rect(at[0], at[1], at[0] + button.getWidth(), at[1] + button.getHeight());
            for (androidx.compose.ui.semantics.SemanticsNode control : ComposeScreens.nodes(activity, true)) {
                // Each Compose node must be unplaced, have no click handler, or not overlap the
                // button, so no clickable control covers the button.
                assertTrue(control.getBoundsInWindow() + " over " + area, !control.getLayoutInfo().isPlaced()
                        || ComposeScreens.onClicks(List.of(control)).isEmpty() || !control.getBoundsInWindow().overlaps(area));
            }
            // A touch at the centre of the button's area goes through the activity as a real
            // finger touch would.
            ScreenNodes.touch(activity, (area.getLeft() + area.getRight()) / 2, (area.getTop() + area.getBottom()) / 2);
        }
        // Checked after both touches: the sound must be muted and the "SearchBottomSheet" fragment
        // present.
        assertTrue("not muted", navigation.instructionView.soundButton.isMuted);
        assertNotNull("no search", activity.getSupportFragmentManager().findFragmentByTag("SearchBottomSheet"));
    }
}
