package app.remoteconfig;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for an invented name: the layout node's constructor (ComposeUiNode.Companion's), which
 * the composer's createNode takes.
 */
public final class LayoutNodeFactories {
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();

    private LayoutNodeFactories() {
    }
}
