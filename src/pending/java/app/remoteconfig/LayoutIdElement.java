/*
 * Modifier element that carries a layout id: create builds a LayoutIdNode holding the id, and
 * update copies the id onto an existing node. Equality and hashing use only the id, so elements
 * with equal ids count as the same, and the id must be non-null.
 */
package app.remoteconfig;

final class LayoutIdElement extends ModifierNodeElement2 {
    public final Object layoutId;

    public LayoutIdElement(Object obj) {
        this.layoutId = obj;
    }

    @Override
    public final Modifier3 create() {
        LayoutIdNode layoutIdNode = new LayoutIdNode();
        layoutIdNode.layoutId = this.layoutId;
        return layoutIdNode;
    }

    @Override
    public final void update(Modifier3 modifier3) {
        LayoutIdNode layoutIdNode = (LayoutIdNode) modifier3;
        layoutIdNode.layoutId = this.layoutId;
    }

    @Override
    public final int hashCode() {
        return this.layoutId.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutIdElement) || !this.layoutId.equals(((LayoutIdElement) obj).layoutId)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ")";
    }
}
