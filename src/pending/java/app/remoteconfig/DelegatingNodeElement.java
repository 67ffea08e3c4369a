/*
 * Modifier element that wraps a listener, made by a factory from a key, inside a modifier node as
 * a delegate. createNode builds a node around a fresh listener. updateNode swaps the node's old
 * listener for a new one from the same factory and key. Elements compare and hash by key and
 * factory alone.
 */
package app.remoteconfig;

final class DelegatingNodeElement extends ModifierNodeElement2 {
    public final NodeKey key;
    public final NodeFactory factory;

    public DelegatingNodeElement(NodeKey key, NodeFactory factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DelegatingNodeElement)) {
            return false;
        }
        DelegatingNodeElement element = (DelegatingNodeElement) obj;
        if (!ObjectEquality.areEqual(this.key, element.key)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.factory, element.factory)) {
            return false;
        }
        return true;
    }

    @Override
    public final Modifier3 createNode() {
        // A fresh listener is made for each node; the node keeps it in keyListener so updateNode
        // can later detach exactly this delegate.
        KeyListener2 keyListener2 = this.factory.create(this.key);
        ModifierNodeImpl modifierNodeImpl = new ModifierNodeImpl();
        modifierNodeImpl.keyListener = keyListener2;
        modifierNodeImpl.attachDelegate(keyListener2);
        return modifierNodeImpl;
    }

    @Override
    public final void updateNode(Modifier3 modifier3Node) {
        ModifierNodeImpl modifierNodeImpl = (ModifierNodeImpl) modifier3Node;
        // updateNode always replaces the listener, even when key and factory are unchanged.
        KeyListener2 keyListener2 = this.factory.create(this.key);
        // Detaching before attaching means the node never holds the old and new listeners as
        // delegates at once.
        modifierNodeImpl.detachDelegate(modifierNodeImpl.keyListener);
        modifierNodeImpl.keyListener = keyListener2;
        modifierNodeImpl.attachDelegate(keyListener2);
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals compares, so equal elements hash alike.
        return this.factory.hashCode() + (this.key.hashCode() * 31);
    }
}
