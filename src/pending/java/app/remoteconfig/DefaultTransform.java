/*
 * Field-less type whose equals and hashCode use only fixed constants. Any two DefaultTransform
 * instances get the same equals result, because every DpCompare call compares a constant with
 * itself. Every instance also shares one hash.
 */
package app.remoteconfig;

public final class DefaultTransform {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && obj instanceof DefaultTransform) {
            boolean defaultEquals = true;
            boolean equals = defaultEquals & DpCompare.equal(0.0f, 0.0f);
            equals &= DpCompare.equal(0.0f, 0.0f);
            equals &= DpCompare.equal(0.0f, 0.0f);
            equals &= DpCompare.equal(1.0f, 1.0f);
            equals &= DpCompare.equal(0.0f, 0.0f);
            return equals;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int i = Float.hashCode(0.0f) * 31;

        // No field is read here, so the hash is the same constant for every instance.
        i = HashUtil.mix(1.0f, HashUtil.mix(0.0f, HashUtil.mix(0.0f, i, 31), 31), 31);
        return i + Float.hashCode(0.0f);
    }
}
