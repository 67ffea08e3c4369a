/*
 * Immutable value holding two dp sizes and two layout flags. It is compared field by field and
 * hashed from all four fields, so equal values always have equal hash codes.
 */
package app.remoteconfig;

public final class FlowLayout {
    public final boolean twoPane;
    public final boolean compactHeight;
    public final int widthDp;
    public final int heightDp;

    /**
     * The constructor takes the sizes first and the flags last, while equals and toString list the
     * flags first.
     */
    public FlowLayout(int widthDp, int heightDp, boolean twoPane, boolean compactHeight) {
        this.twoPane = twoPane;
        this.compactHeight = compactHeight;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowLayout)) {
            return false;
        }
        FlowLayout flowLayout = (FlowLayout) other;
        if (this.twoPane != flowLayout.twoPane) {
            return false;
        }
        if (this.compactHeight != flowLayout.compactHeight) {
            return false;
        }
        if (this.widthDp != flowLayout.widthDp) {
            return false;
        }
        return this.heightDp == flowLayout.heightDp;
    }

    @Override
    public final int hashCode() {
        // twoPane, compactHeight and widthDp are folded together with multiplier 31 through the
        // helpers, and heightDp's hash is added last.
        int combined = CodeUtils2.hashIntCombine(this.widthDp, HashCodes.mixBoolean(Boolean.hashCode(this.twoPane) * 31, 31, this.compactHeight), 31);
        return Integer.hashCode(this.heightDp) + combined;
    }

    @Override
    public final String toString() {
        return "FlowLayout(twoPane=" + this.twoPane + ", compactHeight=" + this.compactHeight + ", widthDp=" + this.widthDp + ", heightDp=" + this.heightDp + ")";
    }
}
