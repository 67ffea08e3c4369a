/*
 * Value object for a layout child's weight, fill flag and cross-axis alignment, defaulting to
 * weight 0, fill true and no alignment. Equality compares all three fields.
 */
package app.remoteconfig;

public final class RowColumnWeight {
    public float weight = 0.0F;
    public boolean fill = true;
    public LoadState crossAxisAlignment = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnWeight)) {
            return false;
        }
        RowColumnWeight other = (RowColumnWeight) obj;
        // Float.compare treats NaN weights as equal and 0.0 and -0.0 as different, which agrees
        // with Float.hashCode.
        if (Float.compare(this.weight, other.weight) != 0) {
            return false;
        }
        if (this.fill != other.fill) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.crossAxisAlignment, other.crossAxisAlignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i2 = BitHashing.combine(Float.hashCode(this.weight) * 31, 31, this.fill);
        LoadState loadState = this.crossAxisAlignment;
        return (i2 + (loadState == null ? 0 : loadState.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // The text always ends with flowLayoutData=null, since this class holds no such field.
        return new StringBuilder().append("RowColumnParentData(weight=").append(this.weight).append(", fill=").append(this.fill).append(", crossAxisAlignment=").append(this.crossAxisAlignment).append(", flowLayoutData=null)").toString();
    }
}
