package app.remoteconfig;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an invented name: the setters of an emitted layout node (ComposeUiNode.Companion's
 * measure policy, composition locals, composite key hash and modifier setters), as NodeSetters.
 */
public final class ComposerKey {
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_COMPOSITE_KEY = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Function2 setLocals = SET_LOCALS;
    public static final Function2 setKeyHash = SET_COMPOSITE_KEY;
    public static final Function2 setModifier = SET_MODIFIER;

    private ComposerKey() {
    }
}
