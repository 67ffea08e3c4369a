/*
 * Composes a search result card inside a Robolectric ComponentActivity, with every callback
 * appending a tag to one shared list. It then reads the semantics tree, checks the visible texts
 * and clicks nodes found by text or content description. The order of the recorded tags proves
 * which action each click reached.
 */
package vms.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.remoteconfig.ComposeScreens;
import app.remoteconfig.MenuEntry;
import com.ne.services.android.navigation.testapp.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A search result's card (ConfigComposablesKt.ResultCard, as the search results call it; its content SettingsItemContent): its place,
 * its actions, and each action's click reaching the caller's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultCardTest {
    @Test
    public void showsThePlaceAndHandsEachActionItsClick() {
        List<String> calls = new ArrayList<>();
        List<Object> menu = List.of(new MenuEntry(R.drawable.omn_ic_share, "Share", () -> { calls.add("share"); return Unit.INSTANCE; }));
        try (ActivityController<ComponentActivity> c = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivityKt.setContent(c.get(), null, (composer, changed) -> {
                // The card's own click records "card" but is never clicked here, so "card" must
                // stay out of the expected list. The false before "Save" is the toggle's starting
                // state, so one click reports "save true".
                ConfigComposablesKt.ResultCard("Central Station", "Main Street 1", () -> { calls.add("card"); return Unit.INSTANCE; },
                        "1.2 km", () -> { calls.add("route"); return Unit.INSTANCE; }, 0, R.drawable.omn_ic_directions_car, 1,
                        Modifier.Companion, "Start", () -> { calls.add("start"); return Unit.INSTANCE; }, false, "Save",
                        saved -> { calls.add("save " + saved); return Unit.INSTANCE; }, menu, (Composer) composer, 0);
                return Unit.INSTANCE;
            });
            // Running the main looper's pending work lets composition finish, so the semantics
            // nodes exist before they are read.
            shadowOf(Looper.getMainLooper()).idle();
            List<SemanticsNode> nodes = ComposeScreens.nodes(c.get(), true);
            List<String> texts = ComposeScreens.texts(nodes);
            assertTrue(texts.toString(), texts.containsAll(List.of("Central Station", "Main Street 1", "1.2 km", "Start")));
            // The toggle and the menu entries are icon buttons, known by their descriptions.
            for (String label : List.of("1.2 km", "Start", "Save", "Share")) {
                // Each label is matched against every node, so two nodes carrying the same label
                // would fire two clicks and break the expected order.
                for (SemanticsNode node : nodes) {
                    List<String> described = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
                    if (ComposeScreens.texts(List.of(node)).contains(label) || described != null && described.contains(label)) {
                        // get(0) needs the matched node to expose a click action; an empty list
                        // would throw here.
                        ComposeScreens.onClicks(List.of(node)).get(0).invoke();
                    }
                }
            }
            // The order follows the label loop: "1.2 km" gives route, then start, "save true" and
            // share.
            assertEquals(List.of("route", "start", "save true", "share"), calls);
        }
    }
}
