/*
 * Ripple setting whose colour the no-argument constructor always sets to ArgbColor.Unspecified;
 * equality and hashing use only that colour.
 */
package app.remoteconfig;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long unspecified = ArgbColor.Unspecified;
        this.color = unspecified;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RippleConfiguration) {
            int hashSeed = ArgbColor.HashSeed;
            if (ColorEquality.areEqual(this.color, ((RippleConfiguration) obj).color)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The hash is the colour's Long.hashCode multiplied by 961, that is 31 * 31.
     */
    @Override
    public int hashCode() {
        int hashSeed = ArgbColor.HashSeed;
        return Long.hashCode(this.color) * 31 * 31;
    }

    /**
     * Always prints focus and rippleAlpha as null, as the class holds no such values.
     */
    @Override
    public String toString() {
        return CodeUtils2.concatThree("RippleConfiguration(color=", ArgbColor.describe(this.color), ", focus=null, rippleAlpha=null)");
    }
}
