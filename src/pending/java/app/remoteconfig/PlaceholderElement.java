/*
 * Modifier element whose instances all compare equal and share hash 0. create makes a
 * DelegatingNode with no current node, and update detaches any node that DelegatingNode holds and
 * leaves it empty.
 */
package app.remoteconfig;

final class PlaceholderElement extends ModifierNodeElement2 {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof PlaceholderElement;
    }

    @Override
    public final Modifier3 create() {
        DelegatingNode delegatingNode = new DelegatingNode();
        delegatingNode.currentNode = null;
        return delegatingNode;
    }

    @Override
    public final void update(Modifier3 modifier3) {
        DelegatingNode delegatingNode = (DelegatingNode) modifier3;
        KeyListener2 keyListener2 = delegatingNode.currentNode;
        if (keyListener2 != null) {
            delegatingNode.detachNode(keyListener2);
        }
        delegatingNode.currentNode = null;
        delegatingNode.currentNode = null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    public PlaceholderElement() {
    }
}
