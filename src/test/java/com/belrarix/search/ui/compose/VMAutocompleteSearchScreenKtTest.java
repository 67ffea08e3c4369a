/*
 * Runs the whole search screen in a Robolectric activity against a real search engine loaded from
 * a small GeoJSON file written for the test. A query goes in through the search field's set-text
 * accessibility action, and the main looper is advanced so the model and the composition catch up.
 * The test then checks the on-screen texts and the model's state. Last, it invokes the click
 * handlers of the node showing one place, and the host's item callback must receive exactly that
 * place.
 */
package com.belrarix.search.ui.compose;

import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import app.remoteconfig.ComposeScreens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import com.belrarix.search.SearchProviderType;
import com.belrarix.search.VMSearchData;
import com.belrarix.search.ui.compose.state.VMAutocompleteConfig;
import com.lanvenor.nenativemap.search.Search;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The whole search screen as an activity's content: a query typed into its search bar runs through the
 * search library, the places show as rows, and a tapped row is handed to the host.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VMAutocompleteSearchScreenKtTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Compose's UI dispatcher set back after the run's earlier Compose tests (ScreenNodes). */
    @Before
    public void freshUiDispatcher() throws Exception {
        ScreenNodes.freshUiDispatcher();
    }

    /**
     * Builds one GeoJSON Feature at [lon, 0], and GeoJSON puts longitude first, so every place
     * lies on the equator. The places differ only by name and longitude, and all share one
     * address.
     */
    private static String place(String name, double lon) {
        return "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[" + lon + ",0]},"
                + "\"properties\":{\"name\":\"" + name + "\",\"address\":\"harbour road\"}}";
    }

    @Test
    public void typedQueryShowsThePlacesAndHandsTheTappedOneOn() throws Exception {
        File data = folder.newFolder("search");
        // Three places: two names start with "caf" and one does not, so a "caf" query has exactly
        // two candidates.
        Files.write(new File(data, "places.geojson").toPath(), ("{\"type\":\"FeatureCollection\",\"features\":["
                + place("cafe alpha", 0.02) + "," + place("cafe zulu", 0.01) + "," + place("town library", 0.001) + "]}")
                .getBytes(StandardCharsets.UTF_8));
        Search engine = new Search();
        engine.init(1L, data.getAbsolutePath(), new HashMap<>());
        // Polls at most 500 times, 10 ms apart, so it waits up to about five seconds for
        // initialisation; if the engine is still initialising after that, the test goes on
        // regardless.
        for (int i = 0; i < 500 && engine.isSearchInitRunning(); i++) Thread.sleep(10);
        // Filled by the screen's item callback; the size check at the end also catches a tap that
        // is delivered twice.
        List<Object> selected = new ArrayList<>();
        try (ActivityController<ComponentActivity> c = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            // The model gets the initialised engine with the VMS_SEARCH provider type, so typed
            // queries reach that engine.
            VMAutocompleteViewModel model = new VMAutocompleteViewModel(c.get().getApplication(),
                    new VMAutocompleteConfig("one", "two", SearchProviderType.VMS_SEARCH, engine, false, false, null, null));
            ComponentActivityKt.setContent(c.get(), null, (composer, changed) -> {
                VMAutocompleteSearchScreenKt.VMAutocompleteSearchScreen(model, null, "km", false, true, () -> Unit.INSTANCE,
                        item -> {
                            selected.add(item);
                            return Unit.INSTANCE;
                        }, () -> Unit.INSTANCE, () -> Unit.INSTANCE, composer, 0, 0);
                return Unit.INSTANCE;
            });
            c.visible();
            // Runs the queued main-looper work so the first composition is done before the nodes
            // are read.
            shadowOf(Looper.getMainLooper()).idle();

            // Keeps the set-text action of the last node, in tree order, that has one; if no node
            // offers it, this stays null and the invoke below throws a NullPointerException.
            AccessibilityAction setText = null;
            for (SemanticsNode node : ComposeScreens.nodes(c.get(), true)) {
                AccessibilityAction action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
                if (action != null) {
                    setText = action;
                }
            }
            // Typed as the user would: the screen drops the "#" before the model searches.
            ((Function1) setText.getAction()).invoke(new AnnotatedString("ca#f", List.of()));
            // Advances the main looper's clock by one second and runs work posted with delays up
            // to then, so the search result is in the state before it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

            ComposeScreens.screenshot(c.get(), "target/search-screen.png");
            List<SemanticsNode> nodes = ComposeScreens.nodes(c.get(), true);
            List<String> texts = ComposeScreens.texts(nodes);
            assertEquals("caf", model.getUiState().getValue().getSearchQuery());
            // Checks containment only, so other texts on screen do not fail it, and the message
            // prints the texts and the whole state. The names and address were written in lower
            // case but are expected capitalized.
            assertTrue(texts + " " + model.getUiState().getValue(), texts.containsAll(List.of("All", "Places", "Cafe zulu", "Cafe alpha", "Harbour road")));
            // The check above ensures both texts are present, so indexOf cannot return -1 here.
            // Alphabetical order would put alpha first.
            assertTrue(texts.toString(), texts.indexOf("Cafe zulu") < texts.indexOf("Cafe alpha"));

            for (SemanticsNode node : nodes) {
                if (ComposeScreens.texts(List.of(node)).contains("Cafe zulu")) {
                    // If more than one matching node carried a handler, the callback would run
                    // more than once and the size check below would fail.
                    ComposeScreens.onClicks(List.of(node)).forEach(Function0::invoke);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, selected.size());
            // The item handed on is a VMSearchData whose name is already capitalized, unlike the
            // lowercase name written to the file.
            assertEquals("Cafe zulu", ((VMSearchData) selected.get(0)).getName());
        }
    }
}
