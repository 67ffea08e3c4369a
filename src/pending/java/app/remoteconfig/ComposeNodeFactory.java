/*
 * Modifier element that wraps a Function1 block. createNode builds a BlockModifierNode from the
 * block. updateNode swaps the block into an existing node and, once that node is attached, pushes
 * it to the layer coordinator. Equality uses reference identity of the block, so a new lambda
 * instance counts as a change.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

final class ComposeNodeFactory extends ModifierNodeElement2<BlockModifierNode> {
    public final Function1 value;

    public ComposeNodeFactory(Function1 factory) {
        this.value = factory;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof ComposeNodeFactory)) {
                return false;
            }

            // Compares references, not behaviour: two distinct lambdas with the same body are
            // unequal.
            if (this.value != ((ComposeNodeFactory) object).value) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final NodeInstance createNode() {
        return new BlockModifierNode(this.value);
    }

    @Override
    public final void updateNode(NodeInstance node) {
        final BlockModifierNode element = (BlockModifierNode) node;
        element.block = this.value;
        // Only an attached node has a coordinator; otherwise the stored block is simply used
        // later.
        if (element.node.isAttached) {
            CoordinatorNode coordinator = ObjectEquality.requireCoordinator(element, 2).layerCoordinator;
            // With no layer yet, the new block stays stored on the node and nothing else is
            // updated.
            if (coordinator != null) {
                coordinator.updateLayerBlock(element.block, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
