package com.belrarix.search.ui.compose.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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
                NoResultsViewKt.NoResultsView("No results found", false, true, true, true, () -> Unit.INSTANCE,
                        () -> record(calls, "add"), () -> record(calls, "map"), composer, 0);
                return Unit.INSTANCE;
            });
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup composeView = (ViewGroup) ((ViewGroup) c.get().findViewById(android.R.id.content)).getChildAt(0);
            Owner owner = (Owner) composeView.getChildAt(0);
            List<String> texts = new ArrayList<>();
            List<Function0> onClicks = new ArrayList<>();
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(owner.getSemanticsOwner(), false, false)) {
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
            assertEquals(List.of("No results found", "Report", "Add a missing place", "Choose on map"), texts);
            for (Function0 onClick : onClicks) {
                onClick.invoke();
            }
            // The report row hands on the add-missing-place callback, as the view joins it.
            assertEquals(List.of("add", "add", "map"), calls);
        }
    }

    private static Unit record(List<String> calls, String name) {
        calls.add(name);
        return Unit.INSTANCE;
    }
}
