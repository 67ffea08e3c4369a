/*
 * Modifier element that holds an item animator and creates a node carrying it. On update it moves
 * an attached node onto a different animator after clearing the old one's state. Equality and hash
 * go by the animator alone, so elements with equal animators count as the same element.
 */
package app.remoteconfig;


final class DisappearingItemsElement extends ModifierNodeElement2 {
    public final ItemAnimator animator;

    public DisappearingItemsElement(ItemAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsElement)) {
            return false;
        }
        DisappearingItemsElement disappearingItemsElement = (DisappearingItemsElement) obj;
        return ObjectEquality.areEqual(this.animator, disappearingItemsElement.animator);
    }

    @Override
    public final Modifier3 create() {
        DisappearingItemsNode node = new DisappearingItemsNode();
        node.animator = this.animator;
        return node;
    }

    @Override
    public final void update(Modifier3 modifierNode) {
        DisappearingItemsNode node = (DisappearingItemsNode) modifierNode;
        ItemAnimator current = node.animator;
        ItemAnimator target = this.animator;
        // Does nothing when the animator is unchanged or the node is not attached, so a detached
        // node keeps its previous animator.
        if (ObjectEquality.areEqual(current, target) || !node.node.attached) {
            return;
        }
        ItemAnimator previous = node.animator;
        // Clears the old animator and sets its index to -1 before the swap. The new animator gets
        // this node as its display node.
        previous.reset();
        previous.activeItem = null;
        previous.index = -1;
        target.displayNode = node;
        node.animator = target;
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
    }
}
