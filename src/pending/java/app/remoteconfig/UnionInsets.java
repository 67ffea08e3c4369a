/*
 * Combines two WindowInsets so that each of the four measurements is the larger of the two.
 * Equality, hashing and printing go by the ordered pair of parts.
 */
package app.remoteconfig;

public final class UnionInsets implements WindowInsets {
    public final WindowInsets first;
    public final WindowInsets second;

    public UnionInsets(WindowInsets insets, WindowInsets insets2) {
        this.first = insets;
        this.second = insets2;
    }

    @Override
    public final int a(Density density) {
        // Each measurement takes the larger value: if first gives 8 and second gives 24, the union
        // reports 24. b, c and d follow the same rule.
        return Math.max(this.first.a(density), this.second.a(density));
    }

    @Override
    public final int b(Density density) {
        return Math.max(this.first.b(density), this.second.b(density));
    }

    @Override
    public final int c(Density density, LayoutDirection layoutDirection) {
        return Math.max(this.first.c(density, layoutDirection), this.second.c(density, layoutDirection));
    }

    @Override
    public final int d(Density density, LayoutDirection layoutDirection) {
        return Math.max(this.first.d(density, layoutDirection), this.second.d(density, layoutDirection));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnionInsets)) {
            return false;
        }
        UnionInsets unionInsets = (UnionInsets) obj;
        // Order matters: another union is equal only when its first matches this first and its
        // second matches this second.
        return ObjectEquality.areEqual(unionInsets.first, this.first) && ObjectEquality.areEqual(unionInsets.second, this.second);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.first.hashCode();
        // Combines the hashes as first + 31 * second, so hashes 1 and 2 give 63. Large values wrap
        // around in int arithmetic.
        return this.second.hashCode() * 31 + hashCode;
    }

    @Override
    public final String toString() {
        return "(" + this.first + " ∪ " + this.second + ")";
    }
}
