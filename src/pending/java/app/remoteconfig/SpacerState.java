/*
 * Value holding a weight and a fill flag. g creates a zc3 node carrying both, and h copies both
 * onto an existing node; equals and hashCode use both fields.
 */
package app.remoteconfig;

public final class SpacerState extends bs4 {
    public final boolean fill;
    public final float weight;

    public SpacerState(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public final boolean equals(Object obj) {
        SpacerState spacerState;
        if (this != obj) {
            if (obj instanceof SpacerState) {
                spacerState = (SpacerState) obj;
            } else {
                spacerState = null;
            }
            if (spacerState == null) {
                return false;
            }
            if (this.weight != spacerState.weight || this.fill != spacerState.fill) {
                return false;
            }
        }
        return true;
    }

    public final wr4 g() {
        zc3 node = new zc3();
        node.o = this.weight;
        node.p = this.fill;
        return node;
    }

    public final int hashCode() {
        // Weight hash times 31, plus Boolean.hashCode of fill, which is 1231 for true and 1237 for
        // false.
        int hashCode = Float.hashCode(this.weight) * 31;
        int hashCode2 = Boolean.hashCode(this.fill);
        return hashCode + hashCode2;
    }

    public final void h(wr4 nodeInstance) {
        // The node must be a zc3, as g produces; any other type fails the cast.
        zc3 node = (zc3) nodeInstance;
        node.o = this.weight;
        node.p = this.fill;
    }
}
