/*
 * Modifier element that carries a PrefetchStateHolder to a PrefetchNode. create builds a node
 * holding it, and update puts this element's holder onto an existing node. Equality and hashing
 * depend only on the holder, so two elements wrapping the same holder compare equal.
 */
package app.remoteconfig;


final class TraversablePrefetchElement extends NodeElement {
    public final PrefetchStateHolder prefetchState;

    public TraversablePrefetchElement(PrefetchStateHolder prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraversablePrefetchElement)) {
            return false;
        }
        TraversablePrefetchElement traversablePrefetchElement = (TraversablePrefetchElement) obj;
        // Equality is decided by ObjectEquality.areEqual on the two holders.
        if (!ObjectEquality.areEqual(this.prefetchState, traversablePrefetchElement.prefetchState)) {
            return false;
        }
        return true;
    }

    @Override
    public final ElementNode create() {
        PrefetchNode prefetchNode = new PrefetchNode();
        prefetchNode.prefetchState = this.prefetchState;
        return prefetchNode;
    }

    @Override
    public final void update(ElementNode prefetchNode) {
        ((PrefetchNode) prefetchNode).prefetchState = this.prefetchState;
    }

    @Override
    public final int hashCode() {
        // Hashes only the holder, matching the holder-only equals.
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
    }
}
