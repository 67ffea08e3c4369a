package app.remoteconfig;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for an invented name: the layout node constructor of ComposeUiNode.Companion under the
 * field names the decompiled code reads.
 */
public final class LayoutNodes {
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 factory = ComposeUiNode.Companion.getConstructor();

    private LayoutNodes() {
    }
}
