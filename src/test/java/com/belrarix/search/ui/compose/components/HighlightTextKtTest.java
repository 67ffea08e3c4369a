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
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import java.io.File;
import java.io.FileOutputStream;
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
            View root = c.get().getWindow().getDecorView();
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream(new File("target/highlighted-text.png"))) {
                assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
            ViewGroup composeView = (ViewGroup) ((ViewGroup) c.get().findViewById(android.R.id.content)).getChildAt(0);
            Owner owner = (Owner) composeView.getChildAt(0);
            List<AnnotatedString> texts = new ArrayList<>();
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(owner.getSemanticsOwner(), false, false)) {
                List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
                if (text != null) {
                    texts.addAll(text);
                }
            }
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
