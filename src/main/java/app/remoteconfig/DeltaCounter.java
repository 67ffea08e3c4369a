/*
 * Mutable integer counter whose equality, hash and string form depend only on count, so two
 * instances with equal counts compare equal.
 */
package app.remoteconfig;


public final class DeltaCounter {
    public int count = 0;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        // Any other type, and null, yields false.
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return AnchorTypes.format(this.count, "DeltaCounter(count=", ")");
    }
}
