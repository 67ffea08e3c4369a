package app.remoteconfig;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.functions.Function0;

/** Test helper: what a composable set as an activity's content shows, and a screenshot of it. */
public final class ComposeScreens {
    private ComposeScreens() {
    }

    /** Draws the activity's window into a PNG file at the path. */
    public static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bmp = ScreenNodes.draw(root);
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }

    /** The semantics nodes of the activity's content in screen order (top, then left). */
    public static List<SemanticsNode> nodes(Activity activity, boolean merged) {
        ViewGroup composeView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Owner owner = (Owner) composeView.getChildAt(0);
        List<SemanticsNode> nodes = new ArrayList<>(SemanticsOwnerKt.getAllSemanticsNodes(owner.getSemanticsOwner(), merged, false));
        nodes.sort(Comparator.comparingDouble((SemanticsNode n) -> n.getBoundsInRoot().getTop())
                .thenComparingDouble(n -> n.getBoundsInRoot().getLeft()));
        return nodes;
    }

    /** The texts that the nodes show, with their styles. */
    public static List<AnnotatedString> annotatedTexts(List<SemanticsNode> nodes) {
        List<AnnotatedString> texts = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (text != null) {
                texts.addAll(text);
            }
        }
        return texts;
    }

    /** The texts that the nodes show. */
    public static List<String> texts(List<SemanticsNode> nodes) {
        List<String> texts = new ArrayList<>();
        for (AnnotatedString text : annotatedTexts(nodes)) {
            texts.add(text.getText());
        }
        return texts;
    }

    /** The click actions of the nodes that have one. */
    public static List<Function0> onClicks(List<SemanticsNode> nodes) {
        List<Function0> onClicks = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            AccessibilityAction action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (action != null) {
                onClicks.add((Function0) action.getAction());
            }
        }
        return onClicks;
    }
}
