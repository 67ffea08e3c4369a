/*
 * Composes a Material3 Button whose content is OnboardNavigationContent, once as the last page and
 * once not, and reads back the texts on screen to check the button label.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The onboarding pager's bottom button, with its content composed the way OnboardingScreens joins it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnboardNavigationContentTest {
    @Test
    public void lastPageButtonReadsGetStartedAndOthersNext() throws Exception {
        // The last-page run also writes a screenshot under target so the result can be looked at.
        assertEquals(List.of("Get Started"), show(true, "target/onboard-get-started.png"));
        assertEquals(List.of("Next"), show(false, null));
    }

    private static List<String> show(boolean lastPage, String screenshot) throws Exception {
        // Each call gets a fresh activity, and try-with-resources closes the controller once the
        // texts have been read.
        try (ActivityController<ComponentActivity> c = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivityKt.setContent(c.get(), null, (composer, changed) -> {
                ButtonKt.Button(() -> Unit.INSTANCE, Modifier.Companion, true, null, null, null, null, null, null,
                        (kotlin.jvm.functions.Function3) IntUtils.composableLambda(-1247858817, new OnboardNavigationContent(40.0f, lastPage), composer),
                        composer, 0, 510);
                return Unit.INSTANCE;
            });
            c.visible();
            // Idling the main looper lets the pending composition run, so the semantics nodes read
            // below exist.
            shadowOf(Looper.getMainLooper()).idle();
            if (screenshot != null) {
                ComposeScreens.screenshot(c.get(), screenshot);
            }
            return ComposeScreens.texts(ComposeScreens.nodes(c.get(), false));
        }
    }
}
