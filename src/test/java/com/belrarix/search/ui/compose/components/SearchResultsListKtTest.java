package com.belrarix.search.ui.compose.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.belrarix.search.AutocompleteResultType;
import com.belrarix.search.VMSearchData;
import com.google.gson.Gson;
import com.lanvenor.nenativemap.search.FastMatch;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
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
        VMSearchData place = new VMSearchData("central park cafe", "5th Avenue, New York", "p1", AutocompleteResultType.TYPE_POI,
                null, null, null, null, List.of("coffee_shop"), 2345.0);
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
            View root = c.get().getWindow().getDecorView();
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream(new File("target/search-results-list.png"))) {
                assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
            ViewGroup composeView = (ViewGroup) ((ViewGroup) c.get().findViewById(android.R.id.content)).getChildAt(0);
            Owner owner = (Owner) composeView.getChildAt(0);
            List<String> texts = new ArrayList<>();
            List<Function0> onClicks = new ArrayList<>();
            // In screen order: the sticky section headers come last in the semantics tree.
            List<SemanticsNode> nodes = new ArrayList<>(SemanticsOwnerKt.getAllSemanticsNodes(owner.getSemanticsOwner(), false, false));
            nodes.sort(Comparator.comparingDouble((SemanticsNode n) -> n.getBoundsInRoot().getTop())
                    .thenComparingDouble(n -> n.getBoundsInRoot().getLeft()));
            for (SemanticsNode node : nodes) {
                List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
                if (text != null) {
                    for (AnnotatedString t : text) {
                        texts.add(t.getText());
                    }
                }
                AccessibilityAction action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                if (action != null) {
                    onClicks.add((Function0) action.getAction());
                }
            }
            assertEquals(List.of("Suggestions", "Park avenue", "Street", "Manhattan",
                    "Places", "Central park cafe", "2.3 km", "Coffee Shop", "5th Avenue, New York"), texts);
            for (Function0 onClick : onClicks) {
                onClick.invoke();
            }
            assertEquals(List.of(suggestion, place), clicked);
        }
    }
}
