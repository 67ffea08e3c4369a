package app.remoteconfig;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for an invented name: the layout node constructor of ComposeUiNode.Companion under the
 * field names the decompiled code reads.
 */
public final class NodeFactories {
    public static final Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0 LayoutNode = ComposeUiNode.Companion.getConstructor();
    public static final Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function0 LAYOUT_NODE = ComposeUiNode.Companion.getConstructor();

    private NodeFactories() {
    }
}
