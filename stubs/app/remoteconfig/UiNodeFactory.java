package app.remoteconfig;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Stand-in for an invented name: the layout node's companion (ComposeUiNode.Companion), read only
 * to null-check it before a layout node is emitted.
 */
public final class UiNodeFactory {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = COMPANION;

    private UiNodeFactory() {
    }
}
