package com.ne.services.android.navigation.testapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.remoteconfig.ComposeScreens;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.belrarix.offlinemapnavigationtracker.presentation.settings.AboutUsActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.settings.NavigationAvatarActivity;
import com.ne.services.android.navigation.testapp.Utils;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen as the main map opens it (a tall screen, so that every section is laid out). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class SettingsActivityTest {

    private static SettingsActivity open() throws Exception {
        ScreenNodes.freshUiDispatcher();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().visible().get();
        ScreenNodes.pass(500);
        return activity;
    }

    /**
     * The map appearance row opens its choices, and the picked one is stored and read back by the
     * next screen. While the drop-down menu shows, its popup polls its place on the screen every
     * frame (so the main looper is never idle then): the test runs the looper's tasks one by one.
     */
    @Test
    public void aMapAppearancePickedFromItsRowIsStored() throws Exception {
        SettingsActivity activity = open();
        ScreenNodes.click(activity, "Map appearance", 0);
        ScreenNodes.runTasks(50);
        List<View> windows = ScreenNodes.windowRoots();
        View menu = windows.get(windows.size() - 1);
        String large = activity.getResources().getStringArray(com.ne.services.android.navigation.testapp.R.array.map_appearance_names_array)[2];
        ScreenNodes.clickIn(menu, large);
        ScreenNodes.runTasks(50);

        assertEquals(activity.mapAppearanceValues[2], Utils.getMapAppearanceValue(activity));
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(2, ((MutableIntState) again.settingsState.offsetX).getIntValue());
    }

    /** The map style row's sheet names the four map themes. */
    @Test
    public void theMapStyleSheetNamesTheMapThemes() throws Exception {
        SettingsActivity activity = open();
        ScreenNodes.click(activity, "Map style", 0);
        ScreenNodes.pass(1000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        List<String> texts = ComposeScreens.texts(ScreenNodes.windowNodes(sheet.getWindow().getDecorView()));
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("Classic day", "Classic night", "Modern day", "Modern night")));
    }

    /** The navigation section's avatar row and the about section's about row open their screens. */
    @Test
    public void theNavigationAvatarAndAboutRowsOpenTheirScreens() throws Exception {
        SettingsActivity activity = open();
        ScreenNodes.click(activity, "Navigation avatar", 0);
        assertEquals(NavigationAvatarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ScreenNodes.click(activity, "About us", 0);
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Privacy Policy (online) opens its page in a full-screen dialog, whose back arrow closes it. */
    @Test
    public void privacyPolicyOpensItsPageAndItsBackClosesIt() throws Exception {
        // Frames only as the clock advances (the page's progress indicator turns until the page loads).
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        SettingsActivity activity = open();
        ScreenNodes.click(activity, "Privacy Policy", 0);
        ScreenNodes.pass(500);
        Dialog page = ShadowDialog.getLatestDialog();
        assertTrue(page != null && page.isShowing());
        View root = page.getWindow().getDecorView();
        assertTrue(ComposeScreens.texts(ScreenNodes.windowNodes(root)).contains("Privacy Policy"));
        for (SemanticsNode node : ScreenNodes.windowNodes(root)) {
            List<String> described = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            // appcompat's description of the back arrow (its text between direction marks).
            if (described != null && described.stream().anyMatch(d -> d.contains("Navigate up"))) {
                ComposeScreens.onClicks(List.of(node)).get(0).invoke();
            }
        }
        ScreenNodes.pass(300);
        assertFalse(page.isShowing());
    }

    /** On the Night theme the screen is drawn dark, as Route settings is: its most common colour is a dark one. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theNightThemeDrawsTheScreenDark() throws Exception {
        Utils.setTheme(RuntimeEnvironment.getApplication(), 2);
        SettingsActivity activity = open();
        int background = mostCommonColour(activity.getWindow().getDecorView());
        assertTrue(Integer.toHexString(background), Color.luminance(background) < 0.5f);
    }

    /** On the Night theme Privacy Policy's page is drawn dark too. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theNightThemeDrawsThePrivacyPolicyDark() throws Exception {
        Utils.setTheme(RuntimeEnvironment.getApplication(), 2);
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        SettingsActivity activity = open();
        ScreenNodes.click(activity, "Privacy Policy", 0);
        ScreenNodes.pass(500);
        Dialog page = ShadowDialog.getLatestDialog();
        int background = mostCommonColour(page.getWindow().getDecorView());
        assertTrue(Integer.toHexString(background), Color.luminance(background) < 0.5f);
        // Closed, so that the page's turning progress indicator does not run on into later tests.
        page.dismiss();
    }

    private static int mostCommonColour(View root) {
        Bitmap shot = ScreenNodes.draw(root);
        Map<Integer, Integer> counts = new HashMap<>();
        for (int y = 0; y < shot.getHeight(); y += 8) {
            for (int x = 0; x < shot.getWidth(); x += 8) counts.merge(shot.getPixel(x, y), 1, Integer::sum);
        }
        return Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey();
    }

    /** Ten quick taps on the title turn debug mode on, and the developer section shows. */
    @Test
    public void tenTapsOnTheTitleShowTheDeveloperSettings() throws Exception {
        SettingsActivity activity = open();
        assertTrue(!ScreenNodes.texts(activity).contains("Developer"));
        for (int i = 0; i < 10; i++) {
            ScreenNodes.click(activity, "Settings", 0);
            ScreenNodes.pass(100);
        }
        ScreenNodes.pass(500);
        assertTrue(Utils.isDebugSettingEnabled(activity));
        List<String> texts = ScreenNodes.texts(activity);
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("Developer", "Debug mode", "Navigation mode")));
    }
}
