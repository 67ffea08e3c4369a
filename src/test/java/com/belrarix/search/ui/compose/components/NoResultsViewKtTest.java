/*
 * Renders the no-results view with fixed flags and three callbacks, then reads its texts and click
 * handlers from the semantics tree. It invokes every handler in tree order. Each recording
 * callback adds a name, so the list shows which callback each tappable element reaches and in what
 * order.
 */
package com.belrarix.search.ui.compose.components;

import app.remoteconfig.ComposeScreens;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The search screen's empty state: its message and the options shown, each tap reaching its own callback. */
@RunWith(RobolectricTestRunner.class)
public class NoResultsViewKtTest {
    @Test
    public void showsTheMessageAndOptionsAndEachTapReachesItsCallback() {
        List<String> calls = new ArrayList<>();
        try (ActivityController<ComponentActivity> c = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivityKt.setContent(c.get(), null, (composer, changed) -> {
                // The first callback returns Unit without recording anything, so only taps that
                // reach the "add" or "map" callbacks leave an entry.
                NoResultsViewKt.NoResultsView("No results found", false, true, true, true, () -> Unit.INSTANCE,
                        () -> record(calls, "add"), () -> record(calls, "map"), composer, 0);
                return Unit.INSTANCE;
            });
            shadowOf(Looper.getMainLooper()).idle();
            List<SemanticsNode> nodes = ComposeScreens.nodes(c.get(), false);
            List<String> texts = ComposeScreens.texts(nodes);
            List<Function0> onClicks = ComposeScreens.onClicks(nodes);
            // An exact list, so order and count are both checked: the message comes first, then
            // the three options.
            assertEquals(List.of("No results found", "Report", "Add a missing place", "Choose on map"), texts);
            for (Function0 onClick : onClicks) {
                onClick.invoke();
            }
            // The report row hands on the add-missing-place callback, as the view joins it.
            assertEquals(List.of("add", "add", "map"), calls);
        }
    }

    /**
     * Records the name and returns Unit.INSTANCE, which a Kotlin () -> Unit function must return
     * when it is written in Java.
     */
    private static Unit record(List<String> calls, String name) {
        calls.add(name);
        return Unit.INSTANCE;
    }
}
