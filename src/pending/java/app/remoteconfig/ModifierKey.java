/*
 * A Compose-style element that carries a value and a flag into ModifierNode instances. create
 * copies both into a new node, and update overwrites them on the node passed back, which must be a
 * ModifierNode. equals and hashCode both use the value and the flag, so elements that compare
 * equal also hash alike.
 */
package app.remoteconfig;

public final class ModifierKey extends ModifierNodeElement2 {
    public final NodeValue value;
    public final boolean flag;

    public ModifierKey(NodeValue value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final Modifier3 create() {
        ModifierNode modifierNode = new ModifierNode();
        modifierNode.value = this.value;
        modifierNode.flag = this.flag;
        return modifierNode;
    }

    @Override
    public final void update(Modifier3 wr) {
        final ModifierNode modifierNode = (ModifierNode) wr;
        modifierNode.value = this.value;
        modifierNode.flag = this.flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ModifierKey)) {
            return false;
        }
        final ModifierKey other = (ModifierKey) obj;
        final NodeValue nodeValue = other.value;
        return ObjectEquality.areEqual(this.value, nodeValue) && this.flag == other.flag;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null value; the hash of the flag is added to the combined hash of the
        // value.
        return Boolean.hashCode(this.flag) + BitHashing.combine(this.value.hashCode() * 31, 31, false);
    }
}
