package app.remoteconfig;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for an invented name: the layout node's companion (ComposeUiNode.Companion, null-checked
 * before a node is emitted) and its constructor, which the composer's createNode takes.
 */
public final class ComposeNode {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Empty = companion;
    public static final Function0 factory = ComposeUiNode.Companion.getConstructor();
    public static final Function0 CONSTRUCTOR = factory;

    private ComposeNode() {
    }
}
