/*
 * Modifier element that carries one ValueSource into a NodeImpl: createNode builds the node with a
 * DispatchFunction2 callback set on a TextContextMenuNode, and updateNode only replaces the value
 * on the existing node.
 */
package app.remoteconfig;

final class NodeValueWrapper extends ModifierNodeElement2 {
    public final ValueSource value;

    public NodeValueWrapper(ValueSource valueSource) {
        this.value = valueSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NodeValueWrapper) {
                ValueSource otherValue = ((NodeValueWrapper) other).value;
                // Compares by reference, so two wrappers around equal but distinct sources are not
                // equal.
                if (this.value == otherValue) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Modifier3 createNode() {
        NodeImpl impl = new NodeImpl();
        impl.value = this.value;
        DispatchFunction2 loggingCallback = new DispatchFunction2(2, impl);
        TextContextMenuNode node = new TextContextMenuNode();
        node.callback = loggingCallback;
        impl.setOptions(node);
        return impl;
    }

    @Override
    public final void updateNode(Modifier3 node) {
        NodeImpl impl = (NodeImpl) node;
        // The callback and menu node from createNode are kept; only the value changes.
        impl.value = this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
