/*
 * A modifier element holding two Function1 callbacks. create builds a fresh ModifierPairNode
 * carrying both, and update copies them onto an existing node. equals compares the callbacks by
 * reference, so a new lambda instance on each recomposition makes the element unequal and leads to
 * update being called. hashCode treats null callbacks as 0.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

final class ModifierPairElement extends ModifierNodeElement2 {
    public final Function1 first;
    public final Function1 second;

    public ModifierPairElement(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }
    @Override public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ModifierPairElement)) {
            return false;
        }
        ModifierPairElement other = (ModifierPairElement) object;
        // Reference comparison on purpose matches hashCode, since two equal elements share the
        // same callback objects.
        if (this.first != other.first) {
            return false;
        }
        return this.second == other.second;
    }
    @Override public final Modifier3 create() {
        ModifierPairNode node = new ModifierPairNode();
        node.first = this.first;
        node.second = this.second;
        return node;
    }
    @Override public final void update(Modifier3 node) {
        // The node must be a ModifierPairNode, the type create returns. Any other Modifier3 throws
        // ClassCastException.
        ModifierPairNode pairNode = (ModifierPairNode) node;
        pairNode.first = this.first;
        pairNode.second = this.second;
    }
    @Override public final int hashCode() {
        Function1 first = this.first;
        // A null first callback contributes 0, so (null, null) hashes to 0.
        int result = first != null ? first.hashCode() : 0;
        int result2 = result * 31;
        Function1 second = this.second;
        return result2 + (second != null ? second.hashCode() : 0);
    }
}
