package com.belrarix.offlinemapnavigationtracker.presentation.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import android.app.Dialog;
import android.view.View;
import android.app.LocaleManager;
import android.content.Context;
import org.robolectric.shadows.ShadowDialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.remoteconfig.MapInitUiState;
import app.remoteconfig.MapInitViewType;
import app.remoteconfig.OfflineSetupKt;
import com.belrarix.bundle_downloader.region.LatLonBounds;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.utils.ProgressType;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.remoteconfig.BundleDownloaderConfig;
import app.remoteconfig.ComposeScreens;
import com.belrarix.bundle_downloader.region.RegionDownloadManager;
import com.belrarix.bundle_downloader.region.RegionRepository;
import com.belrarix.bundle_downloader.region.RegionStorage;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.belrarix.bundle_downloader.service.FileDownloadService;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import java.io.File;
import server.bundles.BundleServer;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.MainMapActivity;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;
import app.remoteconfig.CallbackInvoker;
import app.remoteconfig.LauncherViewModel;
import app.remoteconfig.OnboardIcons;
import app.remoteconfig.OnboardingLambda;
import app.remoteconfig.SetupHost;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's flow: where it starts, and where the permission screen hands over. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A first launch: the language screen, then continuing past the onboarding pages (skip), the
     * permissions (held already), the set-up's three steps (the map look, the routes, and the offline
     * maps, which set up the map data from the bundle server stand-in, then offer the regions where
     * the device is: skipped) and the get-started summary opens the main map.
     */
    @Test
    public void firstLaunchWalksTheOnboardingToTheMainMap() throws Exception {
        Walk walk = walk(true);
        assertTrue(String.valueOf(walk.first), walk.first != null && walk.first.contains("Search"));
        assertTrue(String.valueOf(walk.seen), walk.seen.containsAll(List.of("Step 1 of 3", "Step 2 of 3", "Step 3 of 3")));
        // The map look step's theme buttons read their names (with the theme icons), not the icons' ids.
        assertTrue(String.valueOf(walk.seen), walk.seen.containsAll(List.of("Automatic", "Day", "Night"))
                && !walk.seen.contains(String.valueOf(OnboardIcons.themeAuto)));
        assertEquals(MainMapActivity.class.getName(), walk.next.getComponent().getClassName());
        // The language screen's choice (the device's English) went to the platform's app locales.
        assertEquals("en", app.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags());
        assertFalse(Preferences.getFirstLaunchOMNUser(app));
        assertTrue(Utils.getDemoAppIntroScreen(app));
    }

    /** A later launch: the map set-up sets up the map data, offers the regions (skipped), then opens the main map. */
    @Test
    public void laterLaunchSetsUpTheMapThenOpensTheMainMap() throws Exception {
        Walk walk = walk(false);
        assertTrue(String.valueOf(walk.seen), walk.seen.contains("Maps of where you are"));
        assertEquals(MainMapActivity.class.getName(), walk.next.getComponent().getClassName());
    }

    /** A later launch once a region was downloaded: the map set-up finds the region and opens the main map. */
    @Test
    public void laterLaunchWithARegionDownloadedOpensTheMainMap() throws Exception {
        walk(false);
        // The region's download ended (the set-up's first walk fetched the catalog).
        RegionDownloadManager.getInstance(app).markStarted("AE", "AE");
        RegionDownloadManager.getInstance(app).complete("AE", "1.0");
        Walk walk = walk(false);
        assertEquals(MainMapActivity.class.getName(), walk.next.getComponent().getClassName());
    }

    /** The permission screen's rows name the permission each is for. */
    @Test
    public void firstLaunchsPermissionRowsNameTheirPermissions() throws Exception {
        Walk walk = walk(true);
        assertTrue(String.valueOf(walk.seen), walk.seen.containsAll(List.of("Location", "Notifications")));
    }

    /** Both permissions refused at first, then allowed in the system settings: back on the screen, the rows read Allowed. */
    @Test
    public void bothPermissionsAllowedInTheSettingsTheRowsReadAllowed() throws Exception {
        ScreenNodes.freshUiDispatcher();
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(50));
        String[] both = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.POST_NOTIFICATIONS"};
        shadowOf(app).denyPermissions(both);
        Preferences.saveFirstLaunchOMNUser(app, true);
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup().visible();
        LauncherActivity activity = controller.get();
        toThePermissions(activity, List.of(List.of("Continue", "-"), List.of("Skip", "-")));
        ScreenNodes.pass(500);
        assertTrue(ScreenNodes.texts(activity).contains("Required"));

        shadowOf(app).grantPermissions(both);
        controller.pause().resume();
        ScreenNodes.pass(500);
        List<String> texts = ScreenNodes.texts(activity);
        assertTrue(String.valueOf(texts), texts.contains("Allowed") && !texts.contains("Required") && !texts.contains("Recommended"));
        controller.pause().stop().destroy();
    }

    /**
     * Location refused on the permission screen, then allowed in the system settings: back on the
     * screen, the refused permission's dialog is gone.
     */
    @Test
    public void locationAllowedInTheSettingsAfterARefusalTakesItsDialogAway() throws Exception {
        ScreenNodes.freshUiDispatcher();
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(50));
        String[] location = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        shadowOf(app).denyPermissions(location);
        Preferences.saveFirstLaunchOMNUser(app, true);
        Dialog earlier = ShadowDialog.getLatestDialog();
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup().visible();
        LauncherActivity activity = controller.get();
        // The language screen's Continue, the onboarding pages' Skip, then (once the pages are gone) the permission screen's Continue.
        toThePermissions(activity, List.of(List.of("Continue", "-"), List.of("Skip", "-"), List.of("Continue", "Skip")));
        // Android's answer to the request: refused.
        activity.onRequestPermissionsResult(10000, location, new int[] {-1, -1});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        String needed = app.getString(com.ne.services.android.navigation.testapp.R.string.text_permission_needed);
        assertTrue(ComposeScreens.texts(dialogNodes(earlier)).contains(needed));

        shadowOf(app).grantPermissions(location);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(ComposeScreens.texts(dialogNodes(earlier)).contains(needed));
        controller.pause().stop().destroy();
    }

    /** The set-up's end offers premium from the store's products, set up by the launcher; its close goes on to get started. */
    @Test
    public void firstLaunchOffersPremiumAtTheSetUpsEnd() throws Exception {
        Walk walk = walk(true);
        assertTrue(String.valueOf(walk.seen), walk.seen.containsAll(List.of("Go premium", "$19.99/year")));
    }

    /** The offer's close is not shown again and ends the onboarding: the next launch starts at the map set-up. */
    @Test
    public void closingTheOfferEndsTheOnboarding() throws Exception {
        walk(true);
        assertFalse(Preferences.getOnboardIapScreenDisplayStatus(app));
        assertEquals("map_setup_screen", startDestination());
    }

    /**
     * On a small phone (Robolectric's 320x470 dp) the routes step scrolls: swiped up, each of its rows
     * takes a finger's touch (every road avoided, miles, Fahrenheit), and the summary names the roads.
     */
    @Test
    public void everyRowOfTheRoutesStepTakesATouchOnASmallScreen() throws Exception {
        Walk walk = walk(true, null, activity -> {
            toThePermissions(activity, List.of(List.of("Continue", "-"), List.of("Skip", "-"), List.of("Continue", "Skip"), List.of("Continue", "Location")));
            ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("Step 2 of 3"));
            touchIn(activity, "Highways", "Avoid");
            touchIn(activity, "Tolls", "Avoid");
            ScreenNodes.drag(activity, 160, 380, 200);
            touchIn(activity, "Ferries", "Avoid");
            touchIn(activity, "Living streets", "Avoid");
            ScreenNodes.drag(activity, 160, 380, 100);
            // Each unit's choice opens its menu (a popup window of its own).
            touchIn(activity, "Distance unit", "km");
            touch(ScreenNodes.windowRoots().get(ScreenNodes.windowRoots().size() - 1), "mi", 0, Float.MAX_VALUE);
            touchIn(activity, "Temperature unit", "°C");
            touch(ScreenNodes.windowRoots().get(ScreenNodes.windowRoots().size() - 1), "°F", 0, Float.MAX_VALUE);
            List<String> texts = ScreenNodes.texts(activity);
            assertTrue(String.valueOf(texts), texts.containsAll(List.of("Miles", "Fahrenheit")));
            // Miles is the unit that the phone's own distances then read, not only the car's.
            assertEquals("mi", Utils.getDistanceUnit(activity));
        });
        assertTrue(String.valueOf(walk.seen), walk.seen.contains("Avoid motorways, tolls, ferries, living streets"));
    }

    /** The offline maps step (its section as the set-up draws it): a region that downloads shows its progress on its row. */
    @Test
    public void aRegionDownloadingInTheSetUpShowsItsProgress() throws Exception {
        ScreenNodes.freshUiDispatcher();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        RegionNode region = new RegionNode(2L, 1L, "AE", "United Arab Emirates", "country", "AE", "asia", "AE", "asia", true,
                new LatLonBounds(22.0, 51.0, 26.0, 56.0), 1, List.of(), List.of());
        MapInitUiState state = new MapInitUiState(MapInitViewType.VIEW_TYPE_BUNDLE_LIST, "", "", ProgressType.DOWNLOAD, 40, false, "AE",
                List.of(region), List.of(), List.of(), region, null, null);
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            OfflineSetupKt.showOfflineSetup(state, action -> Unit.INSTANCE, null, composer, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1, true, content));
        ScreenNodes.pass(500);
        List<String> texts = ScreenNodes.texts(activity);
        assertTrue(String.valueOf(texts), texts.stream().anyMatch(t -> t.startsWith("Downloading… 40%")));
    }

    /** A later launch where the device is in region AE: the map set-up offers it, and its row, tapped, shows the size of the bundle it downloads. */
    @Test
    public void aRegionTappedInTheMapSetUpShowsItsSizeWhileItDownloads() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.2);
        here.setLongitude(55.27);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Walk walk = walk(false, "United Arab Emirates");
        // The stand-in's zip of offline/AE is 262 bytes.
        assertTrue(String.valueOf(walk.seen), walk.seen.contains("Downloading… 0% · 262 B"));
    }

    private record Walk(Intent next, List<String> first, Set<String> seen) {
    }

    /**
     * Opens the launcher (a first launch, else a later one with the set-up done) with the bundle
     * server stand-in on a free port, and clicks each screen's continue, skip or start until an
     * activity is started.
     */
    private Walk walk(boolean firstLaunch) throws Exception {
        return walk(firstLaunch, null);
    }

    /** The walk, tapping the row that reads the text once, when it shows. */
    private Walk walk(boolean firstLaunch, String tap) throws Exception {
        return walk(firstLaunch, tap, activity -> { });
    }

    /** Steps a test takes on the launcher's screens before the walk goes on. */
    private interface Steps {
        void on(LauncherActivity activity) throws Exception;
    }

    /** The walk, after the test's own first steps. */
    private Walk walk(boolean firstLaunch, String tap, Steps steps) throws Exception {
        BundleServer server = new BundleServer(new File(BundleServer.DATA)).start(0);
        BundleDownloaderConfig.ensureInstance();
        String baseUrl = BundleDownloaderConfig.instance.baseUrl;
        BundleDownloaderConfig.instance.baseUrl = "http://localhost:" + server.port() + "/";
        resetDownloader();
        try {
            return walkToTheNextActivity(firstLaunch, tap, steps);
        } finally {
            server.stop();
            BundleDownloaderConfig.instance.baseUrl = baseUrl;
            resetDownloader();
        }
    }

    /**
     * The downloader's singletons keep the application and files of the test that made them (as
     * MapInitSetUpRun resets them): the walk's set-up reads the region catalog of its own files.
     */
    private static void resetDownloader() throws Exception {
        FileDownloadService.retrofit = null;
        RegionStorage.instance = null;
        RegionRepository.setInstanceForTests(null);
        StorageUtils.instance = null;
        BackgroundFileDownloadService.appContext = null;
        java.lang.reflect.Field manager = RegionDownloadManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    private Walk walkToTheNextActivity(boolean firstLaunch, String tap, Steps steps) throws Exception {
        ScreenNodes.freshUiDispatcher();
        // Frames only as the clock advances (the screens' progress animations never end).
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(50));
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.POST_NOTIFICATIONS");
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        Preferences.saveFirstLaunchOMNUser(app, firstLaunch);
        // A first launch has the premium offer's flag on (an earlier walk's close turned it off), and a
        // launch starts a fresh process: the store helper of an earlier test is not this one's.
        Preferences.setOnboardIapScreenDisplayStatus(app, firstLaunch);
        IAPHelper.instance = null;
        IAPHelper.mProductDetailMap.clear();
        Utils.setDemoAppIntroScreen(app, !firstLaunch);
        // A dialog left by an earlier test of the JVM is not this walk's.
        Dialog earlier = ShadowDialog.getLatestDialog();
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup().visible();
        LauncherActivity activity = controller.get();
        steps.on(activity);
        Intent next = null;
        List<String> first = null;
        Set<String> seen = new HashSet<>();
        List<String> labels = new java.util.ArrayList<>(List.of("Continue", "Skip", "Skip anyway", "Start"));
        if (tap != null) labels.add(tap);
        for (int step = 0; step < 40 && next == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
            next = shadowOf(activity).getNextStartedActivity();
            // A dialog the screen shows (the offline maps' skip alert) takes the clicks while it is open.
            List<SemanticsNode> nodes = dialogNodes(earlier);
            if (nodes.isEmpty()) {
                // Drawn first: compose lays out what the last recomposition added when it draws.
                ScreenNodes.draw(activity);
                nodes = ComposeScreens.nodes(activity, true);
            }
            seen.addAll(ComposeScreens.texts(nodes));
            if (first == null && !ComposeScreens.texts(nodes).isEmpty()) {
                first = ComposeScreens.texts(nodes);
            }
            Function0 click = null;
            Function0 close = null;
            for (SemanticsNode node : nodes) {
                List<Function0> clicks = ComposeScreens.onClicks(List.of(node));
                List<String> described = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
                if (!clicks.isEmpty() && ComposeScreens.texts(List.of(node)).stream().anyMatch(labels::contains)) {
                    click = clicks.get(0);
                    if (ComposeScreens.texts(List.of(node)).contains(tap)) labels.remove(tap);
                    break;
                }
                // The premium offer's close (an icon button), where the screen has no labelled button.
                if (!clicks.isEmpty() && close == null && described != null && described.contains("Close")) {
                    close = clicks.get(0);
                }
            }
            if (click != null || close != null) {
                (click != null ? click : close).invoke();
            }
        }
        assertTrue("stopped at " + ComposeScreens.texts(ComposeScreens.nodes(activity, true)), next != null);
        // The launcher's screens (and their dialogs) stop with it, so they do not run on into later tests.
        controller.pause().stop().destroy();
        return new Walk(next, first, seen);
    }

    @Test
    public void firstLaunchStartsAtTheLanguageScreenAndLaterOnesAtTheMapSetup() throws Exception {
        // Preferences keeps its preferences file in a static field, so the test sets the flag itself.
        Preferences.saveFirstLaunchOMNUser(app, true);
        assertEquals("language_selection_screen", startDestination());
        Preferences.saveFirstLaunchOMNUser(app, false);
        assertEquals("map_setup_screen", startDestination());
    }

    @Test
    public void permissionHandOverOpensTheSetupFirstAndTheMapSetupOnceTheSetupWasDone() {
        Utils.setDemoAppIntroScreen(app, false);
        NavHostController navController = launcherGraph();
        new CallbackInvoker(1, app, new SetupHost(navController)).invoke();
        assertEquals("setup_screen?step={step}", navController.getCurrentDestination().getRoute());
        assertEquals("MapLook", navController.getCurrentBackStackEntry().getArguments().getString("step"));
        // The screens already done are left behind.
        assertNull(navController.getPreviousBackStackEntry());

        Utils.setDemoAppIntroScreen(app, true);
        navController = launcherGraph();
        new CallbackInvoker(1, app, new SetupHost(navController)).invoke();
        assertEquals("map_setup_screen", navController.getCurrentDestination().getRoute());
        assertNull(navController.getPreviousBackStackEntry());
    }

    /** The launcher's graph as LauncherScreens builds it (OnboardingLambda's default kind), at the permission screen. */
    private NavHostController launcherGraph() {
        NavHostController navController = new NavHostController(app);
        navController.getNavigatorProvider().addNavigator(new ComposeNavigator());
        NavGraphBuilder builder = new NavGraphBuilder(navController.getNavigatorProvider(), "permission_request_screen", null);
        kotlin.jvm.functions.Function0 end = () -> Unit.INSTANCE;
        new OnboardingLambda(navController, true, false, end, null, null, app, end, end, end, 2).invoke(builder);
        navController.setGraph(builder.build(), null);
        return navController;
    }

    /** Clicks each step's text once it shows without the step's second text (the screen before it gone). */
    private static void toThePermissions(LauncherActivity activity, List<List<String>> steps) {
        for (List<String> step : steps) {
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                if (ScreenNodes.texts(activity).contains(step.get(0)) && !ScreenNodes.texts(activity).contains(step.get(1))) break;
            }
            ScreenNodes.click(activity, step.get(0), 0);
        }
    }

    /** A finger's touch on the choice that reads the text in the row that reads the title. */
    private static void touchIn(LauncherActivity activity, String title, String text) {
        androidx.compose.ui.geometry.Rect row = ScreenNodes.bounds(activity, title);
        touch(activity.getWindow().getDecorView(), text, row.getTop(), row.getBottom());
    }

    /** A finger's touch on the node that reads the text in the window of the root view, its centre between top and bottom. */
    private static void touch(View root, String text, float top, float bottom) {
        for (SemanticsNode node : ScreenNodes.windowNodes(root)) {
            androidx.compose.ui.geometry.Rect at = node.getBoundsInRoot();
            float y = (at.getTop() + at.getBottom()) / 2;
            if (ComposeScreens.texts(List.of(node)).contains(text) && top < y && y < bottom) {
                ScreenNodes.touch(root, (at.getLeft() + at.getRight()) / 2, y);
                return;
            }
        }
        throw new AssertionError("no " + text + " between " + top + " and " + bottom);
    }

    /** The semantics nodes of the latest dialog while it shows (a Compose dialog has its own window). */
    private static List<SemanticsNode> dialogNodes(Dialog earlier) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog != earlier && dialog.isShowing() ? ScreenNodes.windowNodes(dialog.getWindow().getDecorView()) : List.of();
    }

    private String startDestination() throws Exception {
        LauncherViewModel viewModel = new LauncherViewModel(new SavedStateHandle(), app);
        for (int i = 0; i < 200 && viewModel.startDestination.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel.startDestination.getValue();
    }
}
