/*
 * Opens the route settings screen under Robolectric and reads its Compose semantics tree through
 * ScreenNodes and ComposeScreens. One test finds the Highways row and checks that its Prefer
 * choice is selected before anything is chosen. The other checks the row titles, clicks the first
 * Avoid and expects "avoid" both in the default shared preferences and in the view model's UI
 * state.
 */
package com.belrarix.offlinemapnavigationtracker.presentation.route_preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import java.util.List;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.remoteconfig.ComposeScreens;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The route settings screen shows its four road rows; a row's choice is saved in the preferences. */
@RunWith(RobolectricTestRunner.class)
public class RoutePreferenceActivityTest {
    /**
     * Runs before each test, so each activity starts on a fresh UI dispatcher from ScreenNodes.
     */
    @Before
    public void freshUiDispatcher() throws Exception {
        ScreenNodes.freshUiDispatcher();
    }

    /** Before any choice, the Highways row shows the value that routing uses (Utils' default, Prefer). */
    @Test
    public void highwaysShowsTheValueRoutingUses() throws Exception {
        try (ActivityController<RoutePreferenceActivity> c = Robolectric.buildActivity(RoutePreferenceActivity.class).setup().visible()) {
            RoutePreferenceActivity activity = c.get();
            // The tree is read only after this pass, so the rows are in place before the lookup.
            ScreenNodes.pass(1500);
            ScreenNodes.draw(activity);
            // The highway row's choices follow its title in the tree.
            List<SemanticsNode> nodes = ComposeScreens.nodes(activity, true);
            // findFirst().get() throws when no node has the text "Highways", which fails the test
            // instead of returning -1.
            int title = nodes.indexOf(nodes.stream().filter(n -> ComposeScreens.texts(List.of(n)).contains("Highways")).findFirst().get());
            // The search starts at the title, so a "Prefer" belonging to a row above Highways is
            // never picked.
            SemanticsNode prefer = nodes.subList(title, nodes.size()).stream()
                    .filter(n -> ComposeScreens.texts(List.of(n)).contains("Prefer")).findFirst().get();
            // getOrNull gives null when the node has no Selected property, so both an unselected
            // choice and a node without the property fail against TRUE.
            assertEquals(Boolean.TRUE, SemanticsConfigurationKt.getOrNull(prefer.getConfig(), SemanticsProperties.INSTANCE.getSelected()));
        }
    }

    @Test
    public void highwayChoiceIsSaved() throws Exception {
        try (ActivityController<RoutePreferenceActivity> c = Robolectric.buildActivity(RoutePreferenceActivity.class).setup().visible()) {
            RoutePreferenceActivity activity = c.get();
            ScreenNodes.pass(1500);
            List<String> texts = ScreenNodes.texts(activity);
            // containsAll ignores order and extra texts, so only the presence of each title is
            // checked.
            assertTrue(texts.toString(), texts.containsAll(List.of("Route settings", "Highways", "Tolls", "Ferries", "Living streets", "Distance unit")));

            // The first "Avoid" in the tree is the highway row's.
            ScreenNodes.click(activity, "Avoid", 0);
            ScreenNodes.pass(200);
            // A null default makes a missing write fail here rather than pass on some fallback
            // value.
            assertEquals("avoid", PreferenceManager.getDefaultSharedPreferences(activity).getString("settings_highway_preference", null));
            // The saved value must also reach the view model's current UI state, not only the
            // stored preferences.
            assertEquals("avoid", activity.getViewModel().getUiState().getValue().highway);
        }
    }
}
