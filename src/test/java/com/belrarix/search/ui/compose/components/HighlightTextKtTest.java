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
        try (ActivityController<ComponentActivity> c = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivityKt.setContent(c.get(), null, (composer, changed) -> {
                HighlightTextKt.HighlightedText("park lane", "a", composer, 0);
                return Unit.INSTANCE;
            });
            c.visible();
            shadowOf(Looper.getMainLooper()).idle();
            ComposeScreens.screenshot(c.get(), "target/highlighted-text.png");
            List<AnnotatedString> texts = ComposeScreens.annotatedTexts(ComposeScreens.nodes(c.get(), false));
            assertEquals(1, texts.size());
            AnnotatedString shown = texts.get(0);
            assertEquals("Park lane", shown.getText());
            List<String> highlighted = new ArrayList<>();
            for (AnnotatedString.Range<SpanStyle> span : shown.getSpanStyles()) {
                highlighted.add(span.getStart() + "-" + span.getEnd());
            }
            assertEquals(List.of("1-2", "6-7"), highlighted);
        }
    }
}
