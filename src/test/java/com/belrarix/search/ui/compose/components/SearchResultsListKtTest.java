/*
 * Renders the results list with one place, one suggestion and the query "park", then reads the
 * semantics texts and click handlers and invokes every handler. The input list has the place
 * first, yet the expected texts put the suggestion's section first. The handlers fire in that
 * screen order, so the clicked list starts with the suggestion.
 */
package com.belrarix.search.ui.compose.components;

import app.remoteconfig.ComposeScreens;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.semantics.SemanticsNode;
import com.belrarix.search.AutocompleteResultType;
import com.belrarix.search.VMSearchData;
import com.google.gson.Gson;
import com.lanvenor.nenativemap.search.FastMatch;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The search results list: suggestions (fast matches) in their section before places, each row with its
 * highlighted name, chip and address, and a tap handing its result on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchResultsListKtTest {
    @Test
    public void showsSuggestionsBeforePlacesAndHandsTheTappedResultOn() throws Exception {
        // The last value, 2345.0, is expected on screen as "2.3 km", and the category
        // "coffee_shop" as "Coffee Shop".
        VMSearchData place = new VMSearchData("central park cafe", "5th Avenue, New York", "p1", AutocompleteResultType.TYPE_POI,
                null, null, null, null, List.of("coffee_shop"), 2345.0);
        // Built from JSON with Gson, so only the three text fields are set; its category "street"
        // is expected on screen as "Street".
        FastMatch suggestion = new Gson().fromJson(
                "{\"primaryText\":\"park avenue\",\"primaryCategory\":\"street\",\"secondaryText\":\"Manhattan\"}", FastMatch.class);
        List<Object> clicked = new ArrayList<>();
        try (ActivityController<ComponentActivity> c = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivityKt.setContent(c.get(), null, (composer, changed) -> {
                SearchResultsListKt.SearchResultsList(List.of(place, suggestion), "park", item -> {
                    clicked.add(item);
                    return Unit.INSTANCE;
                }, composer, 0);
                return Unit.INSTANCE;
            });
            c.visible();
            shadowOf(Looper.getMainLooper()).idle();
            ComposeScreens.screenshot(c.get(), "target/search-results-list.png");
            // In screen order: the sticky section headers come last in the semantics tree.
            List<SemanticsNode> nodes = ComposeScreens.nodes(c.get(), false);
            List<String> texts = ComposeScreens.texts(nodes);
            List<Function0> onClicks = ComposeScreens.onClicks(nodes);
            // An exact list: each section header comes before its rows, and names and categories
            // are expected with a capital first letter.
            assertEquals(List.of("Suggestions", "Park avenue", "Street", "Manhattan",
                    "Places", "Central park cafe", "2.3 km", "Coffee Shop", "5th Avenue, New York"), texts);
            for (Function0 onClick : onClicks) {
                onClick.invoke();
            }
            // The suggestion's handler fires first because its row comes first in the read order.
            assertEquals(List.of(suggestion, place), clicked);
        }
    }
}
