/*
 * Composes SaveActionContent for a saved place in a Robolectric ComponentActivity. It reads the
 * semantics tree through ComposeScreens and clicks the first click handler found. Two counters
 * record which callback ran, and they are checked after the activity is closed.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A place's save button (kind 0): its label and its click follow the saved flag. */
@RunWith(RobolectricTestRunner.class)
public class SaveActionContentTest {
    @Test
    public void savedPlaceShowsSavedAndRunsTheSavedAction() {
        AtomicInteger savedClicks = new AtomicInteger();
        AtomicInteger saveClicks = new AtomicInteger();
        // Each callback counts its calls and returns Unit, as a Kotlin Function0 written as a Java
        // lambda must.
        Function0 onSaved = () -> { savedClicks.incrementAndGet(); return Unit.INSTANCE; };
        Function0 onSave = () -> { saveClicks.incrementAndGet(); return Unit.INSTANCE; };
        try (ActivityController<ComponentActivity> c = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivityKt.setContent(c.get(), null, (composer, changed) -> {
                new SaveActionContent(true, onSaved, onSave, 0).invoke(new Object(), composer, 0);
                return Unit.INSTANCE;
            });
            // Runs pending main-looper work so the composition is laid out before its semantics
            // tree is read.
            shadowOf(Looper.getMainLooper()).idle();
            List<SemanticsNode> nodes = ComposeScreens.nodes(c.get(), true);
            assertTrue(ComposeScreens.texts(nodes).contains("Saved"));
            ComposeScreens.onClicks(nodes).get(0).invoke();
        }
        assertEquals(1, savedClicks.get());
        // The save callback does not fire here, because the flag passed was true.
        assertEquals(0, saveClicks.get());
    }
}
