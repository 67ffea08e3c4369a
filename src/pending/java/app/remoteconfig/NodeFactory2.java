/*
 * Element for a transition modifier node. create builds a fresh TransitionNodeInstance from the
 * element's three inputs, while update writes the same three inputs into an existing node. equals
 * and hashCode cover those same inputs.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;

final class NodeFactory2<S> extends ModifierNodeElement2 {
    public final TransitionHolder first;
    public final MutableState second;
    public final TransitionAnimation third;

    public NodeFactory2(TransitionHolder transitionHolder, MutableState mutableState, TransitionAnimation transitionAnimation) {
        this.first = transitionHolder;
        this.second = mutableState;
        this.third = transitionAnimation;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality compares all three inputs, matching hashCode;
        // first may be null, second must not be.
        if ((obj instanceof NodeFactory2) && ObjectChecks.areEqual(((NodeFactory2) obj).first, this.first) && ((NodeFactory2) obj).second.equals(this.second) && ObjectChecks.areEqual(((NodeFactory2) obj).third, this.third)) {
            return true;
        }
        return false;
    }

    @Override
    public final Modifier3 create() {
        return new TransitionNodeInstance(this.first, this.second, this.third);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computed as (31 * third hash + first hash, or 0 when first is null) * 31 + second hash;
        // third and second are dereferenced here, so neither may be null.
        int hashCode = this.third.hashCode() * 31;
        TransitionHolder transitionHolder = this.first;
        return this.second.hashCode() + ((hashCode + (transitionHolder != null ? transitionHolder.hashCode() : 0)) * 31);
    }

    @Override
    public final void update(Modifier3 modifier3) {
        // The cast requires update to receive a node of the type create makes; any other Modifier3
        // throws ClassCastException.
        TransitionNodeInstance transitionNodeInstance = (TransitionNodeInstance) modifier3;
        TransitionAnimation transitionAnimation = this.third;
        transitionNodeInstance.first = this.first;
        transitionNodeInstance.second = this.second;
        transitionNodeInstance.third = transitionAnimation;
    }
}
