package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an invented name that R8 merged from inlined layout steps: the last step of an
 * inlined layout (Box and like), the content composed inside the node, then the node closed; with
 * false, the content composed inside the caller's replace group, then the group closed.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static void runContent(int changed, Function2 content, Composer composer, boolean endNode) {
        content.invoke(composer, changed);
        if (endNode) {
            composer.endNode();
        } else {
            // The outlined tail's other form (the composer's end(false)): the replace group that the
            // caller opened for the content is closed.
            composer.endReplaceGroup();
        }
    }
}
