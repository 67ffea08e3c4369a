/*
 * Wraps an ElementState for building and refreshing ElementNode instances. create returns a fresh
 * node holding the same state. update moves an existing node's listener registration from whatever
 * state it held to this element's state, then stores the new state on it. Equality and hashing
 * follow the state, and null is allowed.
 */
package app.remoteconfig;


final class NodeElement extends BaseNodeElement {
    public final ElementState state;

    public NodeElement(ElementState state) {
        this.state = state;
    }

    @Override
    public Node create() {
        ElementNode node = new ElementNode();
        node.state = state;
        return node;
    }

    @Override
    public void update(Node node) {
        ElementNode elementNode = (ElementNode)node;
        ElementState oldState = elementNode.state;
        // Deregistering first keeps a node off the listener list of a state it no longer holds; a
        // null on either side is skipped.
        if (oldState != null)
        {
            oldState.listeners.remove(elementNode);
        }
        ElementState state = this.state;
        if (state != null)
        {
            state.listeners.add(elementNode);
        }
        elementNode.state = state;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            boolean areEqual;
            if (o instanceof NodeElement) {
                ElementState otherState = ((NodeElement)o).state;
                areEqual = ObjectEquality.areEqual(this.state, otherState);
            } else {
                areEqual = false;
            }

            return areEqual;
        }
    }

    @Override
    public int hashCode() {
        // Accepts a null state, as equals does through ObjectEquality.areEqual.
        return this.state != null ? this.state.hashCode() : 0;
    }
}
