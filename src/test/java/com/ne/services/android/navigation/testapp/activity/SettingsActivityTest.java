package com.ne.services.android.navigation.testapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.compose.runtime.MutableIntState;

import app.remoteconfig.ComposeScreens;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.belrarix.offlinemapnavigationtracker.presentation.settings.AboutUsActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.settings.NavigationAvatarActivity;
import com.ne.services.android.navigation.testapp.Utils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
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
        runTasks(50);
        List<View> windows = ScreenNodes.windowRoots();
        View menu = windows.get(windows.size() - 1);
        String large = activity.getResources().getStringArray(com.ne.services.android.navigation.testapp.R.array.map_appearance_names_array)[2];
        ScreenNodes.clickIn(menu, large);
        runTasks(50);

        assertEquals(activity.mapAppearanceValues[2], Utils.getMapAppearanceValue(activity));
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(2, ((MutableIntState) again.settingsState.offsetX).getIntValue());
    }

    private static void runTasks(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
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
