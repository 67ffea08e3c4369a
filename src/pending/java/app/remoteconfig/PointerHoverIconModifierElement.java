/*
 * Describes a pointer hover icon as a modifier element. create makes a PointerHoverIconNode for
 * the icon, and update passes a changed icon to an existing node. Equality and hashing depend on
 * the icon alone, and toString always reports overrideDescendants=false.
 */
package app.remoteconfig;

public final class PointerHoverIconModifierElement extends ModifierNodeElement {
    public final PointerIcon icon;

    public PointerHoverIconModifierElement(PointerIcon pointerIcon) {
        this.icon = pointerIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerHoverIconModifierElement)) {
            return false;
        }
        PointerHoverIconModifierElement pointerHoverIconModifierElement = (PointerHoverIconModifierElement) obj;
        return this.icon.equals(pointerHoverIconModifierElement.icon) && false == false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + (this.icon.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)";
    }

    @Override
    public final ModifierNode create() {
        return new PointerHoverIconNode(this.icon, null);
    }

    @Override
    public final void update(ModifierNode node) {
        PointerHoverIconNode pointerHoverIconNode = (PointerHoverIconNode) node;
        PointerIcon pointerIcon = pointerHoverIconNode.p;
        PointerIcon pointerIcon2 = this.icon;
        // An equal icon leaves the node untouched, so V0 does not run again.
        if (ObjectEquality.areEqual(pointerIcon, pointerIcon2)) {
            return;
        }
        pointerHoverIconNode.p = pointerIcon2;
        // V0 runs only when the node's q flag is set; otherwise the new icon is just stored.
        if (pointerHoverIconNode.q) {
            pointerHoverIconNode.V0();
        }
    }
}
