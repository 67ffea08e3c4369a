package app.remoteconfig;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for an invented name: the layout node constructor of ComposeUiNode.Companion under the
 * field names the decompiled code reads.
 */
public final class NodeConstructors {
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
    public static final Function0 LAYOUT_NODE = ComposeUiNode.Companion.getConstructor();
    public static final Function0 DEFAULT = ComposeUiNode.Companion.getConstructor();
    public static final Function0 newNode = ComposeUiNode.Companion.getConstructor();
    public static final Function0 LAYOUT = ComposeUiNode.Companion.getConstructor();

    private NodeConstructors() {
    }
}
