/*
 * A modifier element holding two ValueMapper callbacks. It copies them onto a PairNode both when a
 * new node is created and when an existing node is updated. Equality requires the very same two
 * mapper objects, and the hash folds their hashes together with 31.
 */
package app.remoteconfig;

final class PairModifierElement
        extends NodeElement2 {

    public final ValueMapper start;
    public final ValueMapper end;

    public PairModifierElement(ValueMapper start, ValueMapper end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PairModifierElement)) {
            return false;
        }
        PairModifierElement other = (PairModifierElement) object;
        ValueMapper mapper1 = this.start;
        ValueMapper mapper2 = other.start;
        // Mappers compare by reference, so two equivalent lambdas that are distinct objects make
        // the elements unequal.
        if (mapper1 != mapper2) {
            return false;
        }
        ValueMapper mapper3 = this.end;
        ValueMapper mapper4 = other.end;
        return mapper3 == mapper4;
    }

    @Override
    public int hashCode() {
        int startHash = 0;
        if (this.start != null) {
            startHash = this.start.hashCode();
        }
        // A null mapper counts as 0; for example, a start hash of 2 and a null end give 2 * 31 + 0
        // = 62.
        int result = startHash * 31;
        int endHash = 0;
        if (this.end != null) {
            endHash = this.end.hashCode();
        }
        return result + endHash;
    }

    @Override
    public ElementNode create() {
        PairNode node = new PairNode();
        node.start = this.start;
        node.end = this.end;
        return node;
    }

    /**
     * update copies the same fields as create, so a reused node ends up matching a freshly created
     * one.
     */
    @Override
    public void update(ElementNode node) {
        PairNode modifier = (PairNode) node;
        modifier.start = this.start;
        modifier.end = this.end;
    }
}
