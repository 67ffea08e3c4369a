package app.remoteconfig;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an obfuscated name: R8's holder of ComposeUiNode's setters as node-emitting code
 * reads them: {@code e} the modifier, {@code f} the composition locals, {@code g} the measure
 * policy, {@code h} the compound key hash.
 */
public final class vq6 {
    public static final Function2 e = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 f = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 g = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 h = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private vq6() {
    }
}
