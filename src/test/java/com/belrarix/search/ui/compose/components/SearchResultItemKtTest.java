package com.belrarix.search.ui.compose.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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
import java.io.File;
import java.io.FileOutputStream;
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

/** A search result row: its name, distance, category chip and address, and a tap handing the result on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchResultItemKtTest {
    @Test
    public void showsTheResultAndHandsItOnWhenTapped() throws Exception {
        VMSearchData place = new VMSearchData("central park cafe", "5th Avenue, New York", "p1", AutocompleteResultType.TYPE_POI,
                null, null, null, null, List.of("coffee_shop"), 2345.0);
        List<Object> clicked = new ArrayList<>();
        try (ActivityController<ComponentActivity> c = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivityKt.setContent(c.get(), null, (composer, changed) -> {
                SearchResultItemKt.SearchResultItem(place, "park", item -> {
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
            try (FileOutputStream out = new FileOutputStream(new File("target/search-result-item.png"))) {
                assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
            ViewGroup composeView = (ViewGroup) ((ViewGroup) c.get().findViewById(android.R.id.content)).getChildAt(0);
            Owner owner = (Owner) composeView.getChildAt(0);
            List<String> texts = new ArrayList<>();
            Function0 onClick = null;
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(owner.getSemanticsOwner(), false, false)) {
                List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
                if (text != null) {
                    for (AnnotatedString t : text) {
                        texts.add(t.getText());
                    }
                }
                AccessibilityAction action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                if (action != null) {
                    onClick = (Function0) action.getAction();
                }
            }
            assertEquals(List.of("Central park cafe", "2.3 km", "Coffee Shop", "5th Avenue, New York"), texts);
            onClick.invoke();
            assertEquals(1, clicked.size());
            assertSame(place, clicked.get(0));
        }
    }
}
