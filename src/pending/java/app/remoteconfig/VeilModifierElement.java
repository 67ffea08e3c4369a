/*
 * Modifier element holding a transition, a veil animation, enter and exit specs and a transform
 * state. createNode builds a VeilNode from four of these, and updateNode copies the same four onto
 * an existing node, so transition takes part in equality and hashing but is never handed to the
 * node.
 */
package app.remoteconfig;


final class VeilModifierElement extends ModifierNodeElement2 {
    public final AnimationOwner transition;
    public final TransitionHolder veilAnimation;
    public final EnterSpec enter;
    public final ExitSpec exit;
    public final MutableTransformState mutableTransformState;

    public VeilModifierElement(AnimationOwner transition, TransitionHolder veilAnimation, EnterSpec enter, ExitSpec exit, MutableTransformState mutableTransformState) {
        this.transition = transition;
        this.veilAnimation = veilAnimation;
        this.enter = enter;
        this.exit = exit;
        this.mutableTransformState = mutableTransformState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VeilModifierElement)) {
            return false;
        }
        VeilModifierElement that = (VeilModifierElement) other;
        // transition and mutableTransformState compare by identity, veilAnimation and exit through
        // ObjectEquality, and enter through its own equals.
        return transition == that.transition && ObjectEquality.areEqual(veilAnimation, that.veilAnimation) && enter.equals(that.enter) && ObjectEquality.areEqual(exit, that.exit) && mutableTransformState == that.mutableTransformState;
    }

    @Override
    public final NodeInstance createNode() {
        VeilNode veilNode = new VeilNode();
        veilNode.veilAnimation = veilAnimation;
        veilNode.enter = enter;
        veilNode.exit = exit;
        veilNode.mutableTransformState = mutableTransformState;
        return veilNode;
    }

    @Override
    public final void updateNode(NodeInstance node) {
        // Fields are reassigned in place rather than by building a new node, so any other state
        // the node holds survives an update.
        VeilNode node2 = (VeilNode) node;
        node2.getClass();
        node2.veilAnimation = veilAnimation;
        node2.enter = enter;
        node2.exit = exit;
        node2.mutableTransformState = mutableTransformState;
    }

    @Override
    public final int hashCode() {
        // Combines transition, veilAnimation, enter.spec, exit.spec and mutableTransformState in
        // that order, multiplying the running value by 31 before each addition.
        return mutableTransformState.hashCode() + ((exit.spec.hashCode() + ((enter.spec.hashCode() + ((veilAnimation.hashCode() + (transition.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VeilModifierElement(transition=" + transition + ", veilAnimation=" + veilAnimation + ", enter=" + enter + ", exit=" + exit + ", mutableTransformState=" + mutableTransformState + ')';
    }
}
