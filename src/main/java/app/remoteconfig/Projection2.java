/*
 * Immutable pair of doubles, a distance along something and an offset from it, with value
 * equality, hashing and a readable toString.
 */
package app.remoteconfig;

public final class Projection2 {
    public final double along;
    public final double offset;

    public Projection2(double along, double offset) {
        this.along = along;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Projection2)) {
            return false;
        }
        Projection2 projection2 = (Projection2) obj;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.along, projection2.along) == 0 && Double.compare(this.offset, projection2.offset) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: along is weighted by 31 and offset is added, so
        // swapping the two values usually changes the hash.
        return Double.hashCode(this.offset) + (Double.hashCode(this.along) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = BitHashing.builder("Projection(along=", this.along, ", offset=");
        sb.append(this.offset);
        sb.append(')');
        return sb.toString();
    }
}
