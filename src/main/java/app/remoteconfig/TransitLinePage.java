/*
 * Value holder for one page of transit lines, with a total count and a nullable next offset;
 * equality and hashing use all three fields.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class TransitLinePage {
    public final ArrayList lines;
    public final int total;
    public final Integer nextOffset;

    public TransitLinePage(ArrayList lines, int total, Integer nextOffset) {
        this.lines = lines;
        this.total = total;
        this.nextOffset = nextOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransitLinePage)) return false;
        TransitLinePage page = (TransitLinePage) other;
        // nextOffset can be null, so it is compared through ObjectEquality.areEqual rather than by
        // calling equals on it.
        return this.lines.equals(page.lines) && this.total == page.total && ObjectEquality.areEqual(this.nextOffset, page.nextOffset);
    }

    @Override
    public final int hashCode() {
        int result = this.lines.hashCode() * 31;
        int intCombine = CodeUtils2.hashIntCombine(this.total, result, 31);
        Integer nextOffset = this.nextOffset;
        // A null nextOffset adds 0, which keeps the hash defined and consistent with equals, where
        // two null offsets compare equal.
        return intCombine + (nextOffset == null ? 0 : nextOffset.hashCode());
    }

    @Override
    public final String toString() {
        return "TransitLinePage(lines=" + this.lines + ", total=" + this.total + ", nextOffset=" + this.nextOffset + ")";
    }
}
