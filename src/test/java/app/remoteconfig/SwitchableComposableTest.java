/*
 * Composes SwitchableComposable in each layout with "Humidity" as the title, "65 %" as the value
 * and a "drop" text as the extra content. It then compares the root bounds of the three texts.
 * bounds() builds a fresh activity for each layout and maps each shown text to the bounds of its
 * semantics node.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The weather card's two-line content: the title above the value, and the given content after the
 * two lines in layout 0, before them in layout 1.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchableComposableTest {
    @Test
    public void placesTheContentAfterOrBeforeTheTwoLines() {
        Map<String, Rect> trailing = bounds(0);
        // The same left edge within 0.01: the value lines up under the title.
        assertEquals(trailing.get("Humidity").getLeft(), trailing.get("65 %").getLeft(), 0.01F);
        assertTrue(trailing.get("65 %").getTop() >= trailing.get("Humidity").getBottom());
        // In layout 0 the content starts at or right of the title's right edge.
        assertTrue(trailing.get("drop").getLeft() >= trailing.get("Humidity").getRight());

        Map<String, Rect> leading = bounds(1);
        assertEquals(leading.get("Humidity").getLeft(), leading.get("65 %").getLeft(), 0.01F);
        // In layout 1 the content's right edge is at or left of the title's left edge.
        assertTrue(leading.get("drop").getRight() <= leading.get("Humidity").getLeft());
    }

    /** Each shown text's bounds, for the given layout. */
    private static Map<String, Rect> bounds(int variant) {
        Function2 content = (composer, changed) -> {
            // A plain "drop" text that uses TextComposables.text's defaults, drawn with the outer
            // composer.
            TextComposables.text("drop", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (androidx.compose.runtime.Composer) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
        try (ActivityController<ComponentActivity> c = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivityKt.setContent(c.get(), null, (composer, changed) -> {
                new SwitchableComposable(content, "Humidity", "65 %", variant).invoke(composer, 0);
                return Unit.INSTANCE;
            });
            // Runs pending main-looper work so composition and layout finish before the bounds are
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            Map<String, Rect> bounds = new HashMap<>();
            for (SemanticsNode node : ComposeScreens.nodes(c.get(), false)) {
                List<String> texts = ComposeScreens.texts(List.of(node));
                if (!texts.isEmpty()) {
                    // Keyed by the node's first text, so a later node with the same text would
                    // replace an earlier one.
                    bounds.put(texts.get(0), node.getBoundsInRoot());
                }
            }
            return bounds;
        }
    }
}
