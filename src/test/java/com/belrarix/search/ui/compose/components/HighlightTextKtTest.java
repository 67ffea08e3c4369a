package com.belrarix.search.ui.compose.components;

import app.remoteconfig.ComposeScreens;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** A search result's name, drawn with each occurrence of the query highlighted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HighlightTextKtTest {
    @Test
    public void capitalizesTheNameAndHighlightsEachOccurrenceOfTheQuery() throws Exception {
        assertEquals(List.of("1-2", "6-7"), highlighted("a", "target/highlighted-text.png"));
    }

    /** A query that is the name's start, typed in lower case, is highlighted on the capitalized first letter. */
    @Test
    public void highlightsTheQueryAtTheNamesStart() throws Exception {
        assertEquals(List.of("0-1"), highlighted("p", null));
    }

    /** The highlighted ranges of the one text shown for "park lane", which reads it capitalized (drawn to the file when given). */
    private static List<String> highlighted(String query, String screenshot) throws Exception {
        try (ActivityController<ComponentActivity> c = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivityKt.setContent(c.get(), null, (composer, changed) -> {
                HighlightTextKt.HighlightedText("park lane", query, composer, 0);
                return Unit.INSTANCE;
            });
            c.visible();
            shadowOf(Looper.getMainLooper()).idle();
            if (screenshot != null) {
                ComposeScreens.screenshot(c.get(), screenshot);
            }
            List<AnnotatedString> texts = ComposeScreens.annotatedTexts(ComposeScreens.nodes(c.get(), false));
            assertEquals(1, texts.size());
            AnnotatedString shown = texts.get(0);
            assertEquals("Park lane", shown.getText());
            List<String> highlighted = new ArrayList<>();
            for (AnnotatedString.Range<SpanStyle> span : shown.getSpanStyles()) {
                highlighted.add(span.getStart() + "-" + span.getEnd());
            }
            return highlighted;
        }
    }
}
