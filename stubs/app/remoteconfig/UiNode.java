package app.remoteconfig;

/**
 * Stand-in for another name under which the decompiled screens of this package read the layout
 * node's companion (UiNode.COMPANION, companion, Companion): each field holds ui's
 * androidx.compose.ui.node.ComposeUiNode.Companion, null-checked before a node is emitted.
 */
public final class UiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION =
            androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = COMPANION;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = COMPANION;

    private UiNode() {
    }
}
