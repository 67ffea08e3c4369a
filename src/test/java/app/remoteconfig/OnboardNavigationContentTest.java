package app.remoteconfig;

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
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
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

/** The onboarding pager's bottom button, with its content composed the way OnboardingScreens joins it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnboardNavigationContentTest {
    @Test
    public void lastPageButtonReadsGetStartedAndOthersNext() throws Exception {
        assertEquals(List.of("Get Started"), show(true, "target/onboard-get-started.png"));
        assertEquals(List.of("Next"), show(false, null));
    }

    private static List<String> show(boolean lastPage, String screenshot) throws Exception {
        try (ActivityController<ComponentActivity> c = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivityKt.setContent(c.get(), null, (composer, changed) -> {
                ButtonKt.Button(() -> Unit.INSTANCE, Modifier.Companion, true, null, null, null, null, null, null,
                        (kotlin.jvm.functions.Function3) IntUtils.composableLambda(-1247858817, new OnboardNavigationContent(40.0f, lastPage), composer),
                        composer, 0, 510);
                return Unit.INSTANCE;
            });
            c.visible();
            shadowOf(Looper.getMainLooper()).idle();
            View root = c.get().getWindow().getDecorView();
            if (screenshot != null) {
                Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bmp));
                try (FileOutputStream out = new FileOutputStream(new File(screenshot))) {
                    assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, out));
                }
            }
            ViewGroup composeView = (ViewGroup) ((ViewGroup) c.get().findViewById(android.R.id.content)).getChildAt(0);
            Owner owner = (Owner) composeView.getChildAt(0);
            List<String> texts = new ArrayList<>();
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(owner.getSemanticsOwner(), false, false)) {
                List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
                if (text != null) {
                    for (AnnotatedString t : text) {
                        texts.add(t.getText());
                    }
                }
            }
            return texts;
        }
    }
}
