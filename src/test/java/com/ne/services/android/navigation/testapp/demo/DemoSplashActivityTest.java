/*
 * Runs the splash screen against a local bundle server that each test starts on a free port, with
 * the downloader's config pointed at that port. Before each test the cached download client and
 * region storage are cleared; after it, the downloader's singletons, one of them private, are
 * reset so no later test sees this test's application or files. Tests build the activity with
 * start(), or with onboarding() to reach the help pager, then wait on screen conditions with
 * ScreenNodes.await and let further time pass with ScreenNodes.pass. page() finds the fragment
 * that the pager currently shows, and title(), windowTop() and the view checks read from it.
 */
package com.ne.services.android.navigation.testapp.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.region.RegionDownloadManager;
import com.belrarix.bundle_downloader.region.RegionStorage;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.belrarix.bundle_downloader.service.FileDownloadService;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.remoteconfig.BundleDownloaderConfig;
import server.bundles.BundleServer;

/**
 * The older splash (DemoSplashActivity), opened by its own intent with a language already chosen:
 * its start-up downloads the base data and the regions catalogue from the bundle server stand-in,
 * then a first launch shows "get started", which opens the map screen; after the intro, a user
 * without location access gets the onboarding pages (Next, Skip, the map appearance choice).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemoSplashActivityTest {
    /**
     * Shared by setup, the tests and the helpers; getApplication() gives the application
     * Robolectric made for this test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private BundleServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port; server.port() then reports it for the base
        // URL.
        server = new BundleServer(new File(BundleServer.DATA)).start(0);
        BundleDownloaderConfig.ensureInstance();
        BundleDownloaderConfig.instance.baseUrl = "http://localhost:" + server.port() + "/";
        // Cleared together with RegionStorage.instance, so neither cached object from an earlier
        // test carries into this one.
        FileDownloadService.retrofit = null;
        RegionStorage.instance = null;
        // Marks the language screen as already passed.
        Utils.setDemoLangSelectScreen(app, true);
    }

    /** The downloader's singletons keep this test's application and files; the next tests start without them. */
    @After
    public void stopServer() throws Exception {
        server.stop();
        RegionStorage.instance = null;
        StorageUtils.instance = null;
        BackgroundFileDownloadService.appContext = null;
        // RegionDownloadManager's instance field is private, so it is reached by reflection;
        // setAccessible must come before set, and set(null, null) writes the static field.
        java.lang.reflect.Field manager = RegionDownloadManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    private DemoSplashActivity start() {
        // The intent names the activity directly; setup() carries it through create, start and
        // resume.
        return Robolectric.buildActivity(DemoSplashActivity.class, new Intent(app, DemoSplashActivity.class)).setup().get();
    }

    /** A first launch after the intro: the onboarding pages, on their first page. */
    private DemoSplashActivity onboarding() throws Exception {
        // The intro counts as done only where the app may change the network state (as Android grants it).
        shadowOf(app).grantPermissions(Manifest.permission.CHANGE_NETWORK_STATE);
        // With the intro marked done and the first-launch flag set, the splash shows the help
        // pager instead of the get-started layout.
        Utils.setDemoAppIntroScreen(app, true);
        Preferences.saveFirstLaunchOMNUser(app, true);
        DemoSplashActivity activity = start();
        // await reports whether the pager became visible; assertTrue fails the test when it does
        // not.
        assertTrue(ScreenNodes.await(() -> activity.helpViewPager.getVisibility() == View.VISIBLE));
        // A further pass lets pending layout work settle before the first page is read.
        ScreenNodes.pass(200);
        return activity;
    }

    @Test
    public void aFirstLaunchDownloadsTheMapDataAndGetStartedOpensTheMap() throws Exception {
        DemoSplashActivity activity = start();
        // This layout appears once start-up has run; the two checks after it confirm both
        // downloads are stored.
        assertTrue(ScreenNodes.await(() -> activity.getStartedLayout.getVisibility() == View.VISIBLE));
        assertTrue(GarteLorMap.getInstance().isMapDefaultDataDownloaded(app));
        assertTrue(GarteLorMap.getInstance().isRegionsDownloaded(app));

        activity.getStartedButton.performClick();
        // getNextStartedActivity returns the intent that the click started, or null if none was
        // started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DemoAppActivity.class.getName(), next.getComponent().getClassName());
        // The get-started click also records the intro as seen.
        assertTrue(Utils.getDemoAppIntroScreen(app));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterTheIntroTheOnboardingPagesTurnAndStoreTheMapAppearance() throws Exception {
        DemoSplashActivity activity = onboarding();
        // A new onboarding always opens on page 0, titled with the user interface text.
        assertEquals(0, activity.helpViewPager.getCurrentItem());
        assertEquals(app.getString(R.string.text_title_userInterface), title(activity));

        activity.findViewById(R.id.help_instruction_next_button).performClick();
        ScreenNodes.pass(200);
        assertEquals(1, activity.helpViewPager.getCurrentItem());
        assertEquals(app.getString(R.string.text_title_RouteInstruction), title(activity));

        // Skip goes to the last page: the map appearance choice, stored as it is picked.
        page(activity).findViewById(R.id.btn_skip).performClick();
        ScreenNodes.pass(200);
        // Skip jumps from page 1 straight to index 4, the last page.
        assertEquals(4, activity.helpViewPager.getCurrentItem());
        page(activity).findViewById(R.id.radio_aerial_map_appearance).performClick();
        // The aerial choice stores the third entry, index 2, of the values array.
        assertEquals(app.getResources().getStringArray(R.array.map_appearance_values_array)[2], Utils.getMapAppearanceValue(app));
        assertTrue(page(activity).findViewById(R.id.help_instruction_finish_button).isEnabled());
    }

    @Test
    public void eachMapAppearanceIsLabelledByWhatItStores() throws Exception {
        DemoSplashActivity activity = onboarding();
        page(activity).findViewById(R.id.btn_skip).performClick();
        ScreenNodes.pass(200);
        // Held as a List so indexOf can find where a stored value sits.
        List<String> values = List.of(app.getResources().getStringArray(R.array.map_appearance_values_array));
        String[] names = app.getResources().getStringArray(R.array.map_appearance_names_array);
        RadioGroup choices = page(activity).findViewById(R.id.radioGroup);
        for (int i = 0; i < choices.getChildCount(); i++) {
            RadioButton choice = (RadioButton) choices.getChildAt(i);
            choice.performClick();
            // The stored value's position picks the expected label: a button that stores values[2]
            // must read names[2].
            assertEquals(names[values.indexOf(Utils.getMapAppearanceValue(app))], choice.getText().toString());
        }
    }

    @Test
    public void theMapDataCardLeavesEachPagesTitleInSight() throws Exception {
        DemoSplashActivity activity = onboarding();
        assertEquals(View.VISIBLE, activity.onboardMapProgressCard.getVisibility());
        // The title's top must sit at or below the card's bottom edge, which is the card's window
        // top plus its height.
        assertTrue("the card covers the title", windowTop(page(activity).findViewById(R.id.section_title))
                >= windowTop(activity.onboardMapProgressCard) + activity.onboardMapProgressCard.getHeight());
    }

    @Test
    public void theMapAppearancePageShowsItsTermsAndContinueOnASmallScreen() throws Exception {
        DemoSplashActivity activity = onboarding();
        page(activity).findViewById(R.id.btn_skip).performClick();
        ScreenNodes.pass(200);
        // A height above zero shows the terms line got room in the layout.
        assertTrue("the terms line has no height", page(activity).findViewById(R.id.onboard_termsAndPrivacyPolicy_TVID).getHeight() > 0);
        View finish = page(activity).findViewById(R.id.help_instruction_finish_button);
        // The button's bottom, its top plus its height, must lie within the decor view's height.
        assertTrue("Continue runs past the bottom", windowTop(finish) + finish.getHeight() <= activity.getWindow().getDecorView().getHeight());
    }

    private static int windowTop(View view) {
        // getLocationInWindow fills x at index 0 and y at index 1.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The page that the pager shows. */
    private static View page(DemoSplashActivity activity) {
        // Fragments for other pages can stay in the fragment manager, so each is matched on its
        // "section_number" argument against the pager's current index.
        int current = activity.helpViewPager.getCurrentItem();
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.ne.services.android.navigation.testapp.demo.fragment.OnBoardFragment
                    && f.getArguments().getInt("section_number") == current) {
                return f.getView();
            }
        }
        // Reached when no fragment carries the current index.
        throw new AssertionError("no page " + current);
    }

    private static String title(DemoSplashActivity activity) {
        return ((TextView) page(activity).findViewById(R.id.section_title)).getText().toString();
    }
}
