package app.remoteconfig;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for an invented name: the node constructor of ComposeUiNode.Companion under the field names
 * the decompiled code reads. Each field holds the real member.
 */
public final class NodeFactory {
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 LAYOUT_NODE = ComposeUiNode.Companion.getConstructor();

    private NodeFactory() {
    }
}
